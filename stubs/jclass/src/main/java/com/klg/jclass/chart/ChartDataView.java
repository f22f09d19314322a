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
		if (x == Double.MAX_VALUE || y == Double.MAX_VALUE) return null;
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

	/**
	 * The pies, one per point, side by side in the plot area: each slice takes its share of
	 * 360 degrees counter-clockwise from 3 o'clock.
	 */
	private JCDataIndex pieSliceAt(int px, int py) {
		int pies = 0;
		for (int s = 0; s < getNumSeries(); s++) pies = Math.max(pies, getNumPoints(s));
		if (pies == 0) return null;
		Rectangle r = chart.getChartArea().plotRect();
		int cell = r.width / pies, pie = Math.min(pies - 1, Math.max(0, (px - r.x) / Math.max(1, cell)));
		double cx = r.x + cell * pie + cell / 2.0, cy = r.y + r.height / 2.0;
		double radius = Math.min(cell, r.height) / 2.0;
		if (Point.distance(cx, cy, px, py) > radius) return new JCDataIndex(this, null, -1, pie);
		double angle = Math.toDegrees(Math.atan2(cy - py, px - cx));
		if (angle < 0) angle += 360;
		double total = 0;
		for (int s = 0; s < getNumSeries(); s++) total += sliceValue(s, pie);
		double start = 0;
		for (int s = 0; s < getNumSeries() && total > 0; s++) {
			double sweep = sliceValue(s, pie) / total * 360;
			if (angle >= start && angle < start + sweep) return new JCDataIndex(this, getSeries(s), s, pie);
			start += sweep;
		}
		return new JCDataIndex(this, null, -1, pie);
	}

	/** The middle of a slice, where its label goes, or null when there is no such slice. */
	Point pieSliceCenter(int s, int pie) {
		int pies = 0;
		for (int i = 0; i < getNumSeries(); i++) pies = Math.max(pies, getNumPoints(i));
		if (s < 0 || s >= getNumSeries() || pie >= pies) return null;
		Rectangle r = chart.getChartArea().plotRect();
		int cell = r.width / pies;
		double cx = r.x + cell * pie + cell / 2.0, cy = r.y + r.height / 2.0, radius = Math.min(cell, r.height) / 2.0;
		double total = 0, start = 0;
		for (int i = 0; i < getNumSeries(); i++) total += sliceValue(i, pie);
		for (int i = 0; i < s; i++) start += sliceValue(i, pie) / total * 360;
		double mid = Math.toRadians(start + sliceValue(s, pie) / total * 180);
		return new Point((int) (cx + Math.cos(mid) * radius / 2), (int) (cy - Math.sin(mid) * radius / 2));
	}
}
