package com.adventnet.beans.utilbeans;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for unsigned whole numbers. Typing accepts digits only and nothing that would
 * exceed the maximum; empty text and leading zeros are allowed. Text set by code is only held
 * to digits.
 */
public class WholeNumberField extends JTextField {

	private int maximumValue;
	private boolean settingText;

	public WholeNumberField(int min, int max) {
		maximumValue = max;
		setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) return;
				for (int i = 0; i < str.length(); i++) {
					if (!Character.isDigit(str.charAt(i))) return;
				}
				String text = getText(0, getLength());
				text = text.substring(0, offs) + str + text.substring(offs);
				if (!settingText && (text.length() > 9 || Integer.parseInt(text) > maximumValue)) return;
				super.insertString(offs, str, a);
			}
		});
	}

	public void setText(String t) {
		settingText = true;
		try {
			super.setText(t);
		} finally {
			settingText = false;
		}
	}

	/** The minimum is not held while typing (a prefix such as "0" of "05" must pass); callers check it. */
	public void setMinimumValue(int min) {
	}

	public void setMaximumValue(int max) {
		maximumValue = max;
	}
}
