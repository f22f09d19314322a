/*
 * Checks that appearance setters of AdventNetSimpleChart reach the JClass parts behind it: axis
 * rotation, time format, opacity and background, and, in a shown frame, the footer label's layout
 * above the slider.
 */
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
	public void rotationTimeFormatAndOpacityReachTheAxesAndParts() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		// From ROTATE_180, one rotateXAxisValue step is expected to give ROTATE_270.
		chart.setXAxisAnnotationRotation(AdventNetChartConstants.ROTATE_180);
		chart.rotateXAxisValue();
		assertEquals(AdventNetChartConstants.ROTATE_270, chart.getXAxisAnnotationRotation());

		chart.setTimeInGMTFormat();
		// timeFormat is private in JCAxis, so it is read through reflection.
		Field timeFormat = JCAxis.class.getDeclaredField("timeFormat");
		timeFormat.setAccessible(true);
		assertEquals("HH:mm:ss z", timeFormat.get(chart.getDataView(0).getXAxis()));

		chart.setOpaque(false);
		// Opacity must apply to both the chart and its chart area, and the background must reach
		// the footer panel.
		assertFalse(chart.isOpaque() || chart.getChartArea().isOpaque());
		chart.setBackground(Color.cyan);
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
				// Points at x 5 and then x 25 with the scroll bar on make the slider visible, so
				// the footer holds both the label and the slider.
				chart.setScrollBar(true);
				chart.setResult(5.0, 1.0);
				chart.setResult(25.0, 1.0);
			});
			// A 30-point font makes the label tall. The checks then show the label laid out at its
			// full preferred height and ending at or above the slider's top.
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
