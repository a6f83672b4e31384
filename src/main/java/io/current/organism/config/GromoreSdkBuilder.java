/*
 * Configuration for the ad SDK setup, filled through the nested Builder's chained setters.
 */
package io.current.organism.config;

public class GromoreSdkBuilder {
    private String appName;
    private boolean isDebug;
    private String appId;
    private String deviceId;
    private String baiduAppId;
    private Class<?> launchClazz;
    private String csjAppId;
    private String toBidAppId;

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public Class<?> getLaunchClazz() {
        return launchClazz;
    }

    public String getToBidAppId() {
        return toBidAppId;
    }

    public static class Builder {
        /**
         * The builder writes straight into this single instance rather than keeping its own copy
         * of the values.
         */
        private final GromoreSdkBuilder config = new GromoreSdkBuilder();

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setIsDebug(boolean isDebug) {
            config.isDebug = isDebug;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setBaiduAppId(String baiduAppId) {
            config.baiduAppId = baiduAppId;
            return this;
        }

        public Builder setLaunchClazz(Class<?> launchClazz) {
            config.launchClazz = launchClazz;
            return this;
        }

        public Builder setCsjAppId(String csjAppId) {
            config.csjAppId = csjAppId;
            return this;
        }

        /**
         * Returns the same object on every call and copies nothing, so a setter called after
         * build() still changes a config that has already been handed out.
         */
        public GromoreSdkBuilder build() {
            return config;
        }
    }
}
