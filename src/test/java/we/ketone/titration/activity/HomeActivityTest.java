package we.ketone.titration.activity;

import static org.junit.Assert.assertThrows;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen builds its pages through BottomTabBuilder; their ARouter paths are hidden strings (""). */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void buildingThePagesStopsAtTheHiddenPagePath() {
        assertThrows(HandlerException.class, () -> Robolectric.buildActivity(HomeActivity.class).setup());
    }
}
