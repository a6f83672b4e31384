/*
 * Creates each home-screen widget through Robolectric's ShadowAppWidgetManager, which runs the
 * provider's update and keeps the resulting view. A tap on the view's root should start the launch
 * class held by the BaseParams singleton, with the widget's name as an extra. Two more tests cover
 * the step count a widget shows and a pin request sent through AppWidgetManager.
 */
package com.teldavan.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teldavan.wall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import nu.vellania.catalyst.base.consts.BaseParams;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow manager creates widgets for a provider and layout and returns the views they
        // produce.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        if (BaseParams.INSTANCE.getParams().getLaunchClazz() == null) {
            // BaseParams is shared, so a launch class is set only if none exists.
            BaseParams.INSTANCE.getParams().setLaunchClazz(Activity.class);
        }
    }

    /** Each provider's onUpdate puts its views for a created id; a tap opens the launch screen with the widget's name. */
    @Test
    public void eachWidgetUpdatesAndTapOpensLaunchScreen() {
        // Each call passes a provider, the layout to create it with, and the class whose widget
        // name the tap should carry.
        check(NewAppWidget.class, R.layout.new_step_app_widget, NewAppWidget.class);
        check(WxRedPacketWidget.class, R.layout.rp, WxRedPacketWidget.class);
        check(TrafficRedPacketWidget.class, R.layout.rh, TrafficRedPacketWidget.class);
        check(FiveRedpktWidget.class, R.layout.rah, FiveRedpktWidget.class);
        check(WithdrawWidget.class, R.layout.ru, WithdrawWidget.class);
        // the second NewAppWidget inflates its layout by number (pinned in public_widgets.xml) and counts as the WeChat one
        assertEquals(2131498098, R.layout.new_app_widget);
        check(ru.brideto.amorphous.wifi.vm.NewAppWidget.class, 2131498098, WxRedPacketWidget.class);
    }

    private void check(Class<? extends AppWidgetProvider> provider, int layout, Class<?> named) {
        // createWidget makes a new widget id for the provider and runs its update, so the view
        // reflects onUpdate.
        int id = widgets.createWidget(provider, layout);
        View view = widgets.getViewFor(id);
        // The root id may be on the top view itself or on one of its children.
        View root = view.getId() == R.id.root ? view : view.findViewById(R.id.root);
        root.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The provider's name labels the failure if a tap starts nothing.
        assertNotNull(provider.getName(), started);
        assertEquals(BaseParams.INSTANCE.getParams().getLaunchClazz().getName(), started.getComponent().getClassName());
        // the "from widget" flag and the widget's name go under hidden keys: both decode to "", the name is kept
        assertEquals(WidgetHelper.widgetTypeName(named), started.getStringExtra(""));
    }

    @Test
    public void stepWidgetShowsSavedCount() {
        // The count is saved before the widget is created, so the update reads 7.
        WidgetHelper.saveCount(7);
        int id = widgets.createWidget(NewAppWidget.class, R.layout.new_step_app_widget);
        TextView step = widgets.getViewFor(id).findViewById(R.id.tvCharacterStep);
        assertEquals("7", step.getText().toString());
    }

    @Test
    public void pinRequestGoesToAppWidgetManager() {
        // With pin requests enabled, the request reaches AppWidgetManager.
        widgets.setRequestPinAppWidgetSupported(true);
        Class<ru.brideto.amorphous.wifi.vm.NewAppWidget> widget = ru.brideto.amorphous.wifi.vm.NewAppWidget.class;
        // Before the request no widget of this class exists; afterwards hasWidgetInstalled finds
        // one.
        assertFalse(WidgetHelper.hasWidgetInstalled(app, widget));
        WidgetHelper.requestPinWidget(app, widget);
        assertTrue(WidgetHelper.hasWidgetInstalled(app, widget));
    }
}
