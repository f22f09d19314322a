/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * The part of the chart that holds the plot area, the axes and the chart labels. It paints the
 * background, the grid, the annotations, the axis bounding box and each visible series as a
 * plain polyline; it draws nothing per chart type.
 */
public class JCChartArea extends JComponent {

	private final JCChart chart;
	private final PlotArea plotArea = new PlotArea(this);
	private final List<JCAxis> xAxes = new ArrayList<JCAxis>();
	private final List<JCAxis> yAxes = new ArrayList<JCAxis>();
	private boolean axisBoundingBox;

	JCChartArea(JCChart chart) {
		this.chart = chart;
		setLayout(null);
		setOpaque(true);
		setBackground(Color.white);
	}

	public boolean getAxisBoundingBox() {
		return axisBoundingBox;
	}

	public void setAxisBoundingBox(boolean b) {
		axisBoundingBox = b;
		repaint();
	}

	public PlotArea getPlotArea() {
		return plotArea;
	}

	public JCAxis getXAxis(int i) {
		while (xAxes.size() <= i) xAxes.add(new JCAxis(chart, false));
		return xAxes.get(i);
	}

	public JCAxis getYAxis(int i) {
		while (yAxes.size() <= i) yAxes.add(new JCAxis(chart, true));
		return yAxes.get(i);
	}

	/** The plot rectangle: the chart area less the plot insets. */
	Rectangle plotRect() {
		return new Rectangle(plotArea.getLeft(), plotArea.getTop(),
				Math.max(1, getWidth() - plotArea.getLeft() - plotArea.getRight()),
				Math.max(1, getHeight() - plotArea.getTop() - plotArea.getBottom()));
	}

	/** Places the chart labels at their attach points. */
	public void doLayout() {
		chart.getChartLabelManager().placeLabels();
	}

	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		Rectangle r = plotRect();
		g.setColor(plotArea.getBackground());
		g.fillRect(r.x, r.y, r.width, r.height);
		ChartDataView first = chart.getDataView(0);
		if (!first.isPie()) {
			paintAxis(g, first.getXAxis(), r, first);
			paintAxis(g, first.getYAxis(), r, first);
		}
		if (axisBoundingBox) {
			g.setColor(getForeground());
			g.drawRect(r.x, r.y, r.width, r.height);
		}
		Graphics2D g2 = (Graphics2D) g.create();
		g2.clipRect(r.x, r.y, r.width + 1, r.height + 1);
		for (ChartDataView view : chart.views()) {
			if (view.isPie()) {
				view.paintPie(g2);
				continue;
			}
			for (int s = 0; s < view.getNumSeries(); s++) {
				if (!view.getSeries(s).isVisible()) continue;
				JCLineStyle line = view.getChartStyle(s).getLineStyle();
				Point last = null;
				for (int p = 0; p < view.getNumPoints(s); p++) {
					Point pt = view.toPixel(s, p);
					if (pt != null && last != null) line.drawLine(g2, last.x, last.y, pt.x, pt.y);
					last = pt;
				}
			}
		}
		g2.dispose();
	}

	private void paintAxis(Graphics g, JCAxis axis, Rectangle r, ChartDataView view) {
		FontMetrics fm = g.getFontMetrics();
		String[] pointLabels = view.getDataSource() == null ? null : view.getDataSource().getPointLabels();
		if (axis.gridVisible) {
			JCLineStyle grid = axis.getGridStyle().getLineStyle();
			for (double v : axis.ticks(axis.getGridSpacing())) {
				if (axis.vertical) {
					int y = r.y + r.height - axis.toPixel(v, r.height);
					grid.drawLine(g, r.x, y, r.x + r.width, y);
				} else {
					int x = r.x + axis.toPixel(v, r.width);
					grid.drawLine(g, x, r.y, x, r.y + r.height);
				}
			}
		}
		g.setColor(getForeground());
		for (double v : axis.ticks(axis.getTickSpacing())) {
			String text = axis.annotation(v, pointLabels);
			if (axis.vertical) {
				int y = r.y + r.height - axis.toPixel(v, r.height);
				g.drawString(text, r.x - fm.stringWidth(text) - 4, y + fm.getAscent() / 2);
			} else {
				int x = r.x + axis.toPixel(v, r.width);
				if (axis.getAnnotationRotation() % 2 == 1) {
					Graphics2D g2 = (Graphics2D) g.create();
					g2.translate(x + fm.getAscent() / 2, r.y + r.height + 4 + fm.stringWidth(text));
					g2.rotate(-Math.PI / 2);
					g2.drawString(text, 0, 0);
					g2.dispose();
				} else {
					g.drawString(text, x - fm.stringWidth(text) / 2, r.y + r.height + fm.getAscent() + 2);
				}
			}
		}
	}
}
