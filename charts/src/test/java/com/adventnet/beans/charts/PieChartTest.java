/*
 * Checks AdventNetPieChart, where each arc is one series of data view 0. Values and labels set on
 * the chart reach those series, and chart labels are added for each slice plus one reading Other.
 * A click on a slice toggles the explode list. Before clicking, the click test paints the chart
 * into an image to confirm which slice lies under the click point.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.PlotArea;

public class PieChartTest {

	@Test
	public void slicesHoldValuesLabelsAndTitle() {
		AdventNetPieChart pie = new AdventNetPieChart();
		// Four arcs give four series, each starting at value 10.
		pie.setNumberOfArcs(4);
		assertEquals(4, pie.getDataView(0).getNumSeries());
		assertArrayEquals(new double[] { 10, 10, 10, 10 }, pie.getItemValues(), 0);
		pie.setItemValues(new double[] { 1, 2, 3, 4 });
		assertEquals(3.0, pie.getDataSourceUsed().getYSeries(2)[0], 0);
		// The shorter long array replaces only the first two values. Index 2 keeps 3 until index 3
		// is set to 8.5.
		pie.setItemValues(new long[] { 5, 6 });
		pie.setItemValue(3, 8.5);
		assertArrayEquals(new double[] { 5, 6, 3, 8.5 }, pie.getItemValues(), 0);
		assertEquals(8.5, pie.getDataView(0).getSeries(3).getY(0), 0);
		pie.setItemLabels(new String[] { "a", "b", "c", "d" });
		assertArrayEquals(new String[] { "a", "b", "c", "d" }, pie.getItemLabels());
		assertEquals("c", pie.getDataView(0).getSeries(2).getLabel());
		// Five labels for four arcs are kept as five.
		pie.setItemLabels(new String[] { "a", "b", "c", "d", "e" });
		assertEquals(5, pie.getItemLabels().length);
		pie.setLegendTitle("shares");
		// The legend title becomes the name of the data source.
		assertEquals("shares", pie.getDataSourceUsed().getName());
	}

	@Test
	public void chartLabelsNameEverySlice() {
		AdventNetPieChart pie = new AdventNetPieChart();
		pie.setNumberOfArcs(2);
		pie.setItemLabels(new String[] { "x", "y" });
		// Two slices give three labels, the last reading Other, each added to the chart area.
		// Removing them empties both the label manager and the area.
		pie.addChartLabels();
		List labels = pie.getChartLabelManager().getChartLabels();
		assertEquals(3, labels.size());
		assertEquals("y", ((JLabel) ((JCChartLabel) labels.get(1)).getComponent()).getText());
		assertEquals("Other", ((JLabel) ((JCChartLabel) labels.get(2)).getComponent()).getText());
		assertSame(pie.getChartArea(), ((JCChartLabel) labels.get(0)).getComponent().getParent());
		pie.removeChartLabels();
		assertTrue(pie.getChartLabelManager().getChartLabels().isEmpty());
		assertEquals(0, pie.getChartArea().getComponentCount());
	}

	@Test
	public void clickingASliceExplodesIt() throws Exception {
		AdventNetPieChart pie = new AdventNetPieChart();
		pie.setNumberOfArcs(4);
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(pie);
			frame.setSize(500, 400);
			frame.setVisible(true);
		});
		try {
			JCChartArea area = pie.getChartArea();
			PlotArea plot = area.getPlotArea();
			// The plot size is the chart area less its plot insets. The probe point lies d, a
			// fifth of the smaller side, up and left of the centre.
			int w = area.getWidth() - plot.getLeft() - plot.getRight(), h = area.getHeight() - plot.getTop() - plot.getBottom();
			int cx = plot.getLeft() + w / 2, cy = plot.getTop() + h / 2, d = Math.min(w, h) / 5;
			// equal slices run counter-clockwise from 3 o'clock: slice 1 is the upper left quarter
			pie.setFillColor(1, Color.yellow);
			java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(area.getWidth(), area.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
			SwingUtilities.invokeAndWait(() -> area.paint(image.getGraphics()));
			// Checked by colour before clicking, so the click is known to hit slice 1.
			assertEquals(Color.yellow.getRGB(), image.getRGB(cx - d, cy - d));
			Runnable click = () -> area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_CLICKED, 0, 0, cx - d, cy - d, 1, false));
			SwingUtilities.invokeAndWait(click);
			// The first click is expected to give exactly these two points in the explode list. A
			// second click at the same spot clears the list to null.
			assertArrayEquals(new Point[] { new Point(0, -10), new Point(0, 1) }, pie.getJCPieChartFormat().getExplodeList());
			SwingUtilities.invokeAndWait(click);
			assertNull(pie.getJCPieChartFormat().getExplodeList());
		} finally {
			frame.dispose();
		}
	}
}
