/*
 * Lays out a navigation bar's buttons in a single row and lets callers switch between the full set
 * and the previous/next pair. Each button is held in a field and shown through layout calls. The
 * setters swap a button in place through replace. Tooltips and getters act on whichever button a
 * field holds.
 */
package com.adventnet.beans.probeans;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;

/**
 * The navigation buttons of a ProListView: first, previous, next and last, or only previous and
 * next.
 */
public class ProButtonGroup extends ProBrowseComponent {

	private JButton firstButton = new JButton();
	private JButton previousButton = new JButton();
	private JButton nextButton = new JButton();
	private JButton lastButton = new JButton();

	public ProButtonGroup() {
		// One row with as many columns as buttons, replacing the superclass's FlowLayout.
		setLayout(new GridLayout(1, 0, 2, 0));
		addExtraButtons();
	}

	/** Shows only the previous and next buttons. */
	public void addBasicButtons() {
		// Clearing first keeps switching between the two sets from adding a button twice.
		removeAll();
		add(previousButton);
		add(nextButton);
		revalidate();
	}

	/** Shows all four buttons. */
	public void addExtraButtons() {
		removeAll();
		add(firstButton);
		add(previousButton);
		add(nextButton);
		add(lastButton);
		revalidate();
	}

	public void setFirstButtonToolTip(String text) {
		firstButton.setToolTipText(text);
	}

	public void setPreviousButtonToolTip(String text) {
		previousButton.setToolTipText(text);
	}

	public void setNextButtonToolTip(String text) {
		nextButton.setToolTipText(text);
	}

	public void setLastButtonToolTip(String text) {
		lastButton.setToolTipText(text);
	}

	public JButton getFirstButton() {
		return firstButton;
	}

	public JButton getPreviousButton() {
		return previousButton;
	}

	public JButton getNextButton() {
		return nextButton;
	}

	public JButton getLastButton() {
		return lastButton;
	}

	public void setFirstButton(JButton b) {
		// If the old button is not shown, for example in the basic set, only the field changes;
		// the next add*Buttons call shows the new one.
		firstButton = (JButton) replace(firstButton, b);
	}

	public void setPreviousButton(JButton b) {
		previousButton = (JButton) replace(previousButton, b);
	}

	public void setNextButton(JButton b) {
		nextButton = (JButton) replace(nextButton, b);
	}

	public void setLastButton(JButton b) {
		lastButton = (JButton) replace(lastButton, b);
	}

	public void setButtonGroupFont(Font f) {
		setComponentFont(f);
	}
}
