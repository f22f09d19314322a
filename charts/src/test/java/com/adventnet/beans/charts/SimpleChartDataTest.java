/*
 * Checks how AdventNetSimpleChart feeds results into its data sources and views: single points
 * with or without series and view indices, whole arrays per series, the point limit, clearing, and
 * a separate source per view. The scroll bar tests read the private slider through reflection and
 * check the x-axis window. That window is expected to move in steps of 20 on a linear axis and by
 * decades on a logarithmic one.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.swing.JScrollBar;

import org.junit.Test;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;

public class SimpleChartDataTest {

	private static JScrollBar slider(AdventNetSimpleChart chart) throws Exception {
		// slider is a private field of AdventNetSimpleChart.
		Field f = AdventNetSimpleChart.class.getDeclaredField("slider");
		f.setAccessible(true);
		return (JScrollBar) f.get(chart);
	}

	private static void assertWindow(AdventNetSimpleChart chart, double min, double max) {
		// Compared with a 1e-9 tolerance, which covers rounding on logarithmic axes.
		assertEquals(min, chart.getXAxis().getMin(), 1e-9);
		assertEquals(max, chart.getXAxis().getMax(), 1e-9);
	}

	@Test
	public void liveResultsReachTheSeries() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setNumberOfSeries(2);
		assertEquals(2, chart.getNumberOfSeries());
		// A bare y value gets its x from the clock. The first lands at 0, and the one added 20 ms
		// later is expected above 0 and below 5.
		chart.setResult(7.0);
		Thread.sleep(20);
		chart.setResult(8L);
		// With two numbers the form is x then y. One leading index picks the series, and two pick
		// the view and then the series.
		chart.setResult(3.0, 30.0);
		chart.setResult(1, 4.0, 40.0);
		chart.setResult(0, 1, 5.0, 50.0);
		ChartDataViewSeries first = chart.getDataView(0).getSeries(0), second = chart.getDataView(0).getSeries(1);
		assertEquals(0.0, first.getX(0), 0);
		assertTrue(first.getX(1) > 0 && first.getX(1) < 5);
		assertEquals(8.0, first.getY(1), 0);
		assertEquals(30.0, first.getY(2), 0);
		assertEquals(5.0, second.getX(1), 0);
		assertEquals(50.0, second.getY(1), 0);

		// Series 1 already holds two points. Six more under a limit of 6 push both out, leaving x
		// 10..15, and the unused slot 6 reads Double.MAX_VALUE.
		chart.setNoOfPoints(6);
		assertEquals(6, chart.getNoOfPoints());
		for (int i = 0; i < 6; i++) chart.setResult(1, 10.0 + i, i);
		assertEquals(10.0, second.getX(0), 0);
		assertEquals(15.0, second.getX(5), 0);
		assertEquals(Double.MAX_VALUE, second.getX(6), 0);
	}

	@Test
	public void scrollBarPagesTheXAxis() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setScrollBar(true);
		chart.setResult(5.0, 1.0);
		// The window starts at 0..20 with the slider hidden. x 25 passes 20, so the window moves
		// to 20..40 and the slider shows. x 41 moves the window to 40..60.
		assertWindow(chart, 0, 20);
		assertFalse(slider(chart).isVisible());
		chart.setResult(25.0, 1.0);
		assertWindow(chart, 20, 40);
		assertTrue(slider(chart).isVisible());
		chart.setResult(41.0, 1.0);
		assertWindow(chart, 40, 60);
		// Moving the slider to 10 makes 10 the window start, and the width stays 20.
		slider(chart).setValue(10);
		assertWindow(chart, 10, 30);
		// a window of zero width leaves the axis alone and ends the batch
		AdventNetSimpleChart unpaged = new AdventNetSimpleChart();
		unpaged.setScrollBar(true);
		slider(unpaged).setValue(5);
		slider(unpaged).setValue(0);
		// batched is private in JCChart, so it is read through reflection.
		Field batched = com.klg.jclass.chart.JCChart.class.getDeclaredField("batched");
		batched.setAccessible(true);
		assertFalse(batched.getBoolean(unpaged));

		AdventNetSimpleChart log = new AdventNetSimpleChart();
		// On a logarithmic axis the window spans one decade: 2 gives 1..10, 25 gives 10..100 and
		// 150 gives 100..1000.
		log.setXAxisLogarithmic(true);
		log.setScrollBar(true);
		log.setResult(2.0, 1.0);
		assertWindow(log, 1, 10);
		log.setResult(25.0, 1.0);
		assertWindow(log, 10, 100);
		log.setResult(150.0, 1.0);
		assertWindow(log, 100, 1000);
	}

	@Test
	public void arraysReplaceASeries() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setNumberOfSeries(2);
		// Arrays replace a series' points. The single point added next follows them at index 3 of
		// series 0.
		chart.setResult(new double[] { 1, 2, 3 }, new double[] { 4, 5, 6 });
		chart.setResult(1, new double[] { 7, 8 }, new double[] { 9, 10 });
		chart.setResult(0, 4.0, 7.0);
		ChartDataView view = chart.getDataView(0);
		assertEquals(1.0, view.getSeries(0).getX(0), 0);
		assertEquals(7.0, view.getSeries(0).getY(3), 0);
		assertEquals(3.0, view.getSeries(0).getX(2), 0);
		assertEquals(10.0, view.getSeries(1).getY(1), 0);
		// With labels instead of x values, each x becomes the point's index (2.0 at index 2), and
		// the labels go to the data source.
		chart.setResult(new double[] { 11, 12, 13 }, new String[] { "a", "b", "c" });
		assertEquals(2.0, view.getSeries(0).getX(2), 0);
		assertEquals(13.0, view.getSeries(0).getY(2), 0);
		assertArrayEquals(new String[] { "a", "b", "c" }, chart.getDataSource().getPointLabels());

		AdventNetSimpleChart paged = new AdventNetSimpleChart();
		paged.setScrollBar(true);
		// Arrays are expected to move the window differently from single points: x up to 5 already
		// gives 20..40, and x up to 25 gives 40..60.
		paged.setResult(new double[] { 1, 5 }, new double[] { 1, 2 });
		assertWindow(paged, 20, 40);
		paged.setResult(new double[] { 21, 25 }, new double[] { 1, 2 });
		assertWindow(paged, 40, 60);
		assertTrue(slider(paged).isVisible());
	}

	@Test
	public void clearGraphKeepsSeriesLabelsAndTitle() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setNumberOfSeries(3);
		chart.setSeriesLabels(new String[] { "a", "b", "c" });
		chart.setLegendTitle("load");
		chart.setResult(2, 30.0, 3.0);
		chart.getXAxis().setMin(10);
		chart.setNoOfPoints(50);
		// clearGraph empties the series but keeps the point limit, the series count, the labels
		// and the title. It resets the x minimum to 0, or to 1 once the axis is logarithmic.
		chart.clearGraph();
		assertEquals(50, chart.getNoOfPoints());
		assertEquals(3, chart.getNumberOfSeries());
		assertEquals(Double.MAX_VALUE, chart.getDataView(0).getSeries(2).getX(0), 0);
		assertArrayEquals(new String[] { "a", "b", "c" }, chart.getDataSource().getSeriesLabels());
		assertEquals("load", chart.getDataSource().getName());
		assertEquals(0.0, chart.getXAxis().getMin(), 0);

		chart.setXAxisLogarithmic(true);
		chart.clearGraph();
		assertEquals(1.0, chart.getXAxis().getMin(), 0);
	}

	@Test
	public void eachViewHasItsOwnSource() {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setNumberOfSeries(2);
		// View 0 keeps the chart's default source, while view 1 gets its own. So labels, title and
		// points given for view 1 do not reach view 0.
		chart.setNumberOfDataView(2);
		assertSame(chart.getDataSource(), chart.getDataSource(0));
		assertEquals(2, chart.getDataView(0).getNumSeries());
		assertNotSame(chart.getDataSource(0), chart.getDataSource(1));
		chart.setSeriesLabels(1, new String[] { "second" });
		chart.setLegendTitle(1, "view 1");
		chart.setResult(1, 0, 2.0, 3.0);
		assertEquals("second", chart.getDataView(1).getSeries(0).getLabel());
		assertEquals("view 1", chart.getDataSource(1).getName());
		assertEquals(3.0, chart.getDataView(1).getSeries(0).getY(0), 0);
		assertEquals(Double.MAX_VALUE, chart.getDataView(0).getSeries(0).getY(0), 0);
		// disableSeriesData with false hides series 0 of view 1 only.
		chart.disableSeriesData(1, 0, false);
		assertFalse(chart.getDataView(1).getSeries(0).isVisible());
		assertTrue(chart.getDataView(0).getSeries(0).isVisible());
	}
}
