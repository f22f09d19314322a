/*
 * Tests drive AdventNetSimpleChart inside a real window and check what it shows: legend entries,
 * automatic point labels, mouse readouts, zooming and panning, painting, saving and printing. Each
 * test starts from shown(), which builds a fixed two-series chart and displays it on the event
 * thread, and dispose() closes that window after the test. Helpers render components to images,
 * search them for exact colours, read the first legend row, and send synthetic mouse events on the
 * event thread.
 */
package com.adventnet.beans.charts;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartLabel;
import com.klg.jclass.chart.PlotArea;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.JCMultiColLegend;

public class SimpleChartInteractionTest {

	/**
	 * Set only inside shown(), so it stays null when a test fails before a chart is displayed;
	 * dispose() checks for that.
	 */
	private JFrame frame;

	@After
	public void dispose() {
		if (frame != null) frame.dispose();
	}

	/** A chart with two series of points x = 0..10, y = 10x and 100 - 10x, shown in a window. */
	private AdventNetSimpleChart shown() throws Exception {
		AdventNetSimpleChart chart = new AdventNetSimpleChart();
		chart.setNumberOfSeries(2);
		chart.setSeriesLabels(new String[] { "up", "down" });
		for (int i = 0; i <= 10; i++) {
			chart.setResult(0, i, 10.0 * i);
			chart.setResult(1, i, 100 - 10.0 * i);
		}
		// invokeAndWait blocks until the frame is visible, so later size and layout reads see real
		// values.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.add(chart);
			frame.setSize(600, 400);
			frame.setVisible(true);
		});
		return chart;
	}

	/**
	 * Null contents stay null, which is how the separator entry appears in the expected arrays.
	 */
	private static String[] texts(List row) {
		String[] texts = new String[row.size()];
		for (int i = 0; i < texts.length; i++) {
			Object contents = ((JCLegendItem) row.get(i)).contents;
			texts[i] = contents == null ? null : contents.toString();
		}
		return texts;
	}

	private static List legendRow(AdventNetSimpleChart chart) {
		JCLegend legend = chart.getLegend();
		// Takes the first row of the populator's item lists, laid out with the legend's current
		// font metrics.
		return (List) legend.getLegendPopulator().getLegendItems(legend.getFontMetrics(legend.getFont())).get(0);
	}

	/** The component as it is drawn on screen now. */
	private static BufferedImage paint(JComponent c) throws Exception {
		// The image matches the component's current size, so the component must already be laid
		// out; a zero width or height makes the BufferedImage constructor throw.
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> c.paint(image.getGraphics()));
		return image;
	}

	/**
	 * Only an exact RGB match counts, so a colour found only in anti-aliased, blended edge pixels
	 * is not detected.
	 */
	private static boolean contains(BufferedImage image, Color color) {
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				if (image.getRGB(x, y) == color.getRGB()) return true;
		return false;
	}

	@Test
	public void legendsShowTitleAndSeries() throws Exception {
		AdventNetSimpleChart chart = shown();
		assertArrayEquals(new String[] { " Simple Charts ", "up", "down" }, texts(legendRow(chart)));
		chart.reverseExistingLegend();
		assertArrayEquals(new String[] { " Simple Charts ", "down", "up" }, texts(legendRow(chart)));

		chart.setTitleSeparatorLegend();
		// The separator adds one entry with null contents between the title and the series.
		assertArrayEquals(new String[] { " Simple Charts ", null, "up", "down" }, texts(legendRow(chart)));
		SeparatorLegendManager separator = (SeparatorLegendManager) chart.getLegend().getLegendPopulator();
		assertTrue(contains(paint(chart.getLegend()), separator.getSeparatorLegendColor()));
		separator.setSeparatorLegendColor(Color.red);
		assertTrue(contains(paint(chart.getLegend()), Color.red));

		chart.setMultiColumnLegends(1);
		int oneColumn = chart.getLegend().getPreferredSize().height;
		chart.setMultiColumnLegends(3);
		assertTrue(chart.getLegend() instanceof JCMultiColLegend);
		assertTrue(chart.getLegend().isVisible());
		// Three columns must make the legend less than half as tall as one column.
		assertTrue(chart.getLegend().getPreferredSize().height * 2 < oneColumn);
	}

	@Test
	public void autoLabelsMarkEveryPoint() throws Exception {
		AdventNetSimpleChart chart = shown();
		chart.autoLabelLegends();
		// Without setAutoLabelLegends(true), autoLabelLegends adds no labels.
		assertTrue(chart.getChartLabelManager().getChartLabels().isEmpty());
		chart.setAutoLabelLegends(true);
		chart.autoLabelLegends();
		List labels = chart.getChartLabelManager().getChartLabels();
		// 22 is 2 series times 11 points, x = 0 to 10.
		assertEquals(22, labels.size());
		for (Object o : labels) {
			JComponent c = ((JCChartLabel) o).getComponent();
			assertTrue(c.isVisible());
			assertFalse(c.isOpaque());
			assertSame(chart.getChartArea(), c.getParent());
		}
	}

	private static void move(JCChartArea area, int x, int y) throws Exception {
		// A move with no buttons or modifiers and a click count of 0, dispatched on the event
		// thread.
		SwingUtilities.invokeAndWait(() -> area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false)));
	}

	@Test
	public void mouseReadOutsFollowThePointer() throws Exception {
		AdventNetSimpleChart chart = shown();
		JCChartArea area = chart.getChartArea();
		PlotArea plot = area.getPlotArea();
		// w and h are the plot's size inside the chart area, without its margins.
		int w = area.getWidth() - plot.getLeft() - plot.getRight(), h = area.getHeight() - plot.getTop() - plot.getBottom();
		// the pixel of data point (3, 30) on series 0
		int px = plot.getLeft() + (int) Math.round(w * 0.3), py = plot.getTop() + h - (int) Math.round(h * 0.3);
		move(area, px, py);
		// The coordinate readout starts off, so a move adds no labels.
		assertTrue(chart.getChartLabelManager().getChartLabels().isEmpty());

		chart.setCoordinateLegendVisible(true);
		chart.setCoordinateLegendForegroundColor(Color.blue);
		move(area, px, py);
		String text = ((javax.swing.JLabel) chart.getLegendLabel().getComponent()).getText();
		// Pixel rounding is tolerated: x may read 3.0xx with y from 29.5 to 30.4, or 2.9xx with
		// any y.
		assertTrue(text, text.matches("\\[x=3\\.0\\d\\d, y=(29\\.[5-9]|30\\.[0-4])\\d\\d\\]|\\[x=2\\.9\\d\\d, y=.*\\]"));
		assertEquals(Color.blue, chart.getLegendLabel().getComponent().getForeground());
		assertTrue(chart.getLegendLabel().getComponent().isShowing());

		chart.setNearestValueLegendVisible(true);
		// A pointer a few pixels off still snaps to the nearest x, 3, and reads both series there:
		// 30 and 70.
		move(area, px + 2, py - 3);
		text = ((javax.swing.JLabel) chart.getLegendLabel().getComponent()).getText();
		assertEquals("Values: X: 3.0;  Y1: 30.0;  Y2: 70.0", text);
		assertTrue(chart.isLegendLine());
	}

	private static void drag(JCChartArea area, int dx, int dy) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Press at (100, 100) with click count 1, then drag by (dx, dy), both on the event
			// thread.
			area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 100, 1, false));
			area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_DRAGGED, 0, 0, 100 + dx, 100 + dy, 1, false));
		});
	}

	@Test
	public void zoomAndTranslateMoveTheAxes() throws Exception {
		AdventNetSimpleChart chart = shown();
		chart.getXAxis().setMin(10);
		chart.getXAxis().setMax(40);
		// zoomDown halves both ends here: 10 to 40 becomes 5 to 20.
		chart.zoomDown();
		assertEquals(5, chart.getXAxis().getMin(), 0);
		assertEquals(20, chart.getXAxis().getMax(), 0);
		chart.zoomUP();
		assertEquals(10, chart.getXAxis().getMin(), 0);
		assertEquals(40, chart.getXAxis().getMax(), 0);
		chart.zoomDown();
		// resetZoom goes back to the limits set above, not to the halved range.
		chart.resetZoom();
		assertEquals(10, chart.getXAxis().getMin(), 0);
		assertEquals(40, chart.getXAxis().getMax(), 0);

		JCChartArea area = chart.getChartArea();
		double yMin = chart.getYAxis().getMin();
		chart.translateBothAxes();
		// A drag of 50 left and 30 down must raise the minimum of both axes.
		drag(area, -50, 30);
		assertTrue(chart.getXAxis().getMin() > 10);
		assertTrue(chart.getYAxis().getMin() > yMin);
		chart.resetZoom();
		chart.translateXAxis();
		drag(area, -50, 30);
		assertTrue(chart.getXAxis().getMin() > 10);
		// translateXAxis moves x only; y keeps its minimum.
		assertEquals(yMin, chart.getYAxis().getMin(), 0);

		double xMin = chart.getXAxis().getMin();
		chart.translateYAxis();
		drag(area, -50, 30);
		assertEquals(xMin, chart.getXAxis().getMin(), 0);
		assertTrue(chart.getYAxis().getMin() > yMin);

		// After the action is removed and re-enabled, both axes move again from where they now
		// are.
		chart.removeTranslateAction();
		chart.translateBothAxes();
		yMin = chart.getYAxis().getMin();
		drag(area, -50, 30);
		assertTrue(chart.getXAxis().getMin() > xMin);
		assertTrue(chart.getYAxis().getMin() > yMin);
	}

	@Test
	public void backgroundAndPointLabelsOnFractionalTicksAreDrawn() throws Exception {
		AdventNetSimpleChart chart = shown();
		chart.setBackground(Color.magenta);
		assertTrue(contains(paint(chart), Color.magenta));

		chart.getXAxis().setMin(0);
		chart.getXAxis().setMax(2);
		// Ticks every 0.2 from 0 to 2 give fractional tick values.
		chart.getXAxis().setTickSpacing(0.2);
		chart.setResult(new double[] { 1, 2, 3 }, new String[] { "a", "b", "" });
		BufferedImage blank = paint(chart);
		// The two results differ only in the third label, so any pixel difference shows that label
		// is drawn.
		chart.setResult(new double[] { 1, 2, 3 }, new String[] { "a", "b", "WW" });
		BufferedImage labelled = paint(chart);
		int w = blank.getWidth(), h = blank.getHeight();
		assertFalse(java.util.Arrays.equals(blank.getRGB(0, 0, w, h, null, 0, w), labelled.getRGB(0, 0, w, h, null, 0, w)));
	}

	@Test
	public void savingAndPrintingDrawTheChart() throws Exception {
		AdventNetSimpleChart chart = shown();
		chart.setPlotAreaBackground(Color.yellow);
		File file = File.createTempFile("chart", ".png");
		SwingUtilities.invokeAndWait(() -> chart.saveChartView(file.getPath()));
		BufferedImage image = ImageIO.read(file);
		assertEquals(chart.getWidth(), image.getWidth());
		assertEquals(chart.getHeight(), image.getHeight());
		assertTrue(contains(image, Color.yellow));
		// The parent directory does not exist; the save must return without throwing and leave no
		// file.
		File missing = new File(file.getParentFile(), "no-such-dir/chart.png");
		chart.saveChartView(missing.getPath());
		assertFalse(missing.exists());

		PageFormat page = new PageFormat();
		// The extra 700 by 500 pixels keep the chart-sized subimage at the imageable origin inside
		// the image.
		BufferedImage paper = new BufferedImage((int) page.getWidth() + 700, (int) page.getHeight() + 500, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = paper.createGraphics();
		assertEquals(Printable.PAGE_EXISTS, chart.print(g, page, 0));
		// Only page index 0 exists.
		assertEquals(Printable.NO_SUCH_PAGE, chart.print(g, page, 1));
		g.dispose();
		int left = (int) page.getImageableX(), top = (int) page.getImageableY();
		// A new TYPE_INT_RGB image is all zero, so the pixel just above and left of the imageable
		// origin staying black shows printing starts at that origin; the mask drops alpha.
		assertEquals(0, paper.getRGB(left - 1, top - 1) & 0xffffff);
		assertTrue(contains(paper.getSubimage(left, top, chart.getWidth(), chart.getHeight()), Color.yellow));
	}
}
