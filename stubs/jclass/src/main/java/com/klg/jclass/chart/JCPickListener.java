/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.util.EventListener;

/**
 * Called when the pick trigger fires.
 */
public interface JCPickListener extends EventListener {

	void pick(JCPickEvent e);
}
