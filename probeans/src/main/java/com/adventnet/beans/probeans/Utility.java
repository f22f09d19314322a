package com.adventnet.beans.probeans;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Helpers shared by the probeans.
 */
public class Utility {

	/** Loads an image icon from a resource URL; null when there is no URL or no image. */
	public static ImageIcon getImage(URL url) {
		if (url == null) return null;
		ImageIcon icon = new ImageIcon(url);
		return icon.getIconWidth() < 0 ? null : icon;
	}
}
