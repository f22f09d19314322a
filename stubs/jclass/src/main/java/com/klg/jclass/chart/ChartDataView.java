/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A set of series drawn from one data source, with its chart type, one format object per
 * format class, and per-series styles. It reads the source's arrays whenever it draws.
 */
public class ChartDataView {

	static final int PIE = 11;

	private final JCChart chart;
	private ChartDataModel source;
	int chartType;
	private final Map<Class<?>, JCChartFormat> formats = new HashMap<Class<?>, JCChartFormat>();
	private final List<JCChartStyle> styles = new ArrayList<JCChartStyle>();
	private final List<ChartDataViewSeries> series = new ArrayList<ChartDataViewSeries>();

	ChartDataView(JCChart chart, int chartType) {
		this.chart = chart;
		this.chartType = chartType;
	}

	/** Installs a source and reads it again, even when it is the one already installed. */
	public void setDataSource(ChartDataModel src) {
		if (source != null && source != src) source.removeDataView(this);
		source = src;
		if (src != null) src.addDataView(this);
		dataChanged();
	}

	public ChartDataModel getDataSource() {
		return source;
	}

	/** Called when the source's data changed: the chart reads it again when it draws. */
	public void dataChanged() {
		chart.dataChanged();
	}

	public JCAxis getXAxis() {
		return chart.getChartArea().getXAxis(0);
	}

	public JCAxis getYAxis() {
		return chart.getChartArea().getYAxis(0);
	}

	public JCChartStyle getChartStyle(int series) {
		while (styles.size() <= series) {
			JCChartStyle s = new JCChartStyle(styles.size());
			s.owner = chart;
			styles.add(s);
		}
		return styles.get(series);
	}

	public JCChartFormat getChartFormat() {
		return getChartFormat(chartType);
	}

