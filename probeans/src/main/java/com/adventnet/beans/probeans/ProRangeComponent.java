/*
 * Two captioned text fields that the list view fills with the first and last row numbers of its
 * page, for example 6 and 10 on the second page of five rows. The captions are looked up by key
 * through ProListView.getString, and each name setter runs setUpProperties again so the new
 * caption shows at once. The setters for fields and labels hand the swap to the inherited replace
 * and keep the component it returns.
 */
package com.adventnet.beans.probeans;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shows the numbers of the first and last rows of the page that a ProListView shows.
 */
public class ProRangeComponent extends ProBrowseComponent {

	private JLabel fromFieldLabel = new JLabel();
	private JTextField fromField = new JTextField(3);
	private JLabel toFieldLabel = new JLabel();
	private JTextField toField = new JTextField(3);
	/**
	 * These are resource keys, not shown text: under a bundle that maps "From" to "Von", the
	 * caption reads Von.
	 */
	private String fromFieldName = "From";
	private String toFieldName = "To";

	public ProRangeComponent() {
		// The user only reads these numbers; the view writes them.
		fromField.setEditable(false);
		toField.setEditable(false);
		add(fromFieldLabel);
		add(fromField);
		add(toFieldLabel);
		add(toField);
		setUpProperties();
	}

	/** Reads the captions through the list view's resource bundle. */
	public void setUpProperties() {
		fromFieldLabel.setText(ProListView.getString(fromFieldName));
		toFieldLabel.setText(ProListView.getString(toFieldName));
	}

	public void setRangeComponentFont(Font f) {
		setComponentFont(f);
	}

	public String getToFieldName() {
		return toFieldName;
	}

	public void setToFieldName(String name) {
		toFieldName = name;
		setUpProperties();
	}

	public String getFromFieldName() {
		return fromFieldName;
	}

	public void setFromFieldName(String name) {
		fromFieldName = name;
		setUpProperties();
	}

	public JTextField getFromField() {
		return fromField;
	}

	public JTextField getToField() {
		return toField;
	}

	public void setFromField(JTextField f) {
		// Only the first field was made read-only by the constructor, so a replacement keeps
		// whatever editable state it arrived with.
		fromField = (JTextField) replace(fromField, f);
	}

	public void setToField(JTextField f) {
		toField = (JTextField) replace(toField, f);
	}

	public void setFromFieldLabel(JLabel l) {
		fromFieldLabel = (JLabel) replace(fromFieldLabel, l);
	}

	public void setToFieldLabel(JLabel l) {
		toFieldLabel = (JLabel) replace(toFieldLabel, l);
	}

	public JLabel getFromFieldLabel() {
		return fromFieldLabel;
	}

	public JLabel getToFieldLabel() {
		return toFieldLabel;
	}
}
