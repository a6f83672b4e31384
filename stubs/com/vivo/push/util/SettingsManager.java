// Stand-in for the vivo push client's settings (com.vivo.push.util.SettingsManager): int settings in memory.
package com.vivo.push.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private final Map<String, Integer> values = new ConcurrentHashMap<>();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }
}
