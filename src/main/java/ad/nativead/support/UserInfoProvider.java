package ad.nativead.support;

import android.text.TextUtils;

import nu.vellania.catalyst.base.account.bean.AttrUserInfo;
import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.utils.GsonHelper;

/** The install attribution the server answered (kept by the attribution request as JSON). */
public class UserInfoProvider {
    public static AttrUserInfo getAttrInfo() {
        String json = ConfigManager.getKeyUserInfo();
        return TextUtils.isEmpty(json) ? null : GsonHelper.fromJson(json, AttrUserInfo.class);
    }
}
