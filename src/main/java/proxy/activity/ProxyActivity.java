/*
 * Stands in as a real Activity and forwards its lifecycle callbacks to an
 * IActivityLifecycleService delegate, which is looked up from ActivityClassRegistry by a class
 * name computed in the constructor. When no delegate is found, each callback falls back to the
 * base behaviour, and onCreate finishes the activity. Most callbacks run the framework's handler
 * first and then the delegate's; onBackPressed asks the delegate first.
 */
package proxy.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import lifecycle.proxy.activity.ActivityClassRegistry;

import ad.nativead.support.StringDecoder;

import me.lyft.android.infrastructure.activity.IActivityLifecycleService;

import org.problem.plugin.fluttersdk.HookUtils;

public class ProxyActivity extends FragmentActivity {

    /**
     * Fixed at construction and null when the registry has no delegate for the name, which is why
     * every callback checks it.
     */
    private final IActivityLifecycleService proxy;

    public ProxyActivity() {
        String activityClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Registry lookup happens before the framework attaches the activity, so the delegate
        // exists before any callback arrives.
        proxy = ActivityClassRegistry.getProxy(activityClassName);
        if (null == proxy) {
            return;
        }
        // Links the delegate to this activity so its later callbacks can act on it.
        proxy.setActivity(this);

    }

    @Override
    public void finish() {
        super.finish();
        if (null == proxy) {
            return;
        }
        // The delegate is told only after the framework's finish has run.
        proxy.finish();
    }

    @Override
    public Resources getResources() {
        // The delegate gets the base resources and decides which Resources the activity uses; with
        // no delegate the base ones are returned.
        return null == proxy ? super.getResources() : proxy.getResources(super.getResources());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == proxy) {
            return;
        }
        proxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == proxy) {
            return;
        }
        proxy.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // With no delegate the back press is consumed and nothing happens; with one, a true result
        // from the delegate stops the default handling.
        if (null == proxy) {
            return;
        }
        if (proxy.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // HookUtils.hookOrientation runs before super.onCreate, ahead of the framework's own
        // creation work.
        HookUtils.hookOrientation(this);
        super.onCreate(savedInstanceState);
        // Without a delegate there is nothing to show, so the activity finishes itself at once.
        if (null == proxy) {
            finish();
            return;
        }
        // The delegate's onCreate runs after the framework's, with the same saved state.
        proxy.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null == proxy) {
            return;
        }
        proxy.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null == proxy) {
            return;
        }
        proxy.onDetachedFromWindow();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null == proxy) {
            return;
        }
        proxy.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null == proxy) {
            return;
        }
        proxy.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null == proxy) {
            return;
        }
        proxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (null == proxy) {
            return;
        }
        proxy.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The framework restores its view state before the delegate reads the bundle.
        super.onRestoreInstanceState(savedInstanceState);
        if (null == proxy) {
            return;
        }
        proxy.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null == proxy) {
            return;
        }
        proxy.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The framework writes its state into outState first; the delegate can then add its own
        // entries.
        super.onSaveInstanceState(outState);
        if (null == proxy) {
            return;
        }
        proxy.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null == proxy) {
            return;
        }
        proxy.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null == proxy) {
            return;
        }
        proxy.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (null == proxy) {
            return;
        }
        proxy.onWindowFocusChanged(hasFocus);
    }
}
