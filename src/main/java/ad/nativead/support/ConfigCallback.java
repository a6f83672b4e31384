/*
 * Callback with four hooks: ready, an enabled flag, URL finished and a title name string.
 */
package ad.nativead.support;

public interface ConfigCallback {

    void onReady();

    void setEnabled(boolean isEnabled);

    void onFinishUrl();

    void onTitleName(String localIp);
}
