/*
 * For each chart-type bean, checks the chart-type code it reports and that one of its own setters
 * reaches the JClass chart format or style of data view 0. The expected codes are 0 plot, 1
 * scatter, 8 area, 12 stacking area, 9 bar, 10 stacking bar, 5 hilo, 6 hilo open-close and 7
 * candle.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

import com.klg.jclass.chart.JCAreaChartFormat;
import com.klg.jclass.chart.JCBarChartFormat;
import com.klg.jclass.chart.JCCandleChartFormat;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCHLOCChartFormat;

public class ChartTypeBeansTest {

	@Test
	public void eachBeanGivesItsChartTypeAndItsPropertyReachesItsFormat() {
		AdventNetPlotChart plot = new AdventNetPlotChart();
		// The line colour set for series 1 is expected in chart style 1 of view 0.
		plot.setLineColor(1, Color.orange);
		assertEquals(0, plot.getChartType());
		assertEquals(Color.orange, plot.getDataView(0).getChartStyle(1).getLineColor());
		AdventNetScatterPlotChart scatter = new AdventNetScatterPlotChart();
		scatter.setSymbolShape(0, AdventNetChartConstants.STAR);
		assertEquals(1, scatter.getChartType());
		assertEquals(AdventNetChartConstants.STAR, scatter.getDataView(0).getChartStyle(0).getSymbolShape());

		AdventNetAreaChart area = new AdventNetAreaChart();
		area.set100Percent(true);
		assertEquals(8, area.getChartType());
		assertTrue(((JCAreaChartFormat) area.getDataView(0).getChartFormat()).is100Percent());
		assertEquals(12, new AdventNetStackingAreaChart().getChartType());

		AdventNetBarChart bar = new AdventNetBarChart();
		// A negative overlap is passed to the bar format unchanged.
		bar.setClusterOverLap(-10);
		assertEquals(9, bar.getChartType());
		assertEquals(-10, ((JCBarChartFormat) bar.getDataView(0).getChartFormat()).getClusterOverlap());
		AdventNetStackingBarChart stacking = new AdventNetStackingBarChart();
		stacking.setClusterOverLap(12);
		assertEquals(10, stacking.getChartType());
		assertEquals(12, stacking.getBarChartFormat().getClusterOverlap());

		AdventNetHiloChart hilo = new AdventNetHiloChart();
		JCChartStyle style = new JCChartStyle();
		// The same style object is expected back, not a copy of it.
		hilo.setHiloStyle(1, style);
		assertEquals(5, hilo.getChartType());
		assertSame(style, hilo.getHiloChartFormat().getHiloStyle(1));
		AdventNetHiloOpenCloseChart hloc = new AdventNetHiloOpenCloseChart();
		// Tick size is set per series: series 2 gets 7.
		hloc.setTickSize(2, 7);
		assertEquals(6, hloc.getChartType());
		assertEquals(7, ((JCHLOCChartFormat) hloc.getDataView(0).getChartFormat()).getTickSize(2));
		AdventNetCandleChart candle = new AdventNetCandleChart();
		candle.setComplex(true);
		assertEquals(7, candle.getChartType());
		assertTrue(((JCCandleChartFormat) candle.getDataView(0).getChartFormat()).isComplex());
	}
}
