/*
 * Checks how DefaultDataSource stores points per series. Arrays grow up to a limit, a full series
 * shifts out its oldest points, a summation mode keeps a running total with minimum and maximum,
 * and arrays passed in are extended rather than replaced.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultDataSourceTest {

	@Test
	public void seriesGrowByTheIncrementThenShift() {
		// After five points, series 1 of this source holds arrays of length 7. The index of its
		// last point, -1 while empty, is then 4.
		DefaultDataSource source = new DefaultDataSource(2, 3, 7);
		DefaultDataSource.SeriesDataSource series = source.getSeriesDataSource(1);
		assertEquals(-1, series.getCurrentPlottingPoint());
		for (int i = 0; i < 5; i++) source.addPoint(1, i, i * 10);
		assertEquals(7, series.getXValues().length);
		assertEquals(4, series.getCurrentPlottingPoint());
		// Nine points into seven slots push the first two out, so x runs 2..8 and the last index
		// stays at 6.
		for (int i = 5; i < 9; i++) source.addPoint(1, i, i * 10);
		assertArrayEquals(new double[] { 2, 3, 4, 5, 6, 7, 8 }, series.getXValues(), 0);
		assertEquals(80.0, series.getYValues()[6], 0);
		assertEquals(6, series.getCurrentPlottingPoint());
		// Series 0 got no points, and its unused slots read Double.MAX_VALUE.
		assertEquals(Double.MAX_VALUE, source.getSeriesDataSource(0).getXValues()[0], 0);
	}

	@Test
	public void ringKeepsTheNewestPointsAndGivenArraysStay() {
		// One series of three points: six points leave only the newest three.
		DefaultDataSource few = new DefaultDataSource(1, 3);
		for (int x = 1; x <= 6; x++) few.addPoint(x, x);
		assertArrayEquals(new double[] { 4, 5, 6 }, few.getSeriesDataSource(0).getXValues(), 0);
		DefaultDataSource lowered = new DefaultDataSource();
		for (int x = 1; x <= 8; x++) lowered.addPoint(x, x);
		// Lowering the limit after eight points takes effect on the next add, which leaves only 7,
		// 8 and 9.
		lowered.setNoOfPointsToRemember(3);
		lowered.addPoint(9, 9);
		assertArrayEquals(new double[] { 7, 8, 9 }, lowered.getSeriesDataSource(0).getXValues(), 0);

		// The new point follows the given x values 1 and 2, and the given y value 4 is still read
		// back.
		DefaultDataSource given = new DefaultDataSource(new double[][] { { 1, 2 } }, new double[][] { { 3, 4 } }, null, null, "t");
		given.addPoint(5, 6);
		assertArrayEquals(new double[] { 1, 2, 5 }, java.util.Arrays.copyOf(given.getSeriesDataSource(0).getXValues(), 3), 0);
		assertEquals(4.0, given.getYSeries(0)[1], 0);
	}

	@Test
	public void summationKeepsSumMinimumAndMaximum() {
		// With summation on, 5 - 3 + 9 gives 11, with minimum -3 and maximum 9. A source built
		// without summation throws from getSummation.
		DefaultDataSource source = new DefaultDataSource(true);
		source.addPoint(1, 5);
		source.addPoint(2, -3);
		source.addPoint(3, 9);
		DefaultDataSource.SeriesDataSource series = source.getSeriesDataSource(0);
		assertEquals(11.0, series.getSummation(), 0);
		assertEquals(-3.0, series.getMinimumValue(), 0);
		assertEquals(9.0, series.getMaximumValue(), 0);
		try {
			new DefaultDataSource().getSeriesDataSource(0).getSummation();
			fail();
		} catch (RuntimeException expected) {
		}
	}
}
