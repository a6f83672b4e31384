// Stand-in for the vivo push client's local store interface (com.vivo.push.restructure.local.DataStore).
package com.vivo.push.restructure.local;

import android.content.Context;

import com.vivo.push.PushConfig;

public interface DataStore {
    String getReceiverClassName(Context context, String action);
    String getPrimaryValue();
    void setPrimaryValue(String value);
    void clearPrimaryValue();
    String getSecondaryValue();
    void setSecondaryValue(String value);
    void clearSecondaryValue();
    void clearAll();
    String getFirstStoredValue();
    String getSecondStoredValue();
    void removeFirstEntry();
    String getThirdStoredValue();
    void removeSecondEntry();
    String getPushPackageName();
    PushConfig getPushConfig();
    void saveFirstSetting(String value);
    void saveSecondSetting(String value);
    void saveThirdSetting(String value);
    void setPushConfig(PushConfig pushConfig);
}
