package com.adventnet.beans.probeans;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Icon;

/**
 * One entry of a ProToolBarButton's popup data: text, icon and action, and optional
 * sub-elements (PopupObjects) that make it a submenu.
 */
public class PopupObject {

	private String popupText;
	private Icon popupIcon;
	private ActionListener popupAction;
	private Vector subMenuElements;

	public PopupObject(String text, Icon icon, ActionListener action, Vector subMenuElements) {
		popupText = text;
		popupIcon = icon;
		popupAction = action;
		this.subMenuElements = subMenuElements;
	}

	public Vector getSubMenuElements() {
		return subMenuElements;
	}

	public ActionListener getPopupAction() {
		return popupAction;
	}

	public String getPopupText() {
		return popupText;
	}

	public Icon getPopupIcon() {
		return popupIcon;
	}
}
