/*
 * Push command 2011 holding a single int code that is written and read under one decoded key;
 * isEnabled reports true for every instance.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

import com.vivo.push.PushCommand2;

public final class IntMessage
  extends PushCommand2
{
  private int code = 0;
  
  public IntMessage()
  {
    super(2011);
  }
  
  public final int getCode()
  {
    return this.code;
  }
  
  @Override
  public final boolean isEnabled()
  {
    return true;
  }
  
  @Override
  public final void read(BundleWrapper bundle)
  {
    // A missing key yields 0, the same value the field starts with.
    this.code = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
  }
  
  @Override
  public final String toString()
  {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
  
  @Override
  public final void write(BundleWrapper bundle)
  {
    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.code);
  }
}
