/*
 * A process-wide holder of identity values (random id, login id, device id and last install) kept
 * in an f built from the first Context passed to getInstance. Random-id and login-id access each
 * lock their own static object, so reading one never waits on the other. Last-install and
 * device-id calls take no lock.
 */
package ad.nativead.support;

import android.content.Context;

import cn.thinkingdata.analytics.f.f;
import cn.thinkingdata.analytics.f.g;

public class UserIdentityStore {

    public final f storage;

    public final static Object randomIdLock = new Object();
    public final static Object loginIdLock = new Object();

    public UserIdentityStore(Context context) {
        this.storage = new f(context);
    }

    public static UserIdentityStore instance;

    /**
     * Creation is double-checked, so later calls return the first instance and ignore their
     * Context argument.
     */
    public static UserIdentityStore getInstance(Context context) {
        if (instance == null) {
            synchronized (UserIdentityStore.class) {
                if (instance == null) {
                    instance = new UserIdentityStore(context);
                }
            }
        }
        return instance;
    }

    public String getRandomId() {
        synchronized (randomIdLock) {
            // The cast throws ClassCastException if the stored value is not a String.
            return (String) storage.get(g.RANDOM_ID);
        }
    }

    public Long getLastInstall() {
        return (Long) storage.get(g.LAST_INSTALL);
    }

    public String getLoginId() {
        synchronized (loginIdLock) {
            return (String) storage.get(g.LOGIN_ID);
        }
    }

    public void setLastInstall(Long l) {
        storage.set(g.LAST_INSTALL, l);
    }

    public void clearLoginId() {
        synchronized (loginIdLock) {
            storage.set(g.LOGIN_ID, null);
        }
    }

    /**
     * 获取设备 id
     *
     * @return 返回设备 id
     */
    public String getDeviceId() {
        return (String) storage.get(g.DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        storage.set(g.DEVICE_ID, deviceId);
    }
}
