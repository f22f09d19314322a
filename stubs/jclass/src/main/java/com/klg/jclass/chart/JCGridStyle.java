/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Color;

/**
 * The look of an axis' grid lines.
 */
public class JCGridStyle {

	private JCLineStyle lineStyle = new JCLineStyle(1, Color.lightGray, 1);

	public JCLineStyle getLineStyle() {
		return lineStyle;
	}
}
