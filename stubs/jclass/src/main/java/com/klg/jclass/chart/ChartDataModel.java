/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * What a data view reads: series of x and y values with their labels and a name.
 */
public interface ChartDataModel {

	/** The number of series. */
	int getNumSeries();

	/** The x values of a series; a shared x row serves every series. */
	double[] getXSeries(int series);

	double[] getYSeries(int series);

	String[] getSeriesLabels();

	String[] getPointLabels();

	String getName();

	/** Registers a view that is told when the data changes. */
	void addDataView(ChartDataView view);

	void removeDataView(ChartDataView view);
}
