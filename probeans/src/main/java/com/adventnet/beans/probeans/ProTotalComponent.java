/*
 * A read-only text field under a caption, holding the total row count of the list view's model,
 * such as 23 for 23 items. The caption is looked up by key through ProListView.getString, and
 * setTotalFieldName runs the lookup again. Setters for the field and the label swap them through
 * the inherited replace.
 */
package com.adventnet.beans.probeans;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shows the total number of rows of a ProListView's model, under a caption.
 */
public class ProTotalComponent extends ProBrowseComponent {

	private JLabel totalFieldLabel = new JLabel();
	private JTextField totalField = new JTextField(3);
	/**
	 * A resource key; the caption shown is whatever getString maps it to.
	 */
	private String totalFieldName = "Total";

	public ProTotalComponent() {
		totalField.setEditable(false);
		add(totalFieldLabel);
		add(totalField);
		setUpProperties();
	}

	/** Reads the caption through the list view's resource bundle. */
	public void setUpProperties() {
		totalFieldLabel.setText(ProListView.getString(totalFieldName));
	}

	public void setTotalComponentFont(Font f) {
		setComponentFont(f);
	}

	public String getTotalFieldName() {
		return totalFieldName;
	}

	public void setTotalFieldName(String name) {
		totalFieldName = name;
		setUpProperties();
	}

	public JLabel getTotalFieldLabel() {
		return totalFieldLabel;
	}

	public void setTotalFieldLabel(JLabel l) {
		totalFieldLabel = (JLabel) replace(totalFieldLabel, l);
	}

	public JTextField getTotalField() {
		return totalField;
	}

	/**
	 * Only the first field was made read-only by the constructor, not a replacement.
	 */
	public void setTotalField(JTextField f) {
		totalField = (JTextField) replace(totalField, f);
	}
}
