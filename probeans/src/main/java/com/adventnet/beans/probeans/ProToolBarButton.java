package com.adventnet.beans.probeans;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A button element of a ProToolBar. When it does not fit in the bar it becomes a menu item
 * with its text, image and action, or a submenu of its popup data (PopupObjects).
 */
public class ProToolBarButton extends JButton implements ToolBarElement {

	private ActionListener buttonAction;
	private Vector popupDataVector;

	public ProToolBarButton(String text, Icon image, ActionListener action) {
		super(text, image);
		buttonAction = action;
		if (action != null) addActionListener(action);
	}

	/** @param popupData PopupObjects shown as a submenu when the button overflows */
	public ProToolBarButton(String text, Icon image, ActionListener action, Vector popupData) {
		this(text, image, action);
		popupDataVector = popupData;
	}

	public Vector getPopupDataVector() {
		return popupDataVector;
	}

	public ActionListener getButtonAction() {
		return buttonAction;
	}

	public String getButtonText() {
		return getText();
	}

	public Icon getButtonImage() {
		return getIcon();
	}

	public JComponent getToolBarComponent() {
		return this;
	}

	public ActionListener getToolBarComponentAction() {
		return buttonAction;
	}

	public String getToolBarComponentText() {
		return getText();
	}

	public Icon getToolBarComponentImage() {
		return getIcon();
	}
}
