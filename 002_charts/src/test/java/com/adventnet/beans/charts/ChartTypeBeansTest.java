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
	public void plotAndScatterKeepLineAndSymbolStyles() {
		AdventNetPlotChart plot = new AdventNetPlotChart();
		assertEquals(0, plot.getChartType());
		plot.setLineColor(1, Color.orange);
		plot.setLinePattern(1, AdventNetChartConstants.SHORT_DASH);
		plot.setLineWidth(1, 3);
		plot.setSymbolColor(1, Color.pink);
		plot.setSymbolShape(1, AdventNetChartConstants.DIAMOND);
		plot.setSymbolSize(1, 9);
		JCChartStyle style = plot.getDataView(0).getChartStyle(1);
		assertEquals(Color.orange, style.getLineColor());
		assertEquals(AdventNetChartConstants.SHORT_DASH, plot.getLinePattern(1));
		assertEquals(3, style.getLineWidth());
		assertEquals(Color.pink, plot.getSymbolColor(1));
		assertEquals(AdventNetChartConstants.DIAMOND, style.getSymbolShape());
		assertEquals(9, plot.getSymbolSize(1));
		assertEquals(1, plot.getLineWidth(0));

		AdventNetScatterPlotChart scatter = new AdventNetScatterPlotChart();
		assertEquals(1, scatter.getChartType());
		scatter.setSymbolColor(0, Color.cyan);
		scatter.setSymbolShape(0, AdventNetChartConstants.STAR);
		scatter.setSymbolSize(0, 4);
		assertEquals(Color.cyan, scatter.getJCChartStyle(0).getSymbolColor());
		assertEquals(AdventNetChartConstants.STAR, scatter.getSymbolShape(0));
		assertEquals(4, scatter.getSymbolSize(0));
	}

	@Test
	public void areaChartsStackAndFill() {
		AdventNetAreaChart area = new AdventNetAreaChart();
		AdventNetStackingAreaChart stacking = new AdventNetStackingAreaChart();
		assertEquals(8, area.getChartType());
		assertEquals(12, stacking.getChartType());
		area.set100Percent(true);
		stacking.set100Percent(true);
		assertTrue(((JCAreaChartFormat) area.getDataView(0).getChartFormat()).is100Percent());
		assertTrue(stacking.getAreaChartFormat().is100Percent());
		assertTrue(stacking.is100Percent(0));
		area.setFillColor(2, Color.gray);
		area.setFillPattern(2, AdventNetChartConstants.PER_50);
		stacking.setFillPattern(0, AdventNetChartConstants.STRIPE_45);
		assertEquals(Color.gray, area.getDataView(0).getChartStyle(2).getFillColor());
		assertEquals(AdventNetChartConstants.PER_50, area.getFillPattern(2));
		assertEquals(AdventNetChartConstants.STRIPE_45, stacking.getDataView(0).getChartStyle(0).getFillPattern());
	}

	@Test
	public void barChartsKeepWidthOverlapAndStacking() {
		AdventNetBarChart bar = new AdventNetBarChart();
		bar.setNumberOfDataView(2);
		bar.setBarWidth(60);
		bar.setBarWidth(1, 30);
		bar.setClusterOverLap(-10);
		bar.setClusterOverLap(1, 5);
		bar.set100Percent(1, true);
		assertEquals(60, bar.getBarWidth());
		assertEquals(30, ((JCBarChartFormat) bar.getDataView(1).getChartFormat()).getClusterWidth());
		assertEquals(-10, bar.getClusterOverlap());
		assertEquals(5, bar.getClusterOverlap(1));
		assertFalse(bar.is100Percent());
		assertTrue(bar.is100Percent(1));
		bar.setFillColor(0, Color.black);
		bar.setFillPattern(0, AdventNetChartConstants.VERT_STRIPE);
		assertEquals(Color.black, bar.getDataView(0).getChartStyle(0).getFillColor());
		assertEquals(AdventNetChartConstants.VERT_STRIPE, bar.getFillPattern(0));

		AdventNetStackingBarChart stacking = new AdventNetStackingBarChart();
		assertEquals(10, stacking.getChartType());
		stacking.setBarWidth(44);
		stacking.setClusterOverLap(12);
		stacking.set100Percent(true);
		assertEquals(44, stacking.getBarChartFormat().getClusterWidth());
		assertEquals(12, stacking.getClusterOverlap());
		assertTrue(stacking.is100Percent());
		stacking.setFillColor(1, Color.white);
		assertEquals(Color.white, stacking.getFillColor(1));
	}

	@Test
	public void hiloAndCandleChartsKeepTheirStyles() {
		AdventNetHiloChart hilo = new AdventNetHiloChart();
		JCChartStyle style = new JCChartStyle();
		hilo.setHiloStyle(1, style);
		assertSame(style, hilo.getHiloStyle(1));
		assertSame(style, hilo.getHiloChartFormat().getHiloStyle(1));

		AdventNetHiloOpenCloseChart hloc = new AdventNetHiloOpenCloseChart();
		assertEquals(Color.blue, hloc.getHiloStyle(0).getLineColor());
		hloc.setTickSize(2, 7);
		hloc.setShowingOpen(false);
		hloc.setShowingClose(false);
		hloc.setOpenCloseFullWidth(true);
		JCHLOCChartFormat format = (JCHLOCChartFormat) hloc.getDataView(0).getChartFormat();
		assertEquals(7, format.getTickSize(2));
		assertEquals(7, hloc.getTickSize(2));
		assertFalse(hloc.isShowingOpen() || hloc.isShowingClose());
		assertTrue(format.isOpenCloseFullWidth());
		hloc.setHiloStyle(0, style);
		assertSame(style, hloc.getHiloStyle(0, 0));

		AdventNetCandleChart candle = new AdventNetCandleChart();
		assertEquals(Color.yellow, candle.getCandleOutlineStyle(0).getLineColor());
		assertEquals(Color.white, candle.getRisingCandleStyle(0).getFillColor());
		assertEquals(Color.blue, candle.getFallingCandleStyle(0).getFillColor());
		assertEquals(Color.red, candle.getHiloStyle(0).getLineColor());
		candle.setComplex(true);
		assertTrue(((JCCandleChartFormat) candle.getDataView(0).getChartFormat()).isComplex());
		assertTrue(candle.isComplex(0));
		JCChartStyle rising = new JCChartStyle(), falling = new JCChartStyle(), outline = new JCChartStyle();
		candle.setRisingCandleStyle(1, rising);
		candle.setFallingCandleStyle(1, falling);
		candle.setCandleOutlineStyle(1, outline);
		candle.setHiloStyle(1, style);
		assertSame(rising, candle.getCandleChartFormat().getRisingCandleStyle(1));
		assertSame(falling, candle.getFallingCandleStyle(1));
		assertSame(outline, candle.getCandleOutlineStyle(0, 1));
		assertSame(style, candle.getHiloStyle(1));
	}
}
