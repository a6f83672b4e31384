package com.vivo.push.message;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UnvarnishedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Commands written to the bundle read their fields back through the same entry points (writeTo/readFrom) whichever
 * pair of names the class overrides. The bundle keys are hidden strings (all empty), so each command keeps the field
 * it writes last.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandBundleTest {

    private static <T extends PushCommand2> T roundTrip(PushCommand2 from, T to) {
        Bundle bundle = new Bundle();
        from.writeTo(new BundleWrapper(bundle));
        to.readFrom(new BundleWrapper(bundle));
        return to;
    }

    @Test
    public void commandsReadBackWhatTheyWrite() {
        UnvarnishedMessageCommand unvarnished = new UnvarnishedMessageCommand();
        unvarnished.message = new UnvarnishedMessage("{\"msg\":1}");
        assertEquals("{\"msg\":1}", roundTrip(unvarnished, new UnvarnishedMessageCommand()).getMessage().unpackToJson());

        InsideNotificationItem item = new InsideNotificationItem();
        item.skipType = 4;
        item.skipContent = "intent:#Intent;end";
        InsideNotificationCommand inside = new InsideNotificationCommand();
        inside.notificationItem = item;
        InsideNotificationItem back = roundTrip(inside, new InsideNotificationCommand()).getNotificationItem();
        assertEquals(4, back.skipType);
        assertEquals("intent:#Intent;end", back.skipContent);

        PushMessage click = new PushMessage("pkg", 3L, item);
        click.setUri(Uri.parse("app://open"));
        assertEquals(Uri.parse("app://open"), roundTrip(click, new PushMessage()).getUri());

        // Two-int commands: the value written last comes back instead of the reader's default of 1.
        assertEquals(-1, roundTrip(new FlagPairCommand(), new FlagPairCommand()).getMode());
        assertEquals(-1, roundTrip(new IdPairCommand(), new IdPairCommand()).getMax());
    }
}
