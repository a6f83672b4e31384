package io.current.organism.consts;

// The ad network's code for the eCPM report; the first commit holds no network table.
public class ThirdAdTypeName {
    public static int getType(String sdkName) {
        return 0;
    }
}
