/*
 * Extends ServiceCommand with two string lists, tags and names, written and read after the base
 * label and code through a BundleWrapper under keys from StringDecoder. The action number is
 * chosen by the caller.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public final class SyncTagsAliasesCommand extends ServiceCommand
{
    /**
     * Both lists start as null, so getters return null until read supplies them.
     */
    private ArrayList<String> tags = null;
    private ArrayList<String> names = null;

    public SyncTagsAliasesCommand(int action)
    {
        super(action);
    }

    @Override
    public final void write(BundleWrapper wrapper)
    {
        // The base fields go first; read follows the same order so subclass and base stay aligned.
        super.write(wrapper);
        wrapper.putStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tags);
        wrapper.putStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), this.names);
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in the next write.
     */
    public final ArrayList<String> getTags()
    {
        return this.tags;
    }

    /**
     * Same list as the field, exposed under the narrower List type.
     */
    public final List<String> getNames()
    {
        return this.names;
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
        this.tags = wrapper.getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.names = wrapper.getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
