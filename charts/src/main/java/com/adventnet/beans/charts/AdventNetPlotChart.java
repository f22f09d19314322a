package com.adventnet.beans.charts;

import java.awt.Color;

/**
 * Line plot bean (chart type 0). Every getter and setter works on the JCChartStyle of the dataset
 * at the given index, so line and symbol settings are per dataset.
 */
public class AdventNetPlotChart extends AdventNetSimpleChart {

	public AdventNetPlotChart() {
		super();
		this.setChartType(0);		
	}
	/**
	 * return the LineColor for the specified dataset
	 * @param index int dataset index
	 * @return java.awt.Color
	 */
	public Color getLineColor(int index) {
		return getJCChartStyle(index).getLineColor();
	}

	public int getLinePattern(int index) {
		return getJCChartStyle(index).getLinePattern();
	}

	public int getLineWidth(int index) {
		return getJCChartStyle(index).getLineWidth();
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
	 * set the line color
	 * @param index int index of the dataset
	 * @param color java.awt.Color color of the line
	 */
	public void setLineColor(int index, Color color) {
		// The style is changed in place, so the getters above read back the new value.
		this.getJCChartStyle(index).setLineColor(color);
	}

	public void setLinePattern(int index, int linePattern) {
		this.getJCChartStyle(index).setLinePattern(linePattern);
	}

	public void setLineWidth(int index, int lineWidth) {
		this.getJCChartStyle(index).setLineWidth(lineWidth);
	}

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
