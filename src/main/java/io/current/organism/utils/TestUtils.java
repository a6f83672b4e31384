/*
 * Holds a debug flag for the whole process; setDebug overwrites it.
 */
package io.current.organism.utils;

public class TestUtils {
    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
