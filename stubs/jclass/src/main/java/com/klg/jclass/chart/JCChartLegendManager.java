/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.JCLegendPopulator;
import com.klg.jclass.util.legend.JCLegendRenderer;

/**
 * Makes the legend's rows from the chart's data views: per view, a title item with the
 * source's name, then one item per shown series with its label and line colour.
 */
public class JCChartLegendManager implements JCLegendPopulator, JCLegendRenderer {

	private final JCChart chart;
	private final Set<JCLegendItem> titles = Collections.newSetFromMap(new IdentityHashMap<JCLegendItem, Boolean>());

	public JCChartLegendManager(JCChart chart) {
		this.chart = chart;
	}

	public List getLegendItems(FontMetrics fm) {
		titles.clear();
		List<List<JCLegendItem>> rows = new ArrayList<List<JCLegendItem>>();
		for (ChartDataView view : chart.views()) {
			ChartDataModel source = view.getDataSource();
			if (source == null) continue;
			List<JCLegendItem> row = new ArrayList<JCLegendItem>();
			JCLegendItem title = item(source.getName(), fm);
			titles.add(title);
			row.add(title);
			for (int s = 0; s < view.getNumSeries(); s++) {
				if (!view.getSeries(s).isVisible()) continue;
				JCLegendItem item = item(view.getSeries(s).getLabel(), fm);
				item.symbolColor = view.isPie() ? view.getChartStyle(s).getFillColor() : view.getChartStyle(s).getLineColor();
				row.add(item);
			}
			rows.add(row);
		}
		return rows;
	}

	private static JCLegendItem item(String text, FontMetrics fm) {
		JCLegendItem item = new JCLegendItem();
		item.contents = text == null ? "" : text;
		item.textDim = new Dimension(fm.stringWidth((String) item.contents), fm.getHeight());
		return item;
	}

	protected boolean isTitleItem(JCLegendItem item) {
		return titles.contains(item);
	}

	/** Draws an item of the custom draw type; the plain legend has none. */
	public void drawLegendItem(Graphics g, java.awt.Font f, JCLegendItem item) {
	}
}
