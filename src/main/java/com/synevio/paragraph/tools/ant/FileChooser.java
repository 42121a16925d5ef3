/*
 * Shows a Swing open dialog starting in ../DBFiles that lists only .sql files and directories,
 * prints the chosen file's path to standard output, then exits; cancelling exits without printing.
 */
package com.synevio.paragraph.tools.ant;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Prikazuje dijalog za izbor SQL fajla i ispisuje putanju izabranog fajla.
 */
public class FileChooser {
	public static void main(String[] args) {

		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new java.io.File("../DBFiles"));
		chooser.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File fajl) {
				// Directories must pass so the user can browse into them; lowercasing makes
				// "A.SQL" match too.
				if ((fajl.getName().toLowerCase().endsWith(".sql")) || (fajl.isDirectory())) {
					return true;
				} else {
					return false;
				}
			}

			public String getDescription() {
				return "SQL Files";
			}
		});

		JFrame frame = new JFrame();

		// The frame is never shown and serves only as the dialog's parent.
		int retval = chooser.showOpenDialog(frame);

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		if (retval == JFileChooser.APPROVE_OPTION) {
			// ...the user selected a file, get the name
			File file = chooser.getSelectedFile();
			String imeFajla = file.getPath();
			System.out.println(imeFajla);
			System.exit(0);
		}else{
                    System.exit(0);
                }
	}

}
