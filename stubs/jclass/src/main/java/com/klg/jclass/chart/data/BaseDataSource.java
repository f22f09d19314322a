/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart.data;

import java.util.ArrayList;
import java.util.List;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataView;

/**
 * A data source that tells the views using it when its data changes.
 */
public abstract class BaseDataSource implements ChartDataModel {

	protected String[] seriesLabels;
	private final List<ChartDataView> views = new ArrayList<ChartDataView>();

	public String[] getSeriesLabels() {
		return seriesLabels;
	}

	public void addDataView(ChartDataView view) {
		if (!views.contains(view)) views.add(view);
	}

	public void removeDataView(ChartDataView view) {
		views.remove(view);
	}

	/** Tells every view to read the data again. */
	protected void fireChanged() {
		for (ChartDataView view : new ArrayList<ChartDataView>(views)) view.dataChanged();
	}
}
