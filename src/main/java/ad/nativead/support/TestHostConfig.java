/*
 * getUrl returns testUrl when TestUtils reports a test host and releaseUrl otherwise, and the
 * static block sets both fields to one decoded value.
 */
package ad.nativead.support;

import nu.vellania.catalyst.base.utils.TestUtils;

public class TestHostConfig {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        testUrl = releaseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String releaseUrl;
    public static String testUrl;

    public static String getUrl() {
        return !TestUtils.isTestHost() ? releaseUrl : testUrl;
    }
}
