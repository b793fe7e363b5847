/*
 * Turns an hourly amount into a dollar string, dividing by thousands and adding a K, M, B, T or Q
 * suffix with two decimals.
 */
package com.github.zalbenia;

class NumberFormatter {

    public static String formatNumber(double number) {
        double value;
        String suffix;
        if (number >= 1e15) {
            value = number / 1e15;
            suffix = "Q";
        } else if (number >= 1e12) {
            value = number / 1e12;
            suffix = "T";
        } else if (number >= 1e9) {
            value = number / 1e9;
            suffix = "B";
        } else if (number >= 1e6) {
            value = number / 1e6;
            suffix = "M";
        } else if (number >= 1000) {
            value = number / 1000;
            suffix = "K";
        } else {
            // Below 1000 the raw double is concatenated as is, so 500 prints as "$500.0 / Hour"
            // rather than with two decimals.
            return "$" + number + " / Hour";
        }
        return String.format("$%.2f%s / Hour", value, suffix);
    }

}
