/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * One series of a data view: its values, its label and whether it is shown.
 */
public class ChartDataViewSeries {

	private final ChartDataView view;
	private final int index;
	private boolean visible = true;

	ChartDataViewSeries(ChartDataView view, int index) {
		this.view = view;
		this.index = index;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		view.dataChanged();
	}

	public boolean isVisible() {
		return visible;
	}

	/** The x value of a point, or Double.MAX_VALUE (a hole) past the end. */
	public double getX(int point) {
		return value(view.getDataSource() == null ? null : view.getDataSource().getXSeries(index), point);
	}

	public double getY(int point) {
		return value(view.getDataSource() == null ? null : view.getDataSource().getYSeries(index), point);
	}

	private static double value(double[] row, int point) {
		return row == null || point < 0 || point >= row.length ? Double.MAX_VALUE : row[point];
	}

	public String getLabel() {
		String[] labels = view.getDataSource() == null ? null : view.getDataSource().getSeriesLabels();
		return labels != null && index < labels.length ? labels[index] : null;
	}
}
