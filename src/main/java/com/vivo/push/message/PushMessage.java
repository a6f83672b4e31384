/*
 * Holds one pushed message (action 5): request id, message id, an optional notification item,
 * payload bytes, display text, an activity name, a source tag and a Uri. write and read move these
 * through a BundleWrapper under keys from StringDecoder, with the item carried as a JSON string
 * via MessageConverter. read also keeps the wrapper's bundle as extras, which getExtras only hands
 * out as a copy with a fixed set of keys removed.
 */
package com.vivo.push.message;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;
import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.util.MessageConverter;

import ad.nativead.support.StringDecoder;

public final class PushMessage extends PushCommand2
{
    private Bundle extras;
    private String requestId;
    private long msgId;
    private InsideNotificationItem notificationItem;
    private byte[] payload;
    private Uri uri;
    private String title;
    private String description;
    private String activity;
    private String sourceTag;

    public PushMessage()
    {
        super(5);
    }

    /**
     * The two-argument-plus-item form is used when the item already exists; read can later
     * overwrite it only if a non-empty item string is present.
     */
    public PushMessage(String requestId, long msgId, InsideNotificationItem item)
    {
        super(5);
        this.requestId = requestId;
        this.msgId = msgId;
        this.notificationItem = item;
    }

    public final String getRequestId()
    {
        return this.requestId;
    }

    public final long getMsgId()
    {
        return this.msgId;
    }

    public final InsideNotificationItem getNotificationItem()
    {
        return this.notificationItem;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getDescription()
    {
        return this.description;
    }

    public final String getActivity()
    {
        return this.activity;
    }

    public final Uri getUri()
    {
        return this.uri;
    }

    // Returns a copy of the extras with a fixed set of keys removed.
    public final Bundle getExtras()
    {
        // With no extras from read, callers get null rather than an empty bundle.
        if (this.extras == null)
        {
            return null;
        }
        // Removing keys from a copy leaves the stored extras untouched, so repeated calls return
        // the same result.
        Bundle bundle = new Bundle(this.extras);
        // If a removal throws, the trace is printed and the copy is still returned with only the
        // earlier removals applied.
        try
        {
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception localException)
        {
            localException.printStackTrace();
        }

        return bundle;
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any exception from Uri.parse is printed and swallowed, so the caller receives null instead
     * of a crash.
     */
    private static Uri parseUri(String uriString)
    {
        Uri uri = null;
        try
        {
            uri = Uri.parse(uriString);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Writes only this class's own fields; the Uri goes in as its string form.
     */
    @Override
    public final void write(BundleWrapper wrapper)
    {
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.requestId);
        wrapper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.msgId);
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), MessageConverter.serialize(this.notificationItem));
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sourceTag);
        wrapper.putByteArray(StringDecoder.decode(new byte[]{}, new byte[]{}), this.payload);
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.description);
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.activity);
        // Leaving the key out when uri is null matches read, which only parses a non-empty string
        // and otherwise keeps the current uri.
        if (this.uri != null)
        {
            wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.uri.toString());
        }
    }

    public final void setUri(Uri uri)
    {
        this.uri = uri;
    }

    public final void setActivity(String activity)
    {
        this.activity = activity;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * msgId is read before the item so that the item's message id can be set from it below.
     */
    @Override
    public final void read(BundleWrapper wrapper)
    {
        this.requestId = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing message id reads as -1.
        this.msgId = wrapper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
        this.sourceTag = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.payload = wrapper.getByteArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.description = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String notificationItemStr = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or absent item string keeps any item already set, for example one passed to the
        // constructor, and that item still gets the new msgId below.
        if (!TextUtils.isEmpty(notificationItemStr)) {
            this.notificationItem = MessageConverter.deserialize(notificationItemStr);
        }
        if (this.notificationItem != null) {
            this.notificationItem.setMsgId(this.msgId);
        }
        String uri = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(uri)) {
            this.uri = parseUri(uri);
        }
        // extras takes whatever bundle the wrapper holds; getExtras strips its fixed key set only
        // from a copy.
        this.extras = wrapper.getBundle();
    }
}
