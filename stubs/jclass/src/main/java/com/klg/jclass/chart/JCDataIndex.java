/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * A data point: the view, the series (may be null), the series index and the point index.
 */
public class JCDataIndex {

	private final ChartDataView view;
	private final ChartDataViewSeries series;
	private final int seriesIndex;
	private final int point;

	public JCDataIndex(ChartDataView view, ChartDataViewSeries series, int seriesIndex, int point) {
		this.view = view;
		this.series = series;
		this.seriesIndex = seriesIndex;
		this.point = point;
	}

	public ChartDataView getDataView() {
		return view;
	}

	public ChartDataViewSeries getSeries() {
		return series;
	}

	public int getSeriesIndex() {
		return seriesIndex;
	}

	public int getPoint() {
		return point;
	}
}
