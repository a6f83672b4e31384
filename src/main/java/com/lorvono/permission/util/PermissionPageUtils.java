/*
 * Keeps no state: its constructor only runs two decodes, and the passed context is never read.
 */
package com.lorvono.permission.util;

import android.content.Context;

import ad.nativead.support.StringDecoder;

public class PermissionPageUtils {
    public PermissionPageUtils(Context context) {
        // 解码结果未使用
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
