package com.adventnet.beans.charts;

import com.klg.jclass.chart.JCBarChartFormat;

import java.awt.Color;

/**
 * Stacking bar bean (chart type 10). The no-argument variants act on data view 0, and per-series
 * fill settings live in each series' JCChartStyle.
 */
public class AdventNetStackingBarChart extends AdventNetSimpleChart {

	public AdventNetStackingBarChart() {
		super();
		this.setChartType(10);
		// set the annotation method of the first x-axis
		this.getChartArea().getXAxis(0).setAnnotationMethod( 0 );
	}

	/**
	 * return the Bar Chart Format for datasets of type bar charts
	 * @return JCBarChartFormat
	 */ 
	public JCBarChartFormat getBarChartFormat() {
		return getBarChartFormat(0);
	}
	public JCBarChartFormat getBarChartFormat(int index) {
		return (JCBarChartFormat)this.getDataView(index).getChartFormat(9);
	}

	public int getBarWidth() {
		return getBarWidth(0);
	}
	public int getBarWidth(int index) {
		// Bar width is stored as the format's cluster width, so getBarWidth and setBarWidth share
		// one value.
		return ((JCBarChartFormat) this.getDataView(index).getChartFormat()).getClusterWidth();
	}

	public int getClusterOverlap() {
		return getClusterOverlap(0);
	}
	public int getClusterOverlap(int index) {
		// The cast requires the view's current format to be a JCBarChartFormat; otherwise it
		// throws ClassCastException.
		return ((JCBarChartFormat) this.getDataView(index).getChartFormat()).getClusterOverlap();
	}

	/**
	 * Returns the fill color of the specified series
	 * @return java.awt.Color
	 */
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
		return ((JCBarChartFormat) this.getDataView(index).getChartFormat()).is100Percent();
	}
	public void set100Percent(int index,boolean b) {
		((JCBarChartFormat) this.getDataView(index).getChartFormat()).set100Percent(b);
	}
	/**
	 * set the 100% stacking to true
	 * @param b boolean
	 */
	public void set100Percent(boolean b) {
		this.set100Percent(0, b);
	}
	/**
	 * set the width of the Bars
	 * @param barWidth int width
	 */
	public void setBarWidth(int barWidth){
		setBarWidth(0, barWidth);
	}	 
	public void setBarWidth(int index,int barWidth){
		((JCBarChartFormat) this.getDataView(index).getChartFormat()).setClusterWidth(barWidth);
	}	 	
	/**
	 * Forwards to data view 0, and the value reaches setClusterOverlap unchanged.
	 */
	public void setClusterOverLap(int clusterOverlap){
		setClusterOverLap(0, clusterOverlap);
	}
	public void setClusterOverLap(int index,int clusterOverlap){
		((JCBarChartFormat) this.getDataView(index).getChartFormat()).setClusterOverlap(clusterOverlap);
	}
	/**
	 * set fill color of the Bars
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
