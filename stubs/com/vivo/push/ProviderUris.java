// Stand-in for the vivo push client's provider addresses (com.vivo.push.ProviderUris): the push service app's
// settings content provider (absent here, so reads find no provider).
package com.vivo.push;

import android.net.Uri;

public final class ProviderUris {
    public static final Uri SETTINGS_URI = Uri.parse("content://com.vivo.pushservice.settings/settings");
    public static final Uri LOOKUP_URI = Uri.parse("content://com.vivo.pushservice.settings/lookup");

    private ProviderUris() {
    }
}
