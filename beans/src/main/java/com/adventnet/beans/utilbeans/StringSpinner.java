package com.adventnet.beans.utilbeans;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A <b>StringSpinner</b> shows the string of its items at its value, items[getValue()].
 */
public class StringSpinner extends Spinner {

	private String[] items;

	/**
	 * @param width the width of the display in columns
	 * @param label a caption; every caller passes "" and none is shown
	 * @param items the strings to spin through
	 */
	public StringSpinner(int width, String label, String[] items) {
		super(items.length);
		this.items = items;
		setValue(0);
		display.setPreferredSize(new java.awt.Dimension(width * display.getFontMetrics(display.getFont()).charWidth('m'),
				display.getPreferredSize().height));
	}

	protected String getDisplayText(int value) {
		return items == null ? "" : items[value];
	}

	/** Replaces the strings shown; the value is kept. */
	public void setNameArray(String[] items) {
		this.items = items;
		count = items.length;
		setValue(getValue());
	}

	protected void fireValueChanged() {
		super.fireValueChanged();
		ListSelectionEvent e = new ListSelectionEvent(this, getValue(), getValue(), getAdjustVariable());
		for (ListSelectionListener l : listenerList.getListeners(ListSelectionListener.class)) {
			l.valueChanged(e);
		}
	}

	public void addListSelectionListener(ListSelectionListener l) {
		listenerList.add(ListSelectionListener.class, l);
	}
}
