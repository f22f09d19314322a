package com.adventnet.beans.utilbeans;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * The <b>Spinner</b> shows one value at a time. It takes the focus itself, steps up and
 * down with the arrow keys, wraps around its number of values and tells its adjustment
 * listeners of every change.
 */
public class Spinner extends JPanel {

	/** The label that shows the current value. */
	protected JLabel display;
	/** The number of values; a value outside 0..count-1 wraps around. */
	protected int count;
	private int value;
	private boolean adjustVariable;
	// AdjustmentEvent needs an Adjustable as its source.
	private final JScrollBar adjustable = new JScrollBar();

	public Spinner(int count) {
		super(new BorderLayout());
		this.count = count;
		display = new JLabel(getDisplayText(0));
		display.setOpaque(true);
		add(display, BorderLayout.CENTER);
		setFocusable(true);
		MouseAdapter takeFocus = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocus();
			}
		};
		addMouseListener(takeFocus);
		display.addMouseListener(takeFocus);
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_UP) setValue(getValue() + 1);
				else if (e.getKeyCode() == KeyEvent.VK_DOWN) setValue(getValue() - 1);
			}
		});
	}

	/** The text shown for a value. */
	protected String getDisplayText(int value) {
		return String.valueOf(value);
	}

	public int getValue() {
		return value;
	}

	/** Sets the value, wrapping it into 0..count-1, and tells the listeners if it changed. */
	public void setValue(int value) {
		int old = this.value;
		this.value = count > 0 ? ((value % count) + count) % count : 0;
		display.setText(getDisplayText(this.value));
		if (this.value != old) fireValueChanged();
	}

	protected void fireValueChanged() {
		AdjustmentEvent e = new AdjustmentEvent(adjustable, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
				AdjustmentEvent.TRACK, value, adjustVariable);
		for (AdjustmentListener l : listenerList.getListeners(AdjustmentListener.class)) {
			l.adjustmentValueChanged(e);
		}
	}

	public void addAdjustmentListener(AdjustmentListener l) {
		listenerList.add(AdjustmentListener.class, l);
	}

	/** Sets the value-is-adjusting flag that the change events carry. */
	public void setAdjustVariable(boolean b) {
		adjustVariable = b;
	}

	protected boolean getAdjustVariable() {
		return adjustVariable;
	}

	/** Colours the area that shows the value. */
	public void setBackgroundColor(Color c) {
		display.setBackground(c);
	}

	/** Colours the text of the value. */
	public void setForegroundColor(Color c) {
		display.setForeground(c);
	}

	public void setBackground(Color c) {
		super.setBackground(c);
		if (display != null) display.setBackground(c);
	}

	public void setFont(Font f) {
		super.setFont(f);
		if (display != null) display.setFont(f);
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		display.setEnabled(b);
	}
}
