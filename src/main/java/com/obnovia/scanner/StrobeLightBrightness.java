/*
 * Holds four brightness levels as public static ints that are not final, so any caller can
 * reassign them.
 */
package com.obnovia.scanner;

public class StrobeLightBrightness {
    public static int FULL_BRIGHTNESS = 4;
    public static int MEDIUM_BRIGHTNESS = 7;
    public static int WEAK_BRIGHTNESS = 5;
    public static int WEAKEST_BRIGHTNESS = 6;
}
