// Stand-in for the vivo push client's SDK switches (com.vivo.push.sdk.PushSdkConfig): the config text the push
// service hands the client; none until it does.
package com.vivo.push.sdk;

public final class PushSdkConfig {
    private static final PushSdkConfig INSTANCE = new PushSdkConfig();
    private String configValue;

    public static PushSdkConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String value) {
        configValue = value;
    }
}
