/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.chart;

/**
 * Pixel tiles of the fill patterns 2-10, one string a row ('x' set, ' ' clear).
 */
public class JCFillStyle {

	public static String[] PER_25_PIXELS = { "x   ", "    ", "  x ", "    " };
	public static String[] PER_50_PIXELS = { "x x ", " x x", "x x ", " x x" };
	public static String[] PER_75_PIXELS = { "xxx ", "x xx", " xxx", "xx x" };
	public static String[] HORIZ_STRIPE_PIXELS = { "xxxx", "    ", "xxxx", "    " };
	public static String[] VERT_STRIPE_PIXELS = { "x x ", "x x ", "x x ", "x x " };
	public static String[] STRIPE_45_PIXELS = { "   x", "  x ", " x  ", "x   " };
	public static String[] STRIPE_135_PIXELS = { "x   ", " x  ", "  x ", "   x" };
	public static String[] DIAG_HATCHED_PIXELS = { "x  x", " xx ", " xx ", "x  x" };
	public static String[] CROSS_HATCHED_PIXELS = { "xxxx", "x  x", "x  x", "xxxx" };
}
