/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import com.klg.jclass.util.legend.JCLegend;

/**
 * A chart: a header above, the chart area in the middle, the legend to the right and a footer
 * below. Mouse events on the chart area come to mouseMoved in chart-area coordinates, the
 * space that ChartDataView.map and coordToDataIndex take.
 */
public class JCChart extends JComponent implements MouseMotionListener {

	private final List<ChartDataView> dataViews = new ArrayList<ChartDataView>();
	private final JCChartArea chartArea;
	private final JComponent header = new JLabel("", SwingConstants.CENTER);
	private JComponent footer = new JLabel("", SwingConstants.CENTER);
	private JCLegend legend = new JCLegend();
	private final JCChartLabelManager labelManager;
	private final Map<Integer, EventTrigger> triggers = new HashMap<Integer, EventTrigger>();
	private final List<JCPickListener> pickListeners = new ArrayList<JCPickListener>();
	private final Map<JCAxis, Object[]> beforeZoom = new LinkedHashMap<JCAxis, Object[]>();
	private boolean batched;
	private int chartType;

	public JCChart() {
		super.setLayout(new BorderLayout());
		dataViews.add(new ChartDataView(this, 0));
		chartArea = new JCChartArea(this);
		labelManager = new JCChartLabelManager(this);
		JCChartLegendManager items = new JCChartLegendManager(this);
		legend.setLegendPopulator(items);
		legend.setLegendRenderer(items);
		add(header, BorderLayout.NORTH);
		add(chartArea, BorderLayout.CENTER);
		add(legend, BorderLayout.EAST);
		add(footer, BorderLayout.SOUTH);
		chartArea.addMouseMotionListener(this);
		MouseActions actions = new MouseActions();
		chartArea.addMouseListener(actions);
		chartArea.addMouseMotionListener(actions);
	}

	List<ChartDataView> views() {
		return dataViews;
	}

	public ChartDataView getDataView(int index) {
		return dataViews.get(index);
	}

	/** Adds views up to the index; a view that exists is kept. New views take the chart type. */
	public void addDataView(int index) {
		while (dataViews.size() <= index) dataViews.add(new ChartDataView(this, chartType));
	}

	/** Sets the type of every data view, and of the views added later. */
	public void setChartType(int type) {
		chartType = type;
		for (ChartDataView view : dataViews) view.chartType = type;
		dataChanged();
	}

	public int getChartType() {
		return chartType;
	}

	public JCChartArea getChartArea() {
		return chartArea;
	}

	public JCChartLabelManager getChartLabelManager() {
		return labelManager;
	}

	public JComponent getHeader() {
		return header;
	}

	public JComponent getFooter() {
		return footer;
	}

	public void setFooter(JComponent footer) {
		if (this.footer.getParent() == this) remove(this.footer);
		this.footer = footer;
		add(footer, BorderLayout.SOUTH);
		revalidate();
	}

	public JCLegend getLegend() {
		return legend;
	}

	/** Replaces the legend; one without a populator gets the chart's own legend items. */
	public void setLegend(JCLegend legend) {
		remove(this.legend);
		this.legend = legend;
		JCChartLegendManager items = new JCChartLegendManager(this);
		if (legend.getLegendPopulator() == null) legend.setLegendPopulator(items);
		if (legend.getLegendRenderer() == null) legend.setLegendRenderer(items);
		add(legend, BorderLayout.EAST);
		revalidate();
	}

	/** While batched, changes are not shown; ending the batch shows them at once. */
	public void setBatched(boolean batched) {
		this.batched = batched;
		if (!batched) dataChanged();
	}

	void dataChanged() {
		legend.revalidate();
		chartArea.revalidate();
		if (!batched) {
			legend.repaint();
			chartArea.repaint();
		}
	}

	void axisChanged() {
		chartArea.revalidate();
		if (!batched) chartArea.repaint();
	}

	/** Shows [start, end] of an axis; reset() brings back the range it had before. */
	public void zoom(double start, double end, JCAxis axis, boolean flag) {
		if (!beforeZoom.containsKey(axis)) beforeZoom.put(axis, axis.state());
		axis.setMin(start);
		axis.setMax(end);
	}

	/** Restores the axis ranges that zooming or translating changed. */
	public void reset() {
		for (Map.Entry<JCAxis, Object[]> e : beforeZoom.entrySet()) e.getKey().restore(e.getValue());
		beforeZoom.clear();
	}

	/** Renders the chart as it is now; a chart never shown is laid out at its preferred size. */
	public Image snapshot() {
		if (getWidth() <= 0 || getHeight() <= 0) {
			Dimension d = getPreferredSize();
			setSize(Math.max(d.width, 400), Math.max(d.height, 300));
		}
		layoutAll(this);
		BufferedImage image = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(getBackground() == null ? java.awt.Color.white : getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		printAll(g);
		g.dispose();
		return image;
	}

	private static void layoutAll(Container c) {
		c.doLayout();
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof Container) layoutAll((Container) child);
		}
	}

	public void setTrigger(int index, EventTrigger trigger) {
		triggers.put(index, trigger);
	}

	public void addPickListener(JCPickListener l) {
		pickListeners.add(l);
	}

	/** Ends batching, undoes zooms and shows the header and footer again; the views stay. */
	public void resetDefaults() {
		reset();
		header.setVisible(true);
		footer.setVisible(true);
		setBatched(false);
	}

	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	public void mouseMoved(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	private boolean triggered(MouseEvent e, int action) {
		for (EventTrigger t : triggers.values()) {
			if (t != null && t.matches(e, action)) return true;
		}
		return false;
	}

	/** Runs the triggers: a click picks, a drag translates the editable axes; dwell labels follow the mouse. */
	private class MouseActions extends MouseAdapter {
		private Point last;

		public void mousePressed(MouseEvent e) {
			last = e.getPoint();
		}

		public void mouseClicked(MouseEvent e) {
			if (!triggered(e, EventTrigger.PICK)) return;
			JCDataIndex hit = null;
			for (ChartDataView view : dataViews) {
				hit = view.coordToDataIndex(e.getX(), e.getY(), -1);
				if (hit != null && hit.getSeriesIndex() != -1) break;
			}
			JCPickEvent event = new JCPickEvent(JCChart.this, hit);
			for (JCPickListener l : new ArrayList<JCPickListener>(pickListeners)) l.pick(event);
		}

		public void mouseDragged(MouseEvent e) {
			if (last == null || !triggered(e, EventTrigger.TRANSLATE)) return;
			Rectangle r = chartArea.plotRect();
			ChartDataView view = getDataView(0);
			translate(view.getXAxis(), last.x - e.getX(), r.width);
			translate(view.getYAxis(), e.getY() - last.y, r.height);
			last = e.getPoint();
		}

		private void translate(JCAxis axis, int pixels, int length) {
			if (!axis.isEditable() || pixels == 0) return;
			if (!beforeZoom.containsKey(axis)) beforeZoom.put(axis, axis.state());
			double min = axis.toData(pixels, length), max = axis.toData(length + pixels, length);
			axis.setMin(min);
			axis.setMax(max);
		}

		public void mouseMoved(MouseEvent e) {
			for (Object o : labelManager.getChartLabels()) {
				JCChartLabel l = (JCChartLabel) o;
				if (!l.dwellLabel) continue;
				Point p = labelManager.attachPoint(l);
				l.getComponent().setVisible(p != null && p.distance(e.getPoint()) < 6);
			}
		}
	}
}
