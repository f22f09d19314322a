/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart.beans;

import javax.swing.table.TableModel;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.data.JCDefaultDataSource;

/**
 * A chart as a bean: the axes of data view 0 and a table model feeding it as properties.
 */
public class BaseChart extends JCChart {

	private TableModel swingDataModel;

	private JCAxis xAxis() {
		return getDataView(0).getXAxis();
	}

	public boolean getXAxisLogarithmic() {
		return xAxis().isLogarithmic();
	}

	public void setXAxisLogarithmic(boolean b) {
		xAxis().setLogarithmic(b);
	}

	public boolean getYAxisLogarithmic() {
		return getDataView(0).getYAxis().isLogarithmic();
	}

	public void setYAxisLogarithmic(boolean b) {
		getDataView(0).getYAxis().setLogarithmic(b);
	}

	/** "" while the maximum follows the data, else the number. */
	public String getXAxisMax() {
		return xAxis().isMaxDefault() ? "" : String.valueOf(xAxis().getMax());
	}

	public void setXAxisMax(String s) {
		if (s == null || s.trim().length() == 0) xAxis().setMaxIsDefault(true);
		else xAxis().setMax(Double.parseDouble(s.trim()));
	}

	public void setXAxisMin(String s) {
		if (s == null || s.trim().length() == 0) xAxis().setMinIsDefault(true);
		else xAxis().setMin(Double.parseDouble(s.trim()));
	}

	public boolean getXAxisGridVisible() {
		return xAxis().isGridVisible();
	}

	public void setXAxisGridVisible(boolean b) {
		xAxis().setGridVisible(b);
	}

	public boolean getYAxisGridVisible() {
		return getDataView(0).getYAxis().isGridVisible();
	}

	public void setYAxisGridVisible(boolean b) {
		getDataView(0).getYAxis().setGridVisible(b);
	}

	public TableModel getSwingDataModel() {
		return swingDataModel;
	}

	/** Feeds view 0 from a table: column 0 holds the x values, each other column a series. */
	public void setSwingDataModel(TableModel model) {
		swingDataModel = model;
		if (model == null) return;
		int series = Math.max(0, model.getColumnCount() - 1), rows = model.getRowCount();
		double[][] x = new double[1][rows], y = new double[series][rows];
		String[] labels = new String[series];
		for (int r = 0; r < rows; r++) {
			x[0][r] = number(model.getValueAt(r, 0));
			for (int s = 0; s < series; s++) y[s][r] = number(model.getValueAt(r, s + 1));
		}
		for (int s = 0; s < series; s++) labels[s] = model.getColumnName(s + 1);
		ChartDataView view = getDataView(0);
		view.setDataSource(new JCDefaultDataSource(x, y, null, labels, null));
	}

	private static double number(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.MAX_VALUE;
	}
}
