/*
 * Drives a ProListView on a PagedRowsModel, or on no model, inside a shown frame, doing its work
 * on the event thread. The tests check paging, page lengths, pausing, header sorting, browse panel
 * layout, colours and captions from a resource bundle. The helpers queue an empty task after each
 * action, so tasks that the action queued have run before the fields are read. After each test,
 * every open window is disposed.
 */
package com.adventnet.beans.probeans;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ListResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.After;
import org.junit.Test;

import com.adventnet.dmp.model.ModelException;

public class ProListViewTest {

	@After
	public void dispose() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	/**
	 * Static so that the lambda in show can assign it; each test uses the returned value.
	 */
	private static ProListView view;

	/** A ProListView on the model, in a window, once the controller showed the first page. */
	private static ProListView show(PagedRowsModel model) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			view = model == null ? new ProListView() : new ProListView(model);
			JFrame frame = new JFrame();
			frame.add(view);
			frame.pack();
			frame.setVisible(true);
		});
		// An empty task waits until the events queued while building the view have run.
		SwingUtilities.invokeAndWait(() -> { });
		return view;
	}

	private static void click(JButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static String range(ProListView view) {
		return view.getRangeComponent().getFromField().getText() + "-" + view.getRangeComponent().getToField().getText();
	}

	/**
	 * back means first and previous are both enabled, on means next and last are both enabled;
	 * false holds as soon as either button of a pair is disabled.
	 */
	private static void assertButtons(ProListView view, boolean back, boolean on) {
		ProButtonGroup b = view.getButtonGroup();
		assertEquals(back, b.getFirstButton().isEnabled() && b.getPreviousButton().isEnabled());
		assertEquals(on, b.getNextButton().isEnabled() && b.getLastButton().isEnabled());
	}

	@Test
	public void buttonsPageThroughTheModel() throws Exception {
		// 23 items at the first page length, 5, give pages 1-5, 6-10 and so on up to 21-23, the
		// last holding 3 rows.
		PagedRowsModel model = new PagedRowsModel(23);
		ProListView view = show(model);
		ProButtonGroup b = view.getButtonGroup();
		assertEquals(5, view.getProTable().getRowCount());
		assertEquals("r1c0", view.getProTable().getValueAt(0, 0));
		assertEquals("23", view.getTotalComponent().getTotalField().getText());
		assertEquals("1-5", range(view));
		assertButtons(view, false, true);
		click(b.getNextButton());
		assertEquals("6-10", range(view));
		assertEquals("r6c0", view.getProTable().getValueAt(0, 0));
		assertButtons(view, true, true);
		click(b.getLastButton());
		assertEquals("21-23", range(view));
		assertEquals(3, view.getProTable().getRowCount());
		assertButtons(view, true, false);
		click(b.getPreviousButton());
		assertEquals("16-20", range(view));
		click(b.getFirstButton());
		assertEquals("1-5", range(view));
		// A refresh that throws leaves the page as it was, at 1-5; once the model is back online
		// the next click moves on normally.
		model.offline = true;
		click(b.getNextButton());
		assertEquals("1-5", range(view));
		model.offline = false;
		click(b.getNextButton());
		assertEquals("6-10", range(view));
	}

	@Test
	public void emptyModelDisablesBrowsingUntilAFilledOne() throws Exception {
		ProListView view = show(null);
		// With no model given, nothing can be browsed: next, the length combo and the total field
		// start disabled.
		assertFalse(view.getButtonGroup().getNextButton().isEnabled());
		assertFalse(view.getPageLengthComponent().getComboBox().isEnabled());
		assertFalse(view.getTotalComponent().getTotalField().isEnabled());
		PagedRowsModel model = new PagedRowsModel(12);
		SwingUtilities.invokeAndWait(() -> {
			try {
				view.setListViewModel(model);
			} catch (ModelException e) {
				throw new RuntimeException(e);
			}
		});
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(view.getPageLengthComponent().getComboBox().isEnabled());
		assertEquals("1-5", range(view));
		assertEquals("12", view.getTotalComponent().getTotalField().getText());
		assertButtons(view, false, true);
		// null is refused with ModelException and the model stays, since its next change still
		// moves the total from 12 to 13.
		try {
			view.setListViewModel(null);
			fail();
		} catch (ModelException expected) {
		}
		SwingUtilities.invokeAndWait(() -> {
			// A change fired by the model itself, not through the view, still updates the total.
			model.items = 13;
			model.fireTableDataChanged();
		});
		assertEquals("13", view.getTotalComponent().getTotalField().getText());
	}

	@Test
	public void pageLengthsChangeThePage() throws Exception {
		ProListView view = show(new PagedRowsModel(23));
		JComboBox combo = view.getPageLengthComponent().getComboBox();
		// The default lengths are 5, 10 and 15. Choosing 10 while on 6-10 starts again at 1-10,
		// not at 6-15.
		assertArrayEquals(new int[] { 5, 10, 15 }, view.getPageLengths());
		click(view.getButtonGroup().getNextButton());
		SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(10));
		assertEquals("1-10", range(view));
		SwingUtilities.invokeAndWait(() -> {
			// 4 and 8, then 20 added and 4 removed, leave 8 and 20 in the order they were added.
			view.setPageLengths(new int[] { 4, 8 });
			view.addPageLength(20);
			view.removePageLength(4);
		});
		assertArrayEquals(new int[] { 8, 20 }, view.getPageLengths());
		try {
			// A length of 0 is refused with IllegalArgumentException.
			view.addPageLength(0);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(20));
		assertEquals("1-20", range(view));
		// Once addition is enabled, the combo is editable; a typed 6 is appended to the lengths
		// and used at once, giving 1-6.
		view.enablePageLengthAddition(true);
		assertTrue(combo.isEditable());
		SwingUtilities.invokeAndWait(() -> {
			combo.getEditor().setItem("6");
			combo.setSelectedItem(combo.getEditor().getItem());
		});
		assertArrayEquals(new int[] { 8, 20, 6 }, view.getPageLengths());
		assertEquals("1-6", range(view));
		// Replacing the lengths selects the first new one, 20, after one more queued task, so the
		// page becomes 1-20.
		SwingUtilities.invokeAndWait(() -> view.setPageLengths(new int[] { 20, 8 }));
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals("1-20", range(view));
	}

	@Test
	public void pauseHoldsModelChangesUntilResumed() throws Exception {
		// With 0 items the pause button starts disabled, until the model has rows.
		PagedRowsModel model = new PagedRowsModel(0);
		ProListView view = show(model);
		view.setPauseButtonVisible(true);
		JButton pause = view.getPauseButton();
		assertFalse(pause.isEnabled());
		SwingUtilities.invokeAndWait(() -> {
			model.items = 23;
			model.fireTableDataChanged();
		});
		assertTrue(pause.isEnabled());
		assertSame(view.getBrowsePanel(), pause.getParent());
		assertEquals("Pause Updates", pause.getToolTipText());
		click(pause);
		assertTrue(view.getPauseButtonState());
		assertEquals("Resume Updates", pause.getToolTipText());
		// While paused, the change to 30 items starting at 11 is held back (total 23, range 1-5);
		// resuming applies both at once, giving 30 and 11-15.
		SwingUtilities.invokeAndWait(() -> {
			model.items = 30;
			model.setStartIndex(11);
			model.fireTableDataChanged();
		});
		assertEquals("23", view.getTotalComponent().getTotalField().getText());
		assertEquals("1-5", range(view));
		click(pause);
		assertFalse(view.getPauseButtonState());
		assertEquals("Pause Updates", pause.getToolTipText());
		assertEquals("30", view.getTotalComponent().getTotalField().getText());
		assertEquals("11-15", range(view));
	}

	/**
	 * Sends a press, a release and a click at the middle of a header cell; the sort listener
	 * prepares its row sorter on the press and sorts on the click.
	 */
	private static void clickHeader(JTableHeader header, int column) throws Exception {
		java.awt.Rectangle r = header.getHeaderRect(column);
		Point p = new Point(r.x + r.width / 2, r.y + r.height / 2);
		SwingUtilities.invokeAndWait(() -> {
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				header.dispatchEvent(new MouseEvent(header, id, 0, 0, p.x, p.y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	@Test
	public void headerClicksSortTheRowsShown() throws Exception {
		ProListView view = show(new PagedRowsModel(23));
		ProTable table = view.getProTable();
		JTableHeader header = table.getTableHeader();
		view.setSortingEnabled(true);
		clickHeader(header, 1);
		// the first page holds 7, 14, 21, 5 and 12 in column 1
		assertEquals(Integer.valueOf(5), table.getValueAt(0, 1));
		// Ascending by column 1 puts 5 first, which is item 4, so column 0 of that row reads r4c0.
		assertEquals("r4c0", table.getValueAt(0, 0));
		javax.swing.Icon up = view.getSortHeaderRenderer().getSortIcon(table, 1);
		assertNotNull(up);
		assertNull(view.getSortHeaderRenderer().getSortIcon(table, 0));
		assertSame(view.getSortHeaderRenderer(), table.getColumnModel().getColumn(1).getHeaderRenderer());
		// A second click on the same column sorts descending, so 21 comes first and the icon
		// changes.
		clickHeader(header, 1);
		assertEquals(Integer.valueOf(21), table.getValueAt(0, 1));
		assertNotSame(up, view.getSortHeaderRenderer().getSortIcon(table, 1));
		click(view.getButtonGroup().getNextButton());
		// The descending sort holds on the next page, so the largest value there comes first.
		assertEquals(Integer.valueOf(19), table.getValueAt(0, 1)); // page 2 holds 19, 3, 10, 17 and 1
		view.setSortingEnabled(false);
		// With sorting turned off, a header click leaves the order as it was.
		clickHeader(header, 0);
		assertEquals(Integer.valueOf(19), table.getValueAt(0, 1));
	}

	@Test
	public void browsePanelAndLookReachTheirParts() throws Exception {
		ProListView view = show(new PagedRowsModel(23));
		ProButtonGroup buttons = view.getButtonGroup();
		SwingUtilities.invokeAndWait(() -> {
			// With TWO the group holds two buttons, and the first-page button has no parent.
			view.setBrowseButtonCount(ProListView.TWO);
			assertEquals(2, buttons.getComponentCount());
			assertNull(buttons.getFirstButton().getParent());
			view.setBrowseButtonCount(ProListView.FOUR);
			assertEquals(4, buttons.getComponentCount());

			Container top = view.getBrowsePanel().getParent();
			// Position 1 puts the container of the browse panel in grid row 1 of the view's
			// GridBagLayout.
			view.setBrowsePanelPosition(1);
			assertEquals(1, ((java.awt.GridBagLayout) view.getLayout()).getConstraints(top).gridy);
			// This first child of the container is a button whose click shows the browse panel
			// when it is hidden and hides it when it is shown.
			JButton hide = (JButton) top.getComponent(0);
			MouseEvent click = new MouseEvent(hide, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1);
			view.setBrowsePanelVisible(false);
			assertNull(view.getBrowsePanel().getParent());
			assertFalse(view.isBrowsePanelVisible());
			hide.dispatchEvent(click);
			assertSame(top, view.getBrowsePanel().getParent());
			hide.dispatchEvent(click);
			assertNull(view.getBrowsePanel().getParent());
			view.setBrowsePanelVisible(true);
			assertTrue(view.isBrowsePanelVisible());
			hide.dispatchEvent(click);
			assertFalse(view.isBrowsePanelVisible());
			view.setBrowsePanelVisible(true);

			JLabel extra = new JLabel("extra"), next = new JLabel("next");
			view.addComponent(extra);
			assertSame(view.getBrowsePanel(), extra.getParent());
			try {
				// removeComponent(null) is refused with IllegalArgumentException.
				view.removeComponent(null);
				fail();
			} catch (IllegalArgumentException expected) {
			}
			view.addComponent(next);
			java.awt.GridBagLayout browseLayout = (java.awt.GridBagLayout) view.getBrowsePanel().getLayout();
			// A component added later goes one grid column to the right of the one before.
			assertEquals(browseLayout.getConstraints(extra).gridx + 1, browseLayout.getConstraints(next).gridx);
			view.removeComponent(extra);
			assertNull(extra.getParent());

			// Colours are taken by position: index 1 for the table, index 2 for its header. An
			// array of nulls leaves the table's colour as it was.
			view.setComponentForeground(new Color[] { Color.red, Color.green, Color.blue });
			assertEquals(Color.green, view.getProTable().getForeground());
			assertEquals(Color.blue, view.getProTable().getTableHeader().getForeground());
			view.setComponentForeground(new Color[2]);
			assertEquals(Color.green, view.getProTable().getForeground());
			// An icon array that is too short and holds null must not throw.
			view.setNavigationButtonIcon(new javax.swing.Icon[1]);
		});

		// The bundle maps caption keys, and tool tips and labels that were already built show the
		// mapped text; finally sets it back to null even if an assertion fails.
		view.setResourceBundle(new ListResourceBundle() {
			protected Object[][] getContents() {
				return new Object[][] { { "Next Page", "Weiter" }, { "Page Length", "Zeilen" }, { "From", "Von" } };
			}
		});
		try {
			assertEquals("Weiter", buttons.getNextButton().getToolTipText());
			assertEquals("Zeilen", view.getPageLengthComponent().getComboLabel().getText());
			assertEquals("Von", view.getRangeComponent().getFromFieldLabel().getText());
		} finally {
			view.setResourceBundle(null);
		}
	}
}
