/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A text label attached to a data coordinate (attach method 2) or a data point (3); a dwell
 * label shows only while the mouse rests on its point.
 */
public class JCChartLabel {

	private final JLabel component = new JLabel();
	boolean dwellLabel;
	int attachMethod;
	int anchor;
	JCDataCoord dataCoord;
	JCDataIndex dataIndex;

	public JCChartLabel() {
		component.setOpaque(true);
	}

	public JCChartLabel(String text) {
		this();
		component.setText(text);
	}

	public void setDwellLabel(boolean b) {
		dwellLabel = b;
		component.setVisible(!b);
	}

	public JComponent getComponent() {
		return component;
	}

	public void setText(String s) {
		component.setText(s);
		component.setSize(component.getPreferredSize());
	}

	public void setAttachMethod(int m) {
		attachMethod = m;
	}

	/** Where the label sits against its point: 1 top, 2 bottom, 6 bottom-left, 7 top-left, 8 bottom-right, 9 top-right. */
	public void setAnchor(int a) {
		anchor = a;
	}

	public void setDataCoord(JCDataCoord c) {
		dataCoord = c;
	}

	public void setDataIndex(JCDataIndex i) {
		dataIndex = i;
	}
}
