package com.adventnet.beans.probeans;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A separator of a fixed size in a ProToolBar; its line runs across the bar. It is its own
 * tool bar component and has no menu form.
 */
public class ProToolBarSeparator extends JSeparator implements ToolBarElement {

	/**
	 * @param orientation the orientation of the bar
	 */
	public ProToolBarSeparator(int width, int orientation, int height) {
		super(orientation == SwingConstants.HORIZONTAL ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
		Dimension size = new Dimension(width, height);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
	}

	public JComponent getToolBarComponent() {
		return this;
	}

	public ActionListener getToolBarComponentAction() {
		return null;
	}

	public String getToolBarComponentText() {
		return null;
	}

	public Icon getToolBarComponentImage() {
		return null;
	}
}
