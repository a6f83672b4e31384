/*
 * Result codes of the preload checks, with OK as 0; getErrorMsg gives the constant's name.
 */
package io.current.organism.preload;

public enum AdCustomError {
    OK(0), ContextError(1), PreloadAdStatusError(2), PreloadShowTimesError(3), PreloadTimesError(4);

    private final int code;

    AdCustomError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return name();
    }
}
