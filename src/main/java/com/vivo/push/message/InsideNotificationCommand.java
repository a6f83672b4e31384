/*
 * Carries an inside-notification item in a bundle by turning it into a JSON string and back
 * through MessageConverter, on top of the fields that the PushCommand base (created with action 4)
 * writes and reads. write stores the freshly serialized item, and read restores the string and
 * rebuilds the item from it. After read, the rebuilt item is stamped with the command's number as
 * its message id.
 */
package com.vivo.push.message;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.MessageConverter;

import ad.nativead.support.StringDecoder;

public final class InsideNotificationCommand extends PushCommand
{
    private String itemJson;
    public InsideNotificationItem notificationItem;

    public InsideNotificationCommand()
    {
        super(4);
    }

    @Override
    public final void write(BundleWrapper wrapper)
    {
        super.write(wrapper);
        // Re-serializing here keeps the cached itemJson in step with whatever notificationItem
        // holds at write time, replacing any string left from an earlier read.
        this.itemJson = MessageConverter.serialize(this.notificationItem);
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.itemJson);
    }

    public final InsideNotificationItem getNotificationItem()
    {
        return this.notificationItem;
    }

    /**
     * Prefers the cached string; if it is null or empty, the item is serialized on demand without
     * caching the result, and null comes back when there is no item either.
     */
    public final String getItemJson()
    {
        String str = null;
        if (TextUtils.isEmpty(this.itemJson))
        {
            if (this.notificationItem != null)
            {
                str = MessageConverter.serialize(this.notificationItem);
            }
            return str;
        }
        return this.itemJson;
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void read(BundleWrapper wrapper)
    {
        super.read(wrapper);
        this.itemJson = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An absent or empty string leaves notificationItem as it was rather than clearing it.
        if (!TextUtils.isEmpty(this.itemJson))
        {
            this.notificationItem = MessageConverter.deserialize(this.itemJson);
            if (this.notificationItem != null)
            {
                // Copies getNumber() into the item's message id so the item and the command agree
                // on it.
                this.notificationItem.setMsgId(getNumber());
            }
        }
    }
}
