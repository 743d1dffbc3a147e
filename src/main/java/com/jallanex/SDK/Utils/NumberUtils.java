/*
 * Each method turns its doubles into BigDecimal through valueOf, which uses the shortest decimal
 * string of the double, so add(0.1, 0.2) gives 0.3 instead of 0.30000000000000004. Results go back
 * to double only at the end.
 */
package com.jallanex.SDK.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on money amounts (double in, double out, computed with BigDecimal).
 */
public class NumberUtils {

    /**
     * Ten decimals keeps a quotient such as 1 / 3 finite as 0.3333333333, instead of throwing for
     * a non-terminating result.
     */
    private static final int DIVIDE_SCALE = 10;

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * a / b to ten decimals, half up. Division by zero throws ArithmeticException.
     */
    public static double divide(double a, double b) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), DIVIDE_SCALE, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds half up to the given number of decimals.
     */
    public static double round(double value, int scale) {
        // round(2.345, 2) gives 2.35, because valueOf sees "2.345" and not the binary value just
        // below it.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A score on a scale of 100 / factor as a percentage: score 4.5 with factor 20 gives 90.
     */
    public static double ratioToPercent(double score, int factor) {
        // An exact product through multiply, so 4.5 * 20 gives exactly 90.0 with no rounding step.
        return multiply(score, factor);
    }
}
