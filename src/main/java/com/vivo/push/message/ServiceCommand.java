/*
 * Base for service commands that add a string label and an int code to PushCommand2, writing and
 * reading both through a BundleWrapper under keys from StringDecoder. Subclasses pick the action
 * number and extend write and read by calling these first.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;
import com.vivo.push.PushCommand2;

import ad.nativead.support.StringDecoder;

public class ServiceCommand extends PushCommand2
{
    /**
     * Both defaults stay in place until read finds values for them.
     */
    private String label = null;
    private int code = 0;

    public ServiceCommand(int action)
    {
        super(action);
    }

    @Override
    public void write(BundleWrapper wrapper)
    {
        wrapper.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);
        wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.code);
    }

    @Override
    public void read(BundleWrapper wrapper)
    {
        this.label = wrapper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing the current code as the default means an absent key keeps its value, 0 on a new
        // object.
        this.code = wrapper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.code);
    }

    public final String getLabel()
    {
        return this.label;
    }

    public final int getCode()
    {
        return this.code;
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
