// Stand-in for the vivo push client's push service package record (com.vivo.push.model.PushPackage).
package com.vivo.push.model;

import android.text.TextUtils;

public class PushPackage {
    private final String name;

    public PushPackage(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public boolean isInvalid() { return TextUtils.isEmpty(name); }
}
