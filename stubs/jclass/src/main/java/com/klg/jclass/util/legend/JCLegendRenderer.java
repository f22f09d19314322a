/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.legend;

import java.awt.Font;
import java.awt.Graphics;

/**
 * Draws the legend items of the custom draw type.
 */
public interface JCLegendRenderer {

	void drawLegendItem(Graphics g, Font f, JCLegendItem item);
}
