package com.adventnet.beans.probeans;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * An element of a ProToolBar: the component placed in the bar, and the action, text and image
 * of the menu item that stands for it when it does not fit.
 */
public interface ToolBarElement {

	JComponent getToolBarComponent();

	ActionListener getToolBarComponentAction();

	String getToolBarComponentText();

	Icon getToolBarComponentImage();
}
