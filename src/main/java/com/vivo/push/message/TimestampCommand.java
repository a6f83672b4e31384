/*
 * Carries a timestamp and an int type (action 20) on top of the PushCommand base fields, written
 * and read through a BundleWrapper under keys from StringDecoder. A timestamp of -1 means none was
 * set, and getTimestampText turns that into null.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class TimestampCommand extends PushCommand
{
    /**
     * -1 stands for no timestamp and is what getTimestampText checks for.
     */
    private long timestamp = -1L;
    private int type;

    public TimestampCommand()
    {
        super(20);
    }

    @Override
    public final void write(BundleWrapper wrapper)
    {
        super.write(wrapper);
        wrapper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
        wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
    }

    public final long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * Returns the decimal text of the timestamp, for example 1700 gives "1700", or null while it
     * is still -1.
     */
    public final String getTimestampText()
    {
        String str = null;
        if (this.timestamp != -1L)
        {
            str = String.valueOf(this.timestamp);
        }
        return str;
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
        // Using the current value as the default keeps -1 when the key is absent on a new object.
        this.timestamp = wrapper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
        // An absent type reads as 0.
        this.type = wrapper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
}
