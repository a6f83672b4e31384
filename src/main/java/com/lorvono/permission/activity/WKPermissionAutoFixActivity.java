package com.lorvono.permission.activity;

import android.app.Activity;

/**
 * The permission auto-fix page that the deep-clean permission page opens; its screen is not in the first commit,
 * so it is the plain page that takes the caller's intent.
 */
public class WKPermissionAutoFixActivity extends Activity {
}
