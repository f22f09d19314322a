/*
 * Checks both ways of exporting a JTable: export writes the header row and then each data row to a
 * named file, every cell followed by a tab, and exportTable gets its file from a file chooser in a
 * dialog. The second test answers that dialog from a background thread, because exportTable runs
 * on the event thread inside invokeAndWait.
 */
package com.adventnet.beans.table;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class ExportTableTest {

	/**
	 * The empty string and the null in the second column are both expected to come out as a single
	 * space, so the row "x","" becomes "x\t \t".
	 */
	private JTable table() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "x", "" }, { 7, null } },
				new Object[] { "A", "B" });
		return new JTable(model);
	}

	@Test
	public void exportWritesTabSeparatedRows() throws Exception {
		File f = File.createTempFile("export", ".txt");
		new ExportTable().export(f.getPath(), table());
		assertEquals(Arrays.asList("A\tB\t", "x\t \t", "7\t \t"), Files.readAllLines(f.toPath()));
	}

	@Test
	public void exportTableSavesToTheChosenFile() throws Exception {
		File f = File.createTempFile("chosen", ".txt");
		// Deleted so the final read succeeds only if exportTable wrote the file.
		f.delete();
		// Polls every 50 ms for up to 200 rounds, about ten seconds, for a showing JDialog. It
		// takes the dialog's first content component as the chooser and approves the temp file on
		// the event thread.
		Thread chooser = new Thread(() -> {
			try {
				for (int i = 0; i < 200; i++) {
					Thread.sleep(50);
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing()) {
							JFileChooser fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
							SwingUtilities.invokeAndWait(() -> {
								fc.setSelectedFile(f);
								fc.approveSelection();
							});
							return;
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		chooser.start();
		SwingUtilities.invokeAndWait(() -> new ExportTable().exportTable(table()));
		// join waits for the chooser thread, so the file has been chosen before it is read.
		chooser.join();
		assertEquals("A\tB\t", Files.readAllLines(f.toPath()).get(0));
	}
}
