package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCAreaChartFormat;

import java.awt.Color;

/**
 * Stacking area bean (chart type 12); the no-argument variants act on data view 0.
 */
public class AdventNetStackingAreaChart extends AdventNetSimpleChart {

	public AdventNetStackingAreaChart() {
		super();
		this.setChartType(12);
	}
	/**
	 * return the Area Chart Format for datasets of type area charts
	 * @return JCAreaChartFormat
	 */
	public JCAreaChartFormat getAreaChartFormat() {
		return getAreaChartFormat(0);
	}
	public JCAreaChartFormat getAreaChartFormat(int index) {
		// This reads the format through getChartFormat(8), while the 100% methods cast
		// getChartFormat(). Those casts throw ClassCastException if the view's current format is
		// not a JCAreaChartFormat.
		return (JCAreaChartFormat)this.getDataView(index).getChartFormat(8);
	}

	public Color getFillColor(int index) {
		return getJCChartStyle(index).getFillColor();
	}

	public int getFillPattern(int index) {
		return getJCChartStyle(index).getFillPattern();
	}
	/**
	 * return true if this is 100% stacking
	 * @return boolean
	 */
	public boolean is100Percent() {
		return is100Percent(0);
	}
	public boolean is100Percent(int index) {
		return ((JCAreaChartFormat) this.getDataView(index).getChartFormat()).is100Percent();
	}
	public void set100Percent(int index,boolean b) {
		((JCAreaChartFormat) this.getDataView(index).getChartFormat()).set100Percent(b);
	}
	/**
	 * set the 100% stacking to true
	 * @param b boolean
	 */
	public void set100Percent(boolean b) {
		this.set100Percent(0, b);
	}
	/**
	 * set fill color of the specified series
	 * @param index int index of the series
	 * @param colr java.awt.Color color
	 */
	public void setFillColor(int index,Color colr) {
		getJCChartStyle(index).setFillColor(colr);
	}

	public void setFillPattern(int index,int fill) {
		getJCChartStyle(index).setFillPattern(fill);
	}

}
