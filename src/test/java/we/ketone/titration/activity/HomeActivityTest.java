package we.ketone.titration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ad.nativead.support.BottomTabBuilder;
import com.alibaba.android.arouter.exception.HandlerException;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.brideto.amorphous.wifi.R;

/** The home screen builds its bar through BottomTabBuilder, then its pages, whose ARouter paths are hidden strings (""). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void holdsTheBarAndStopsAtTheHiddenPagePath() {
        // The intent that LaunchActivity.jumpToHomePage starts.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        assertThrows(HandlerException.class, controller::setup);

        HomeActivity activity = controller.get();
        ViewGroup bar = activity.findViewById(R.id.home_navigation);
        assertEquals(3, bar.getChildCount());
        ArrayList<View> play = new ArrayList<>();
        bar.findViewsWithText(play, "Play", View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> more = new ArrayList<>();
        bar.findViewsWithText(more, "More", View.FIND_VIEWS_WITH_TEXT);
        // The first tab starts checked.
        assertEquals(activity.getColor(R.color.launch_tab_selected), ((TextView) play.get(0)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.launch_tab_normal), ((TextView) more.get(0)).getCurrentTextColor());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.home_pages)).getChildCount());
    }

    @Test
    public void defaultTabsTakeTheBarColors() {
        PageNavigationView bar = new PageNavigationView(RuntimeEnvironment.getApplication());
        BottomTabBuilder.INSTANCE.buildDefaultTabs(bar, "Play", "Sound", "More");
        ArrayList<View> more = new ArrayList<>();
        bar.findViewsWithText(more, "More", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(bar.getContext().getColor(R.color.launch_tab_normal), ((TextView) more.get(0)).getCurrentTextColor());
    }

    @Test
    public void searchTabShowsTheSearchIcon() {
        PageNavigationView bar = new PageNavigationView(RuntimeEnvironment.getApplication());
        BottomTabBuilder.INSTANCE.buildColoredTabs(1, 2, bar, "Play", "Sound", "", "More", "Search", "");
        ArrayList<View> search = new ArrayList<>();
        bar.findViewsWithText(search, "Search", View.FIND_VIEWS_WITH_TEXT);
        ImageView icon = (ImageView) ((ViewGroup) search.get(0).getParent()).getChildAt(0);
        assertEquals(R.mipmap.tab_search_normal, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
