/*
 * On each broadcast, reads a stored index from PrefsStore and reports an event through
 * EventTracker.trackEventAlternate with the shortcut label at that index.
 */
package com.teldavan.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ad.nativead.support.StringDecoder;
import ad.nativead.support.ShortcutHelper;
import ad.nativead.support.EventTracker;
import ad.nativead.support.PrefsStore;

public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int index;
        try {
            // If reading the index throws, the receiver returns without tracking anything.
            index = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String eventId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An index outside shortcutLabels throws ArrayIndexOutOfBoundsException, which is caught
        // below, so a bad stored value only skips the event.
        try {
            EventTracker
                    .trackEventAlternate(eventId, ShortcutHelper.shortcutLabels[index]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
