package com.adventnet.beans.probeans;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JPanel;

/**
 * A part of a ProListView's browse panel: its colours, font and enabled state reach its children.
 */
abstract class ProBrowseComponent extends JPanel {

	ProBrowseComponent() {
		super(new FlowLayout(FlowLayout.CENTER, 3, 2));
	}

	public void setBackgroundColor(Color c) {
		setBackground(c);
		for (Component child : getComponents()) child.setBackground(c);
	}

	public void setForegroundColor(Color c) {
		setForeground(c);
		for (Component child : getComponents()) child.setForeground(c);
	}

	void setComponentFont(Font f) {
		setFont(f);
		for (Component child : getComponents()) child.setFont(f);
	}

	/** Puts a component in the place of another one it holds; returns the new one. */
	Component replace(Component old, Component c) {
		int at = getComponentZOrder(old);
		if (at >= 0) {
			remove(old);
			add(c, at);
			revalidate();
		}
		return c;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (Component child : getComponents()) child.setEnabled(enabled);
	}
}
