package com.adventnet.beans.probeans;

import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * The page lengths a ProListView offers, in a combo box under a caption.
 */
public class ProPageLengthComponent extends ProBrowseComponent {

	private JLabel comboLabel = new JLabel();
	private JComboBox comboBox = new JComboBox();

	public ProPageLengthComponent() {
		add(comboLabel);
		add(comboBox);
		setUpProperties();
	}

	/** Reads the caption through the list view's resource bundle. */
	public void setUpProperties() {
		comboLabel.setText(ProListView.getString("Page Length"));
	}

	public void setPageLengthComponentFont(Font f) {
		setComponentFont(f);
	}

	/** The page lengths in the order they are offered. */
	public int[] getAllItems() {
		int[] items = new int[comboBox.getItemCount()];
		for (int i = 0; i < items.length; i++) items[i] = ((Integer) comboBox.getItemAt(i)).intValue();
		return items;
	}

	public void addItem(int pageLength) {
		comboBox.addItem(Integer.valueOf(pageLength));
	}

	public void removeItem(int pageLength) {
		comboBox.removeItem(Integer.valueOf(pageLength));
	}

	/** Removes the length at an index; false when there is none. */
	public boolean removeItemAt(int index) {
		if (index < 0 || index >= comboBox.getItemCount()) return false;
		comboBox.removeItemAt(index);
		return true;
	}

	public void clear() {
		comboBox.removeAllItems();
	}

	public JComboBox getComboBox() {
		return comboBox;
	}

	public JLabel getComboLabel() {
		return comboLabel;
	}
}
