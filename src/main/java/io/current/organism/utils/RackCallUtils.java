package io.current.organism.utils;

// The daily gate on native ad calls; the first commit sets no cap, so every call passes.
public class RackCallUtils {
    public static boolean isPassCall(int adType) {
        return true;
    }
}
