/*
 * Builds a pass-through push command and turns it into an intent with PushManager2.toIntent, bound
 * to the app's package. It then checks two things: that the manifest registers VivoPushReceiver
 * for that intent, and that the receiver's onReceive hands the message on to onTransmissionMessage
 * exactly once with the same JSON.
 */
package swipe.cackpage.uline.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.vivo.push.PushManager2;
import com.vivo.push.message.UnvarnishedMessageCommand;
import com.vivo.push.model.UnvarnishedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import swipe.cackpage.uline.push.receiver.VivoPushReceiver;

/** A pass-through message from the push service reaches the app's registered vivo receiver. */
@RunWith(RobolectricTestRunner.class)
public class VivoPushReceiverTest {

    @Test
    public void passThroughIntentReachesTheReceiversCallback() {
        Application app = RuntimeEnvironment.getApplication();
        UnvarnishedMessageCommand command = new UnvarnishedMessageCommand();
        command.message = new UnvarnishedMessage("{\"targetType\":0,\"msg\":\"hello\"}");
        Intent intent = PushManager2.toIntent(command).setPackage(app.getPackageName());

        List<String> names = new ArrayList<>();
        // Resolving against the manifest checks the registration without sending a broadcast. The
        // found names go into the failure text, so a miss shows what did resolve.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            names.add(info.activityInfo.name);
        }
        assertTrue(names.toString(), names.contains(VivoPushReceiver.class.getName()));

        List<UnvarnishedMessage> received = new ArrayList<>();
        // An anonymous subclass records the message in place of the receiver's own handling, so
        // what is tested is how onReceive parses the intent and dispatches it.
        new VivoPushReceiver() {
            @Override
            public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
                received.add(message);
            }
        }.onReceive(app, intent);

        assertEquals(1, received.size());
        assertEquals(command.message.unpackToJson(), received.get(0).unpackToJson());
    }
}
