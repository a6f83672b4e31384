package garranor.osrket.scription;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nu.vellania.catalyst.base.config.ConfigManager;

/** The ad eCPM report adds each shown ad's positive eCPM to the running total in the config store. */
@RunWith(RobolectricTestRunner.class)
public class StaticsUtilsTest {

    @Test
    public void positiveEcpmsAddUp() {
        StaticsUtils.commonTrackAdEvent("12.5", 1, 2, "pos1", 3);
        StaticsUtils.commonTrackAdEvent("0", 1, 2, "pos1", 3);
        StaticsUtils.commonTrackAdEvent("7.5", 1, 2, "pos2", 3);
        assertEquals(20.0, ConfigManager.getKeyEcpmShow(), 0.0);
        // an ad network that gives no eCPM adds nothing
        StaticsUtils.commonTrackAdEvent("", 1, 2, "pos3", 3);
        assertEquals(20.0, ConfigManager.getKeyEcpmShow(), 0.0);
    }
}
