/*
 * A ServiceCommand fixed to action 6 whose write and read simply delegate to ServiceCommand, so it
 * carries only the label and code.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class SimpleCommand extends ServiceCommand
{
    public SimpleCommand()
    {
        super(6);
    }

    @Override
    public final void write(BundleWrapper wrapper)
    {
        super.write(wrapper);
    }

    @Override
    public final void read(BundleWrapper wrapper)
    {
        super.read(wrapper);
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
