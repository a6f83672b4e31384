package lifecycle.proxy.activity;

import java.util.HashMap;
import java.util.Map;

import me.lyft.android.infrastructure.activity.IActivityLifecycleService;

/**
 * The plug-in activities by name: the plug-in runtime registers each one's lifecycle service class, and every
 * ProxyActivity that asks for a name gets its own instance of it.
 */
public final class ActivityClassRegistry {
    private static final Map<String, Class<? extends IActivityLifecycleService>> CLASSES = new HashMap<>();

    private ActivityClassRegistry() {
    }

    public static synchronized void register(String activityClassName, Class<? extends IActivityLifecycleService> service) {
        CLASSES.put(activityClassName, service);
    }

    public static synchronized IActivityLifecycleService getProxy(String activityClassName) {
        Class<? extends IActivityLifecycleService> service = CLASSES.get(activityClassName);
        if (service == null) {
            return null;
        }
        try {
            return service.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
