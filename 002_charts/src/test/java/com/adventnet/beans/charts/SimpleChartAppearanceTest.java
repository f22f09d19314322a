package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.klg.jclass.chart.JCAxis;

public class SimpleChartAppearanceTest {

	@Test
	public void appearanceSettersReachTheirParts() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setTopInset(11);
		chart.setBottomInset(12);
		chart.setLeftInset(13);
		chart.setRightInset(14);
		assertEquals(11, chart.getChartArea().getPlotArea().getTop());
		assertEquals(12, chart.getBottomInset());
		assertEquals(13, chart.getLeftInset());
		assertEquals(14, chart.getChartArea().getPlotArea().getRight());
		chart.setChartBackground(Color.yellow);
		chart.setPlotAreaBackground(Color.pink);
		assertEquals(Color.yellow, chart.getChartArea().getBackground());
		assertEquals(Color.pink, chart.getChartArea().getPlotArea().getBackground());

		JCAxis x = chart.getDataView(0).getXAxis(), y = chart.getDataView(0).getYAxis();
		assertEquals(new Color(229, 229, 229), chart.getXGridColor());
		chart.setXGridColor(Color.red);
		chart.setYGridColor(Color.blue);
		chart.setXAxisGridSpacing(2.5);
		chart.setYAxisGridSpacing(5);
		chart.setXAxisTickSpacing(1);
		chart.setYAxisTickSpacing(10);
		assertEquals(Color.red, x.getGridStyle().getLineStyle().getColor());
		assertEquals(Color.blue, chart.getYGridColor());
		assertEquals(2.5, x.getGridSpacing(), 0);
		assertEquals(5, chart.getYAxisGridSpacing(), 0);
		assertEquals(1, x.getTickSpacing(), 0);
		assertEquals(10, chart.getYAxisTickSpacing(), 0);

		Font font = new Font("Serif", Font.BOLD, 14);
		chart.setXAxisTitleColor(Color.green);
		chart.setXAxisTitleFont(font);
		chart.setXAxisTitlePlacement(AdventNetChartConstants.SOUTH);
		chart.setXAxisTitleRotation(AdventNetChartConstants.ROTATE_90);
		assertEquals(Color.green, x.getTitle().getForeground());
		assertEquals(font, chart.getXAxisTitleFont());
		assertEquals(AdventNetChartConstants.SOUTH, x.getTitle().getPlacement());
		assertEquals(AdventNetChartConstants.ROTATE_90, chart.getXAxisTitleRotation());
		assertEquals(AdventNetChartConstants.WEST, chart.getYAxisTitlePlacement());
		assertEquals(AdventNetChartConstants.ROTATE_270, y.getTitle().getRotation());
		chart.setYAxisTitleColor(Color.gray);
		assertEquals(Color.gray, chart.getYAxisTitleColor());

		chart.setXAxisAnnotationRotation(AdventNetChartConstants.ROTATE_180);
		chart.setYAxisAnnotationRotation(AdventNetChartConstants.ROTATE_90);
		assertEquals(AdventNetChartConstants.ROTATE_180, x.getAnnotationRotation());
		assertEquals(AdventNetChartConstants.ROTATE_90, chart.getYAxisAnnotationRotation());
		chart.rotateXAxisValue();
		assertEquals(AdventNetChartConstants.ROTATE_270, chart.getXAxisAnnotationRotation());

		chart.setHeaderColor(Color.orange);
		assertEquals(Color.orange, chart.getHeader().getForeground());
		assertEquals(Color.orange, chart.getHeaderColor());
		chart.setTitleVisible(false);
		assertFalse(chart.getHeader().isVisible() || chart.isTitleVisible());

		chart.setTimeInGMTFormat();
		Field timeFormat = JCAxis.class.getDeclaredField("timeFormat");
		timeFormat.setAccessible(true);
		assertEquals("HH:mm:ss z", timeFormat.get(x));

		assertTrue(chart.getAxisBoundingBox());
		chart.setAxisBoundingBox(false);
		assertFalse(chart.getChartArea().getAxisBoundingBox());
		chart.setOpaque(false);
		assertFalse(chart.isOpaque() || chart.getChartArea().isOpaque());
		chart.setBackground(Color.cyan);
		assertEquals(Color.cyan, chart.getBackground());
		assertEquals(Color.cyan, ((JPanel) chart.getFooter()).getBackground());
	}

	@Test
	public void footerSitsAboveTheSlider() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			frame.add(chart);
			frame.setSize(500, 400);
			frame.setVisible(true);
		});
		try {
			SwingUtilities.invokeAndWait(() -> {
				chart.setScrollBar(true);
				chart.setResult(5.0, 1.0);
				chart.setResult(25.0, 1.0);
			});
			Font big = new Font("Dialog", Font.PLAIN, 30);
			SwingUtilities.invokeAndWait(() -> {
				chart.validate();
				chart.setFooterFont(big);
				chart.setFooterText("the footer");
				chart.setFooterTextColor(Color.magenta);
				chart.validate();
			});
			JPanel foot = (JPanel) chart.getFooter();
			JLabel label = (JLabel) foot.getComponent(0);
			Component slider = foot.getComponent(1);
			assertEquals("the footer", chart.getFooterText());
			assertEquals(big, chart.getFooterFont());
			assertEquals(Color.magenta, label.getForeground());
			assertTrue(slider.isVisible() && slider.getHeight() > 0);
			assertTrue(label.getHeight() >= label.getPreferredSize().height);
			assertTrue(label.getY() + label.getHeight() <= slider.getY());
		} finally {
			frame.dispose();
		}
	}
}
