package com.adventnet.beans.probeans;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * The handle of a ProToolBar: a toggle button that collapses and expands the bar (selected
 * means collapsed) and a drag area that floats it.
 */
public class ToolBarFloater extends JPanel {

	private JToggleButton button = new JToggleButton();
	private JPanel dragArea = new JPanel();

	public ToolBarFloater() {
		super(new BorderLayout());
		button.setPreferredSize(new Dimension(8, 8));
		button.setFocusPainted(false);
		dragArea.setBorder(BorderFactory.createEtchedBorder());
		dragArea.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
		setOrientation(SwingConstants.HORIZONTAL);
	}

	/** Lays the button and the drag area along a strip across a bar of this orientation. */
	public void setOrientation(int orientation) {
		removeAll();
		add(button, orientation == SwingConstants.HORIZONTAL ? BorderLayout.NORTH : BorderLayout.WEST);
		add(dragArea, BorderLayout.CENTER);
		revalidate();
	}

	public void setDragAreaVisible(boolean visible) {
		dragArea.setVisible(visible);
	}

	public JToggleButton getButton() {
		return button;
	}

	public Component getDragArea() {
		return dragArea;
	}
}
