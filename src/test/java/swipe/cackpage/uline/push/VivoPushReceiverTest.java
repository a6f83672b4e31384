package swipe.cackpage.uline.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.vivo.push.PushConfig;
import com.vivo.push.PushManager2;
import com.vivo.push.message.UnvarnishedMessageCommand;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.restructure.PushContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import swipe.cackpage.uline.push.receiver.VivoPushReceiver;

/**
 * A message from the push service reaches the app's one vivo receiver, whose intake chain stops it at the hidden
 * source mark (2801): no command runs and nothing is answered to the push service.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoPushReceiverTest {

    @Test
    public void pushIntentStopsAtTheHiddenSourceMark() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager2.getInstance().init(app);
        PushContext.getInstance().getDataStore().setPushConfig(new PushConfig.Builder().agreePrivacyStatement(true).build());
        UnvarnishedMessageCommand command = new UnvarnishedMessageCommand();
        command.message = new UnvarnishedMessage("{\"targetType\":0,\"msg\":\"hello\"}");
        Intent intent = PushManager2.toIntent(command).setPackage(app.getPackageName());

        List<String> names = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            names.add(info.activityInfo.name);
        }
        assertEquals("[" + VivoPushReceiver.class.getName() + "]", names.toString());

        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VivoPush")) {
            if (item.msg.startsWith("intake result ")) {
                results.add(item.msg);
            }
        }
        assertEquals("[intake result 2801 " + app.getPackageName() + "]", results.toString());
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertEquals(PushManager2.ACTION, sent.getAction());
        }
    }
}