	/** The format of a chart type; types that share a format class share one object. */
	public JCChartFormat getChartFormat(int chartType) {
		Class<?> c;
		switch (chartType) {
		case 5: c = JCHiloChartFormat.class; break;
		case 6: c = JCHLOCChartFormat.class; break;
		case 7: c = JCCandleChartFormat.class; break;
		case 8: case 12: c = JCAreaChartFormat.class; break;
		case 9: case 10: c = JCBarChartFormat.class; break;
		case PIE: c = JCPieChartFormat.class; break;
		default: c = JCChartFormat.class;
		}
		JCChartFormat format = formats.get(c);
		if (format == null) {
			try {
				format = (JCChartFormat) c.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			format.owner = chart;
			formats.put(c, format);
		}
		return format;
	}

	boolean isPie() {
		return chartType == PIE;
	}

	public ChartDataViewSeries getSeries(int i) {
		while (series.size() <= i) series.add(new ChartDataViewSeries(this, series.size()));
		return series.get(i);
	}

	public List getSeries() {
		List<ChartDataViewSeries> all = new ArrayList<ChartDataViewSeries>();
		for (int i = 0; i < getNumSeries(); i++) all.add(getSeries(i));
		return all;
	}

	public int getNumSeries() {
		return source == null ? 0 : source.getNumSeries();
	}

	/** The number of points of a series: the shorter of its x and y rows. */
	int getNumPoints(int s) {
		double[] x = source == null ? null : source.getXSeries(s), y = source == null ? null : source.getYSeries(s);
		return x == null || y == null ? 0 : Math.min(x.length, y.length);
	}

	/** The pixel position of a point in chart-area coordinates, or null for a hole. */
	Point toPixel(int s, int p) {
		double x = getSeries(s).getX(p), y = getSeries(s).getY(p);
		return x == Double.MAX_VALUE || y == Double.MAX_VALUE ? null : toPixel(x, y);
	}

	/** The pixel position of a data coordinate in chart-area coordinates. */
	Point toPixel(double x, double y) {
		Rectangle r = chart.getChartArea().plotRect();
		return new Point(r.x + getXAxis().toPixel(x, r.width), r.y + r.height - getYAxis().toPixel(y, r.height));
	}

	/** Turns a chart-area pixel position into data coordinates. */
	public JCDataCoord map(int px, int py) {
		Rectangle r = chart.getChartArea().plotRect();
		return new JCDataCoord(getXAxis().toData(px - r.x, r.width), getYAxis().toData(r.y + r.height - py, r.height));
	}

	/** The point nearest to a pixel position (the slice under it for a pie), or null. */
	public JCDataIndex coordToDataIndex(int px, int py, int focus) {
		if (isPie()) return pieSliceAt(px, py);
		JCDataIndex nearest = null;
		double best = Double.MAX_VALUE;
		for (int s = 0; s < getNumSeries(); s++) {
			if (!getSeries(s).isVisible()) continue;
			for (int p = 0; p < getNumPoints(s); p++) {
				Point pt = toPixel(s, p);
				if (pt == null) continue;
				double d = pt.distance(px, py);
				if (d < best) {
					best = d;
					nearest = new JCDataIndex(this, getSeries(s), s, p);
				}
			}
		}
		return nearest;
	}

	/** The value of a slice: the y value of the series at the pie's point, 0 for a hole. */
	private double sliceValue(int s, int pie) {
		double v = getSeries(s).getY(pie);
		return v == Double.MAX_VALUE || v < 0 || !getSeries(s).isVisible() ? 0 : v;
	}

	private int pies() {
		int pies = 0;
		for (int s = 0; s < getNumSeries(); s++) pies = Math.max(pies, getNumPoints(s));
		return pies;
	}

	/**
	 * The pies, one per point, side by side in the plot area: the centre x and y and the radius
	 * of one. Each slice takes its share of 360 degrees counter-clockwise from 3 o'clock.
	 */
	private double[] pieCircle(int pie, int pies) {
		Rectangle r = chart.getChartArea().plotRect();
		int cell = r.width / pies;
		return new double[] { r.x + cell * pie + cell / 2.0, r.y + r.height / 2.0, Math.min(cell, r.height) / 2.0 };
	}

	private double pieTotal(int pie) {
		double total = 0;
		for (int i = 0; i < getNumSeries(); i++) total += sliceValue(i, pie);
		return total;
	}

	/** The angle in degrees where a slice starts. */
	private double sliceStart(int s, int pie) {
		double start = 0, total = pieTotal(pie);
		for (int i = 0; i < s; i++) start += sliceValue(i, pie);
		return total > 0 ? start / total * 360 : 0;
	}

	private JCDataIndex pieSliceAt(int px, int py) {
		int pies = pies();
		if (pies == 0) return null;
		Rectangle r = chart.getChartArea().plotRect();
		int pie = Math.min(pies - 1, Math.max(0, (px - r.x) / Math.max(1, r.width / pies)));
		double[] c = pieCircle(pie, pies);
		if (Point.distance(c[0], c[1], px, py) > c[2]) return new JCDataIndex(this, null, -1, pie);
		double angle = Math.toDegrees(Math.atan2(c[1] - py, px - c[0]));
		if (angle < 0) angle += 360;
		for (int s = getNumSeries() - 1; s >= 0; s--) {
			if (sliceValue(s, pie) > 0 && angle >= sliceStart(s, pie)) return new JCDataIndex(this, getSeries(s), s, pie);
		}
		return new JCDataIndex(this, null, -1, pie);
	}

	/** Fills each slice as a plain arc in its style's fill colour. */
	void paintPie(java.awt.Graphics2D g) {
		int pies = pies();
		for (int pie = 0; pie < pies; pie++) {
			double[] c = pieCircle(pie, pies);
			double total = pieTotal(pie);
			for (int s = 0; s < getNumSeries(); s++) {
				if (sliceValue(s, pie) <= 0) continue;
				g.setColor(getChartStyle(s).getFillColor());
				g.fill(new java.awt.geom.Arc2D.Double(c[0] - c[2], c[1] - c[2], 2 * c[2], 2 * c[2], sliceStart(s, pie),
						sliceValue(s, pie) / total * 360, java.awt.geom.Arc2D.PIE));
			}
		}
	}

	/** The middle of a slice, where its label goes, or null when there is no such slice. */
	Point pieSliceCenter(int s, int pie) {
		int pies = pies();
		if (s < 0 || s >= getNumSeries() || pie >= pies) return null;
		double[] c = pieCircle(pie, pies);
		double total = pieTotal(pie);
		double mid = Math.toRadians(sliceStart(s, pie) + (total > 0 ? sliceValue(s, pie) / total * 180 : 0));
		return new Point((int) (c[0] + Math.cos(mid) * c[2] / 2), (int) (c[1] - Math.sin(mid) * c[2] / 2));
	}
}
