/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.legend;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A legend: asks its populator for rows of items whenever it is laid out or painted, places
 * them (stacked, orientation 1, or in columns) and draws them; items of draw
 * type 5 go to the renderer.
 */
public class JCLegend extends JComponent {

	static final int CUSTOM_ALL = 5;
	private static final int SYMBOL = 14;
	private static final int GAP = 4;

	private JCLegendPopulator populator;
	private JCLegendRenderer renderer;
	private int orientation = 1;

	public void setLegendPopulator(JCLegendPopulator p) {
		populator = p;
		revalidate();
		repaint();
	}

	public JCLegendPopulator getLegendPopulator() {
		return populator;
	}

	public void setLegendRenderer(JCLegendRenderer r) {
		renderer = r;
		repaint();
	}

	public JCLegendRenderer getLegendRenderer() {
		return renderer;
	}

	public int getOrientation() {
		return orientation;
	}

	/** The number of columns the items are laid in; 0 for one column per row of items. */
	int columns() {
		return 0;
	}

	/** Gets the items and places them; returns them in drawing order. */
	List<JCLegendItem> layoutItems(FontMetrics fm) {
		List<JCLegendItem> items = new ArrayList<JCLegendItem>();
		if (populator == null) return items;
		List rows = populator.getLegendItems(fm);
		int y = GAP, lineHeight = 0, column = 0, columnWidth = 0;
		List<JCLegendItem> flat = new ArrayList<JCLegendItem>();
		for (Object row : rows) flat.addAll((List<JCLegendItem>) row);
		for (JCLegendItem item : flat) {
			if (item.textDim == null) item.textDim = new Dimension(0, 0);
			item.textPos = new Point(item.symbolColor != null ? SYMBOL + GAP : 0, 0);
			columnWidth = Math.max(columnWidth, item.textPos.x + item.textDim.width);
		}
		for (Object row : rows) {
			for (JCLegendItem item : (List<JCLegendItem>) row) {
				int h = item.textDim.height;
				if (columns() > 0) {
					item.pos = new Point(GAP + column * (columnWidth + 2 * GAP), y);
					lineHeight = Math.max(lineHeight, h);
					if (++column == columns()) {
						column = 0;
						y += lineHeight + GAP;
						lineHeight = 0;
					}
				} else {
					item.pos = new Point(GAP, y);
					y += h + GAP;
				}
				items.add(item);
			}
		}
		return items;
	}

	public Dimension getPreferredSize() {
		if (isPreferredSizeSet()) return super.getPreferredSize();
		int w = 0, h = 0;
		for (JCLegendItem item : layoutItems(getFontMetrics(getFont()))) {
			w = Math.max(w, item.pos.x + item.textPos.x + item.textDim.width);
			h = Math.max(h, item.pos.y + item.textDim.height);
		}
		return new Dimension(w + GAP, h + GAP);
	}

	protected void paintComponent(Graphics g) {
		if (isOpaque() && getBackground() != null) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		FontMetrics fm = g.getFontMetrics(getFont());
		g.setFont(getFont());
		for (JCLegendItem item : layoutItems(fm)) {
			Color fore = getForeground() == null ? Color.black : getForeground();
			g.setColor(new Color(fore.getRGB(), true));
			if (item.drawType == CUSTOM_ALL) {
				if (renderer != null) renderer.drawLegendItem(g, getFont(), item);
				continue;
			}
			if (item.symbolColor != null) {
				g.setColor(item.symbolColor);
				g.fillRect(item.pos.x, item.pos.y + (item.textDim.height - SYMBOL / 2) / 2, SYMBOL, SYMBOL / 2);
				g.setColor(fore);
			}
			if (item.contents != null) {
				g.drawString(item.contents.toString(), item.pos.x + item.textPos.x, item.pos.y + item.textPos.y + fm.getAscent());
			}
		}
	}
}
