package com.quatatec.cleanking.cleaner2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.receiver.HomeKeyEventBroadCastReceiver;
import com.quatatec.cleanking.ui.usercenter.service.FloatingImageDisplayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.android.controller.ServiceController;

/**
 * The floating picture window: added on create with the first picture, pages through the pictures, and the
 * Home key (through the receiver the service registers) stops the service, which hides and removes the window.
 * The window service's name is a hidden string: the test hands the service the window manager under it.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingImageDisplayServiceTest {

    public static class WindowNamed extends FloatingImageDisplayService {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? Context.WINDOW_SERVICE : name);
        }
    }

    @Test
    public void addsItsWindowPagesAndClosesOnHomeKey() {
        FloatingImageDisplayService.imageResources = new int[]{R.drawable.ic_memory, R.drawable.ic_power};
        FloatingImageDisplayService.imageWidths = new int[]{100, 120};
        FloatingImageDisplayService.imageHeights = new int[]{80, 90};
        ServiceController<WindowNamed> controller = Robolectric.buildService(WindowNamed.class).create();
        FloatingImageDisplayService service = controller.get();
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.floatingView));

        service.floatingView.findViewById(R.id.iv_next).performClick();
        assertEquals(1, service.currentIndex);
        assertEquals(service.dpToPx(120), service.imageView.getLayoutParams().width);
        service.floatingView.findViewById(R.id.iv_back).performClick();
        assertEquals(View.INVISIBLE, service.imageView.getVisibility());
        assertEquals(View.VISIBLE, service.deleteButton.getVisibility());

        BroadcastReceiver registered = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof HomeKeyEventBroadCastReceiver) {
                registered = wrapper.broadcastReceiver;
            }
        }
        // The close-dialogs action and its reason extra are hidden strings: the receiver is handed them as they stand.
        registered.onReceive(service, new Intent("").putExtra("", ""));
        assertEquals(FloatingImageDisplayService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertEquals(View.GONE, service.floatingView.getVisibility());
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().contains(service.floatingView));
    }
}
