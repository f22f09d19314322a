package com.adventnet.beans.charts;

import java.awt.Color;

/**
 * Scatter bean (chart type 1) exposing only symbol settings. Each accessor reads or writes the
 * JCChartStyle of the dataset at the given index.
 */
public class AdventNetScatterPlotChart extends AdventNetSimpleChart {

	public AdventNetScatterPlotChart() {
		super();
		this.setChartType(1);		 
	}
	public Color getSymbolColor(int index) {
		return getJCChartStyle(index).getSymbolColor();
	}

	public int getSymbolShape(int index) {
		return getJCChartStyle(index).getSymbolShape();
	}

	public int getSymbolSize(int index) {
		return getJCChartStyle(index).getSymbolSize();
	}
	/**
	 * Set the symbol color for an object
	 * @param index int index of the object
	 * @param symbolColor java.awt.Color color of the symbol
	 */
	public void setSymbolColor(int index, Color symbolColor) {
		this.getJCChartStyle(index).setSymbolColor(symbolColor);
	}

	public void setSymbolShape(int index, int symbolShape) {
		this.getJCChartStyle(index).setSymbolShape(symbolShape);
	}

	public void setSymbolSize(int index, int symbolSize) {
		this.getJCChartStyle(index).setSymbolSize(symbolSize);
	}
	 

}
