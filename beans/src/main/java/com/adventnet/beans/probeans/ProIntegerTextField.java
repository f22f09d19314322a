package com.adventnet.beans.probeans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for integers within bounds given as strings. Only digits (and a leading minus
 * sign) can be typed; when the field loses the focus or Enter is pressed, text that is not an
 * integer within the bounds is replaced by the minimum.
 */
public class ProIntegerTextField extends JTextField {

	private String minimumValue;
	private String maximumValue;

	public ProIntegerTextField() {
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) return;
				for (int i = 0; i < str.length(); i++) {
					char c = str.charAt(i);
					if (!Character.isDigit(c) && !(c == '-' && offs + i == 0)) return;
				}
				super.insertString(offs, str, a);
			}
		});
		addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				checkValue();
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkValue();
			}
		});
	}

	private void checkValue() {
		try {
			long value = Long.parseLong(getText().trim());
			if ((minimumValue == null || value >= Long.parseLong(minimumValue))
					&& (maximumValue == null || value <= Long.parseLong(maximumValue))) return;
		} catch (NumberFormatException e) {
		}
		if (minimumValue != null) setText(minimumValue);
	}

	public void setMaximumValue(String max) {
		maximumValue = max;
	}

	public void setMinimumValue(String min) {
		minimumValue = min;
	}
}
