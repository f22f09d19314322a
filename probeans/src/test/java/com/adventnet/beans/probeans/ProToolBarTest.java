/*
 * Tests ProToolBar by showing it in real, visible Swing frames and checking where its elements
 * land, when it overflows, what its menu runs and how it floats and docks. Each test builds its
 * frame through show and then runs its checks inside edt, so they run on the event thread. The
 * content and cell helpers read the bar's second child, a GridBagLayout panel, to find each
 * element's cell. The tests rely on the bar's child order: the ToolBarFloater at 0, the content
 * panel at 1 and the controller toggle at 2.
 */
package com.adventnet.beans.probeans;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class ProToolBarTest {

	/**
	 * The frame built by the latest show call, assigned on the event thread.
	 */
	private JFrame frame;

	@After
	public void dispose() {
		// Window.getWindows also covers the floating JDialog that floaterCollapsesFloatsAndDocks
		// creates, which the frame field never refers to, so no window carries over into the next
		// test.
		for (Window w : Window.getWindows()) w.dispose();
	}

	private ProToolBar show(ProToolBar bar, Container parent, Object where, int w, int h) throws Exception {
		// The parent becomes the content pane before the bar is added with the where object, so
		// that object may be a BorderLayout name or a GridBagConstraints.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.setContentPane(parent);
			parent.add(bar, where);
			frame.setSize(w, h);
			frame.setVisible(true);
		});
		// An empty task waits until the events queued by showing the frame have run, so the bar is
		// laid out before the test inspects it.
		SwingUtilities.invokeAndWait(() -> { });
		return bar;
	}

	/**
	 * Like Runnable, but it may throw checked exceptions, as the reflective field access in
	 * overflowGoesToTheControllerMenu does.
	 */
	interface Body {
		void run() throws Exception;
	}

	/** Runs the body on the event thread, so the bar's own relayouts on resize cannot interleave. */
	static void edt(Body body) throws Exception {
		// One-element arrays carry a failure out of the lambda. Rethrowing it after invokeAndWait
		// fails the test with the original assertion error instead of a wrapped one.
		Exception[] failure = { null };
		Error[] error = { null };
		SwingUtilities.invokeAndWait(() -> {
			try {
				body.run();
			} catch (Exception e) {
				failure[0] = e;
			} catch (Error e) {
				error[0] = e;
			}
		});
		// Only one slot can be set, because run stops at the first throw.
		if (failure[0] != null) throw failure[0];
		if (error[0] != null) throw error[0];
	}

	private static ProToolBarButton button(String text, int width) {
		// Preferred and minimum sizes are the same, so whether a button fits depends only on the
		// width passed in. The height is always 20.
		ProToolBarButton b = new ProToolBarButton(text, null, null);
		b.setPreferredSize(new Dimension(width, 20));
		b.setMinimumSize(new Dimension(width, 20));
		return b;
	}

	private static JPanel content(ProToolBar bar) {
		return (JPanel) bar.getComponent(1);
	}

	private static GridBagConstraints cell(ProToolBar bar, Component c) {
		// Fails first if the component is no longer in the content panel, so the constraints that
		// are read are its real cell.
		assertSame(content(bar), c.getParent());
		return ((GridBagLayout) content(bar).getLayout()).getConstraints(c);
	}

	@Test
	public void elementsAreLaidOutInOrderUpToTheRowLimit() throws Exception {
		ProToolBar bar = show(new ProToolBar("bar", SwingConstants.HORIZONTAL, 2), new JPanel(new BorderLayout()),
				BorderLayout.NORTH, 300, 200);
		edt(() -> {
			List<String> events = new ArrayList<>();
			bar.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
			List<ProToolBarButton> items = new ArrayList<>();
			for (int i = 0; i < 8; i++) {
				items.add(button("b" + i, 80));
				bar.addToolBarElement(items.get(i));
			}
			// Expected cells for items 0 to 5 as column and row: three 80-pixel buttons per row in
			// the 300-pixel frame, filled row by row, with two rows at most.
			int[][] cells = { { 0, 0 }, { 1, 0 }, { 2, 0 }, { 0, 1 }, { 1, 1 }, { 2, 1 } };
			for (int i = 0; i < cells.length; i++) {
				assertEquals(cells[i][0], cell(bar, items.get(i)).gridx);
				assertEquals(cells[i][1], cell(bar, items.get(i)).gridy);
			}
			// The eighth button is left without a parent, and the controller at index 2 is shown.
			assertNull(items.get(7).getParent());
			assertTrue(bar.getComponent(2).isVisible());

			ProToolBarButton first = button("first", 80);
			assertTrue(bar.insertToolBarElement(first, 0));
			assertEquals(0, cell(bar, first).gridx);
			assertEquals(1, cell(bar, items.get(0)).gridx);
			// Index 20 is past the end, so the insert is refused and returns false.
			assertFalse(bar.insertToolBarElement(first, 20));
			assertTrue(bar.removeToolBarElement(first));
			assertNull(first.getParent());
			assertEquals(0, cell(bar, items.get(0)).gridx);
			assertTrue(events.contains("TOOLBAR_ITEM_ADDED") && events.contains("TOOLBAR_ITEM_INSERTED")
					&& events.contains("TOOLBAR_ITEM_REMOVED"));

			// The size applies to the elements already present and to those added later; the loop
			// also checks "last".
			bar.setToolBarElementSize(50, 30);
			bar.addToolBarElement(button("last", 80));
			for (Object e : bar.getToolBarElements()) {
				assertEquals(new Dimension(50, 30), ((ToolBarElement) e).getToolBarComponent().getPreferredSize());
			}
		});
	}

	@Test
	public void verticalBarStacksElementsAndSeparators() throws Exception {
		ProToolBar bar = show(new ProToolBar("v", SwingConstants.VERTICAL, 1), new JPanel(new BorderLayout()),
				BorderLayout.WEST, 200, 300);
		edt(() -> {
			ProToolBarButton a = button("a", 40), b = button("b", 40);
			bar.addToolBarElement(a);
			bar.addSeparator(40, 6);
			bar.addToolBarElement(b);
			ProToolBarSeparator sep = (ProToolBarSeparator) bar.getToolBarElements().get(1);
			assertEquals(new Dimension(40, 6), sep.getPreferredSize());
			assertEquals(0, cell(bar, a).gridy);
			assertEquals(1, cell(bar, sep).gridy);
			assertEquals(2, cell(bar, b).gridy);
			assertEquals(0, cell(bar, b).gridx);
			// After the switch, the content panel's cell in the bar's own GridBagLayout is column
			// 1.
			bar.setOrientation(SwingConstants.HORIZONTAL, 1);
			assertEquals(1, ((GridBagLayout) bar.getLayout()).getConstraints(content(bar)).gridx);
		});
	}

	@Test
	public void moreButtonShowsOnlyWhileSomethingOverflows() throws Exception {
		ProToolBar bar = show(new ProToolBar("bar"), new JPanel(new BorderLayout()), BorderLayout.NORTH, 200, 200);
		edt(() -> {
			JToggleButton controller = (JToggleButton) bar.getComponent(2);
			JToggleButton collapse = ((ToolBarFloater) bar.getComponent(0)).getButton();
			assertFalse(controller.isVisible());
			// Removing a button that was never added returns false.
			assertFalse(bar.removeToolBarElement(button("none", 40)));
			assertTrue(bar.insertToolBarElement(button("fits", 40), 0));
			// A collapse and an expand click in a row make the bar lay out again, so the
			// controller's visibility is decided afresh.
			collapse.doClick();
			collapse.doClick();
			assertFalse(controller.isVisible());
			// At 300 pixels this button cannot fit the 200-pixel frame.
			bar.addToolBarElement(button("wide", 300));
			collapse.doClick();
			collapse.doClick();
			assertTrue(controller.isVisible());
			// Turning the controller off hides it even while an element overflows.
			bar.setControllerNeeded(false);
			assertFalse(controller.isVisible());
		});
	}

	@Test
	public void overflowGoesToTheControllerMenu() throws Exception {
		ProToolBar bar = show(new ProToolBar("bar"), new JPanel(new BorderLayout()), BorderLayout.NORTH, 200, 200);
		edt(() -> {
			List<String> ran = new ArrayList<>();
			Vector<PopupObject> sub = new Vector<>();
			sub.add(new PopupObject("deep", null, e -> ran.add("deep"), null));
			Vector<PopupObject> data = new Vector<>();
			data.add(new PopupObject("open", null, e -> ran.add("open"), null));
			data.add(null);
			// The null entry sits between the two PopupObjects. The file menu is expected to hold
			// exactly two items, "open" and the "more" submenu.
			data.add(new PopupObject("more", null, null, sub));
			bar.addToolBarElement(button("fits", 80));
			// 80 plus 150 pixels overflow the 200-pixel frame, so this button goes to the
			// controller menu.
			ProToolBarButton menuButton = new ProToolBarButton("file", null, e -> ran.add("file"), data);
			menuButton.setPreferredSize(new Dimension(150, 20));
			bar.addToolBarElement(menuButton);
			assertNull(menuButton.getParent());
			JToggleButton controller = (JToggleButton) bar.getComponent(2);
			assertTrue(controller.isVisible());
			controller.doClick();
			// popupMenu is private, so it is read by reflection.
			Field f = ProToolBar.class.getDeclaredField("popupMenu");
			f.setAccessible(true);
			JMenu popup = (JMenu) f.get(bar);
			assertTrue(popup.getPopupMenu().isVisible());
			JMenu file = (JMenu) popup.getMenuComponent(0);
			assertEquals("file", file.getText());
			assertEquals(2, file.getItemCount());
			((JMenuItem) file.getMenuComponent(0)).doClick();
			JMenu more = (JMenu) file.getMenuComponent(1);
			((JMenuItem) more.getMenuComponent(0)).doClick();
			// "file" is missing from the list: clicking a menu item runs only that item's own
			// listener, not the button's.
			assertEquals(java.util.Arrays.asList("open", "deep"), ran);
		});
	}

	@Test
	public void floaterCollapsesFloatsAndDocks() throws Exception {
		JPanel parent = new JPanel(new GridBagLayout());
		GridBagConstraints where = new GridBagConstraints();
		where.gridy = 3;
		// Both trailing flags are true here. The last assertion of this test shows that with both
		// false the floater is hidden.
		ProToolBar bar = show(new ProToolBar("bar", SwingConstants.HORIZONTAL, 1, true, true), parent, where, 300, 200);
		edt(() -> {
			bar.addToolBarElement(button("a", 40));
			JLabel logo = new JLabel("logo");
			bar.addUserComponent(logo);
			assertTrue(logo.isShowing());

			ToolBarFloater floater = (ToolBarFloater) bar.getComponent(0);
			floater.getButton().doClick();
			assertFalse(content(bar).isVisible());
			floater.getButton().doClick();
			assertTrue(content(bar).isVisible());

			java.awt.image.BufferedImage icon = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB);
			bar.setFloatingFrameIcon(new javax.swing.ImageIcon(icon));
			Component drag = floater.getDragArea();
			// The dialog is expected at the drag area's screen x plus 40, the x used by the
			// synthetic mouse events.
			int dropX = drag.getLocationOnScreen().x + 40;
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED }) {
				// A press, a drag and a release at the same point (40, 50) are enough to float the
				// bar into a JDialog.
				drag.dispatchEvent(new MouseEvent(drag, id, 0, 0, 40, 50, 1, false, MouseEvent.BUTTON1));
			}
			JDialog dialog = (JDialog) SwingUtilities.windowForComponent(bar);
			assertEquals("bar", dialog.getTitle());
			assertEquals(dropX, dialog.getX(), 2);
			assertEquals(java.util.Arrays.asList(icon), dialog.getIconImages());
			// Closing the dialog docks the bar back into its parent with its original constraints,
			// so gridy stays 3.
			dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
			assertSame(parent, bar.getParent());
			assertEquals(3, ((GridBagLayout) parent.getLayout()).getConstraints(bar).gridy);
			assertFalse(new ProToolBar("fixed", SwingConstants.HORIZONTAL, 1, false, false).getComponent(0).isVisible());
		});
	}
}
