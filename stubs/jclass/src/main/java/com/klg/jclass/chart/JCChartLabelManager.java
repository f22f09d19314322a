/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Keeps the chart's labels and places their components on the chart area.
 */
public class JCChartLabelManager {

	private final JCChart chart;
	private final List<JCChartLabel> labels = new ArrayList<JCChartLabel>();

	JCChartLabelManager(JCChart chart) {
		this.chart = chart;
	}

	/** Adds a dwell label with its value to every point of every series of a view. */
	public void generateAutoLabels(ChartDataView view) {
		for (int s = 0; s < view.getNumSeries(); s++) {
			for (int p = 0; p < view.getNumPoints(s); p++) {
				double y = view.getSeries(s).getY(p);
				if (y == Double.MAX_VALUE || view.getSeries(s).getX(p) == Double.MAX_VALUE) continue;
				JCChartLabel label = new JCChartLabel(String.valueOf(y));
				label.setDwellLabel(true);
				label.setAttachMethod(3);
				label.setDataIndex(new JCDataIndex(view, view.getSeries(s), s, p));
				addChartLabel(label);
			}
		}
	}

	public List getChartLabels() {
		return new ArrayList<JCChartLabel>(labels);
	}

	public void removeAllChartLabels() {
		for (JCChartLabel l : labels) chart.getChartArea().remove(l.getComponent());
		labels.clear();
		chart.getChartArea().repaint();
	}

	public void addChartLabel(JCChartLabel l) {
		labels.add(l);
		chart.getChartArea().add(l.getComponent());
		place(l);
		chart.getChartArea().repaint();
	}

	void placeLabels() {
		for (JCChartLabel l : labels) place(l);
	}

	/** The pixel of a label's attach point, or null when it has none. */
	Point attachPoint(JCChartLabel l) {
		if (l.attachMethod == 2 && l.dataCoord != null) {
			return chart.getDataView(0).toPixel(l.dataCoord.getX(), l.dataCoord.getY());
		}
		if (l.attachMethod == 3 && l.dataIndex != null && l.dataIndex.getDataView() != null) {
			ChartDataView view = l.dataIndex.getDataView();
			if (view.isPie()) return view.pieSliceCenter(l.dataIndex.getSeriesIndex(), l.dataIndex.getPoint());
			int s = l.dataIndex.getSeriesIndex();
			return s < 0 || s >= view.getNumSeries() ? null : view.toPixel(s, l.dataIndex.getPoint());
		}
		return null;
	}

	private void place(JCChartLabel l) {
		JComponent c = l.getComponent();
		Dimension d = c.getPreferredSize();
		Point p = attachPoint(l);
		if (p == null) {
			c.setBounds(0, 0, 0, 0);
			return;
		}
		int x = p.x - d.width / 2, y = p.y - d.height / 2;
		if (l.anchor == 1 || l.anchor == 7 || l.anchor == 9) y = p.y - d.height;
		if (l.anchor == 2 || l.anchor == 6 || l.anchor == 8) y = p.y;
		if (l.anchor == 6 || l.anchor == 7) x = p.x - d.width;
		if (l.anchor == 8 || l.anchor == 9) x = p.x;
		c.setBounds(x, y, d.width, d.height);
	}
}
