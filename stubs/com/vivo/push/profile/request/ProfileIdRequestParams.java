// Stand-in for the vivo push client's profile id request data (com.vivo.push.profile.request.ProfileIdRequestParams):
// the package, the profile ids and the operation (1 add, 2 delete, 3 delete all, 4 query).
package com.vivo.push.profile.request;

import com.vivo.push.profile.ProfileIdItem;
import com.vivo.push.restructure.request.data.base.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ProfileIdRequestParams extends BaseData {
    private final String packageName;
    private final List<ProfileIdItem> items;
    private final int type;

    public ProfileIdRequestParams(String packageName, List<ProfileIdItem> items, int type) {
        this.packageName = packageName;
        this.items = items;
        this.type = type;
    }

    public String getPackageName() { return packageName; }
    public int getType() { return type; }

    public List<String> getProfileIds() {
        List<String> ids = new ArrayList<>();
        for (ProfileIdItem item : items) {
            ids.add(item.getProfileId());
        }
        return ids;
    }
}
