// Stand-in for the vivo push client's push-service finder interface (com.vivo.push.restructure.local.PackageFinder).
package com.vivo.push.restructure.local;

import android.content.Context;

import java.util.List;

public interface PackageFinder {
    List<String> findPackages(Context context);
}
