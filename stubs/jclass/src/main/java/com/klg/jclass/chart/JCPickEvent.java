/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

import java.util.EventObject;

/**
 * Tells a pick listener what lies under the mouse.
 */
public class JCPickEvent extends EventObject {

	private final JCDataIndex pickResult;

	public JCPickEvent(Object source, JCDataIndex pickResult) {
		super(source);
		this.pickResult = pickResult;
	}

	public JCDataIndex getPickResult() {
		return pickResult;
	}
}
