package com.adventnet.beans.table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ExportTable {
	JFileChooser fileChooser;
	File currentDirectory;

	public void export(String file, JTable table) throws IOException {
		FileOutputStream fos = new FileOutputStream(file);
		PrintWriter pw = new PrintWriter(fos);
		try {
			// get the model from the table
			TableModel model = table.getModel();
			for (int k = 0; k < model.getColumnCount(); ++k) {
				// Writes tab-separated text: one header line of model column names, then one line per
				// model row, each field followed by a tab.
				pw.print(model.getColumnName(k) + "\t");
			}
			pw.println();
			for (int i = 0; i < model.getRowCount(); ++i) {
		
				for (int j = 0; j < model.getColumnCount(); ++j) {
					Object value = model.getValueAt(i, j);
					String tempValue = value == null ? "" : value.toString();
					if (tempValue.equals(""))
						tempValue = " ";
					pw.print(tempValue + "\t");
				}
				pw.println();
			}
		} finally {
			pw.close();
		}
		// PrintWriter keeps write errors to itself; a failed write is reported here.
		if (pw.checkError())
			throw new IOException("Could not write " + file);
	}

	public void exportTable(JTable table) {
		if (fileChooser == null) {
			fileChooser = new JFileChooser();
		}
		if (currentDirectory == null) {
			currentDirectory = new File(".");
		}
		fileChooser.setCurrentDirectory(currentDirectory);
		int option = fileChooser.showSaveDialog(null);
		// Only cancel returns early. Errors from the selection or the write are printed and shown
		// in a message dialog, not rethrown.
		if (option == JFileChooser.CANCEL_OPTION) {
			return;
		}
		try {
			String fileName = fileChooser.getSelectedFile().toString();
			// Keeps the last directory so the next dialog opens where the previous file was saved.
			currentDirectory = fileChooser.getCurrentDirectory();
			if (fileName != null) {
				export (fileName,table);
			}
		} catch (Exception ex) {
			System.out.println(" Exception " + ex);
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "Export failed: " + ex, "Export", JOptionPane.ERROR_MESSAGE);
		}
	}

}
