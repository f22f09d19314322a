/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * Binds a mouse action to input modifiers (InputEvent masks): action 2 translates the editable
 * axes by dragging, action 4 picks the point under a click.
 */
public class EventTrigger {

	static final int TRANSLATE = 2;
	static final int PICK = 4;

	final int modifiers;
	final int action;

	public EventTrigger(int modifiers, int action) {
		this.modifiers = modifiers;
		this.action = action;
	}

	boolean matches(java.awt.event.MouseEvent e, int action) {
		int mask = java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK
				| java.awt.event.InputEvent.META_MASK | java.awt.event.InputEvent.ALT_MASK;
		return this.action == action && (e.getModifiers() & mask) == modifiers;
	}
}
