/*
 * Push command 2008 carrying one string, written and read under a single decoded key; the
 * no-argument constructor leaves the value null until read fills it.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

import com.vivo.push.PushCommand2;

public final class StringMessage
  extends PushCommand2
{
  private String value;
  
  public StringMessage()
  {
    super(2008);
  }
  
  public StringMessage(String value)
  {
    super(2008);
    this.value = value;
  }
  
  @Override
  public final void read(BundleWrapper bundle)
  {
    this.value = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
  
  @Override
  public final String toString()
  {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
  
  @Override
  public final void write(BundleWrapper bundle)
  {
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.value);
  }
}
