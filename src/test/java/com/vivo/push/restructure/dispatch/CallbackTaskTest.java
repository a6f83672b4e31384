package com.vivo.push.restructure.dispatch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.vivo.push.PushCommand2;
import com.vivo.push.PushManager2;
import com.vivo.push.message.ListMessage;
import com.vivo.push.message.StringListCommand;
import com.vivo.push.message.TopicCommand;
import com.vivo.push.restructure.intent.IntentInfoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The chain's last step hands the push service's answers to alias, tag and topic requests to the client core. */
@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {

    @Test
    public void aliasTagAndTopicAnswersAreHandled() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager2.getInstance().init(app);
        String pkg = app.getPackageName();
        ArrayList<String> names = new ArrayList<>(Collections.singletonList("name"));
        PushCommand2[] answers = {new StringListCommand(true, pkg, names), new StringListCommand(false, pkg, names),
                new ListMessage(true, pkg, names), new ListMessage(false, pkg, names), new TopicCommand(true, pkg),
                new TopicCommand(false, pkg)};
        for (PushCommand2 answer : answers) {
            IntentInfoImpl info = new IntentInfoImpl(PushManager2.toIntent(answer).setPackage(pkg));
            assertEquals("command " + answer.getCommandId(), 0, new CallbackTask(info, null).execute(info));
        }
    }
}
