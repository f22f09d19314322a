package com.adventnet.beans.utilbeans;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A small arrow button pointing in a SwingConstants direction. A click does not take the
 * focus away from the field it steps.
 */
public class MyBasicButton extends BasicArrowButton {

	public MyBasicButton(int direction) {
		super(direction);
		setFocusable(false);
	}
}
