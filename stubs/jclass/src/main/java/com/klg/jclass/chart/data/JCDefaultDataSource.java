/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart.data;

/**
 * A data source over arrays that it keeps by reference: row i of xvalues and yvalues is series
 * i, and a single x row serves every series. Double.MAX_VALUE marks a hole.
 */
public class JCDefaultDataSource extends BaseDataSource {

	protected double[][] xvalues;
	protected double[][] yvalues;
	private String[] pointLabels;
	private String name;

	public JCDefaultDataSource() {
		this(new double[0][], new double[0][], null, null, null);
	}

	public JCDefaultDataSource(double[][] x, double[][] y, String[] pointLabels, String[] seriesLabels, String name) {
		xvalues = x;
		yvalues = y;
		this.pointLabels = pointLabels;
		this.seriesLabels = seriesLabels;
		this.name = name;
	}

	public int getNumSeries() {
		return yvalues == null ? 0 : yvalues.length;
	}

	public double[] getXSeries(int series) {
		if (xvalues == null || xvalues.length == 0) return null;
		return xvalues.length == 1 ? xvalues[0] : series < xvalues.length ? xvalues[series] : null;
	}

	public double[] getYSeries(int series) {
		return yvalues == null || series >= yvalues.length ? null : yvalues[series];
	}

	/** Stores the very array as row series, growing the outer array only when needed. */
	public void setXSeries(int series, double[] x) {
		xvalues = grow(xvalues, series);
		xvalues[series] = x;
		updateChart(13, series, 0);
	}

	public void setYSeries(int series, double[] y) {
		yvalues = grow(yvalues, series);
		yvalues[series] = y;
		updateChart(13, series, 0);
	}

	private static double[][] grow(double[][] rows, int series) {
		if (rows != null && series < rows.length) return rows;
		double[][] grown = new double[series + 1][];
		for (int i = 0; i < grown.length; i++) grown[i] = rows != null && i < rows.length ? rows[i] : new double[0];
		return grown;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		updateChart(13, 0, 0);
	}

	public void setSeriesLabels(String[] labels) {
		seriesLabels = labels;
		updateChart(13, 0, 0);
	}

	public String[] getPointLabels() {
		return pointLabels;
	}

	public void setPointLabels(String[] labels) {
		pointLabels = labels;
		updateChart(13, 0, 0);
	}

	/** Replaces both arrays (by reference) and tells the views, also when they are the same arrays. */
	public void setData(double[][] x, double[][] y) {
		xvalues = x;
		yvalues = y;
		updateChart(13, 0, 0);
	}

	/** Tells every view using this source to read it again; any event code reloads everything. */
	protected void updateChart(int event, int series, int point) {
		fireChanged();
	}
}
