/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.legend;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * One entry of a legend. Items of draw type 5 are drawn by the legend's renderer.
 */
public class JCLegendItem {

	public Object contents;
	public Dimension textDim;
	public Point pos;
	public Point textPos;
	public int drawType;
	/** The colour of the item's symbol; null for none. */
	public Color symbolColor;
}
