/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.legend;

import java.awt.FontMetrics;
import java.util.List;

/**
 * Gives a legend its rows of items.
 */
public interface JCLegendPopulator {

	List getLegendItems(FontMetrics fm);
}
