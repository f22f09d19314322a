/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util.swing.encode;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Writes images as PNG, through javax.imageio.
 */
public class PNGEncoder {

	public void saveImage(Image img, OutputStream out) throws IOException {
		BufferedImage image;
		if (img instanceof BufferedImage) {
			image = (BufferedImage) img;
		} else {
			image = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB);
			Graphics g = image.createGraphics();
			g.drawImage(img, 0, 0, null);
			g.dispose();
		}
		try {
			ImageIO.write(image, "png", out);
			out.flush();
		} finally {
			out.close();
		}
	}
}
