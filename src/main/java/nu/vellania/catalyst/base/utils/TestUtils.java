package nu.vellania.catalyst.base.utils;

// Debug and test-host switches of the build (set by BaseApp from BaseParams).
public class TestUtils {
    private static boolean sDebug = false;
    private static boolean sTestHost = false;

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static boolean isTestHost() {
        return sTestHost;
    }

    public static void setTestHost(boolean testHost) {
        sTestHost = testHost;
    }
}
