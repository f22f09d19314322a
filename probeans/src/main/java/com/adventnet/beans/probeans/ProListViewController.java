package com.adventnet.beans.probeans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import com.adventnet.dmp.model.ModelException;
import com.adventnet.dmp.model.table.RCTableModel;

/**
 * Pages a ProListView's model: the first, previous, next and last buttons and the page-length
 * combo place requests on the model, and each change of the model fills the total and range
 * fields and enables the buttons that can move. While the view is paused, model changes are not
 * shown; resuming shows them.
 */
public class ProListViewController implements TableModelListener, ActionListener {

	/** While true, changes of the page-length combo place no request until the view is done. */
	boolean doNotPlaceRequest;
	/** The page lengths added through the view. */
	List<Integer> userAddedPageLengths = new Vector<Integer>();

	private final ProListView view;
	private RCTableModel model;

	public ProListViewController(ProListView view) {
		this.view = view;
		ProButtonGroup buttons = view.getButtonGroup();
		buttons.getFirstButton().addActionListener(this);
		buttons.getPreviousButton().addActionListener(this);
		buttons.getNextButton().addActionListener(this);
		buttons.getLastButton().addActionListener(this);
		view.getPageLengthComponent().getComboBox().addActionListener(this);
		view.getPauseButton().addActionListener(this);
		registerForModelUpdates(view.getListViewModel());
	}

	/**
	 * Listens to a model instead of the one before, and shows its first page; before the view has
	 * its page lengths, the first length added shows it.
	 */
	public void registerForModelUpdates(RCTableModel model) {
		if (this.model != null) this.model.removeTableModelListener(this);
		this.model = model;
		model.addTableModelListener(this);
		if (pageLength() > 0) showFirstPageLater();
	}

	private void showFirstPageLater() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				showPage(1);
			}
		});
	}

	/** Lets the user type a new page length into the combo, or stops it. */
	public void updatePageLengthCombo(boolean enable) {
		view.getPageLengthComponent().getComboBox().setEditable(enable);
	}

	private int pageLength() {
		Object selected = view.getPageLengthComponent().getComboBox().getSelectedItem();
		return selected instanceof Integer ? ((Integer) selected).intValue() : 0;
	}

	/** Asks the model for the page that starts at a row number, kept within the rows there are. */
	private void showPage(int first) {
		int length = pageLength();
		if (length <= 0) return;
		first = Math.max(1, Math.min(first, model.getItemCount()));
		int shown = model.getStartIndex();
		model.setPageLength(length);
		model.setStartIndex(first);
		try {
			model.refresh();
		} catch (ModelException e) {
			System.err.println("Unable to read the page: " + e.getMessage());
			model.setStartIndex(shown);
		}
		update();
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		ProButtonGroup buttons = view.getButtonGroup();
		int first = model.getStartIndex(), length = pageLength();
		if (source == buttons.getFirstButton()) {
			showPage(1);
		} else if (source == buttons.getPreviousButton()) {
			showPage(first - length);
		} else if (source == buttons.getNextButton()) {
			showPage(first + length);
		} else if (source == buttons.getLastButton()) {
			showPage(length <= 0 ? 1 : (model.getItemCount() - 1) / length * length + 1);
		} else if (source == view.getPauseButton()) {
			view.setPauseButtonState(!view.getPauseButtonState());
			if (!view.getPauseButtonState()) update();
		} else if (!doNotPlaceRequest) {
			pageLengthChosen((JComboBox) source);
		} else {
			showFirstPageLater();
		}
	}

	/** Shows the first page at the chosen length; a length typed into the combo is added first. */
	private void pageLengthChosen(JComboBox combo) {
		Object selected = combo.getSelectedItem();
		if (selected instanceof String) {
			try {
				Integer length = Integer.valueOf(((String) selected).trim());
				if (!userAddedPageLengths.contains(length)) view.addPageLength(length.intValue());
				combo.setSelectedItem(length);
			} catch (IllegalArgumentException ex) {
				System.err.println("Unable to add page length " + selected + ": " + ex.getMessage());
			}
		}
		if (combo.getSelectedItem() instanceof Integer) showPage(1);
	}

	public void tableChanged(TableModelEvent e) {
		if (!view.getPauseButtonState()) update();
	}

	/** Fills the total and range fields and enables the buttons that can move. */
	private void update() {
		int total = model.getItemCount(), first = model.getStartIndex(), rows = model.getRowCount();
		view.getTotalComponent().getTotalField().setText(String.valueOf(total));
		view.getRangeComponent().getFromField().setText(String.valueOf(rows == 0 ? 0 : first));
		view.getRangeComponent().getToField().setText(String.valueOf(rows == 0 ? 0 : first + rows - 1));
		boolean back = total > 0 && first > 1, on = total > 0 && first + rows - 1 < total;
		ProButtonGroup buttons = view.getButtonGroup();
		if (total > 0) view.setBrowsePanelEnabled(true);
		buttons.getFirstButton().setEnabled(back);
		buttons.getPreviousButton().setEnabled(back);
		buttons.getNextButton().setEnabled(on);
		buttons.getLastButton().setEnabled(on);
	}

}
