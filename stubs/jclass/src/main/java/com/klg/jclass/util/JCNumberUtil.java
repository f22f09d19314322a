/* Stand-in for the JClass chart library (no registry serves it): written only from how this project calls it. */
package com.klg.jclass.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting.
 */
public class JCNumberUtil {

	/** The number with the given count of decimals, independent of the locale. */
	public static String format(double v, int digits) {
		return new BigDecimal(v).setScale(digits, RoundingMode.HALF_UP).toPlainString();
	}
}
