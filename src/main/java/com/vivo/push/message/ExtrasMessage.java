/*
 * Carries a string-to-string map and a long counter as push command 2012, copying both into and
 * out of a BundleWrapper under two decoded keys. write and read use the same keys, so one instance
 * can restore what another wrote. logExtras only prints: it shows the counter and one map entry,
 * falling back to a second entry when the first is empty.
 */
package com.vivo.push.message;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;

import java.util.HashMap;

import ad.nativead.support.StringDecoder;

import com.vivo.push.PushCommand2;
import com.vivo.push.util.LogUtil;

public final class ExtrasMessage
  extends PushCommand2
{
  private long count;
  /**
   * Stays null until setExtras or read assigns it, which is why logExtras checks it first.
   */
  private HashMap<String, String> extras;
  
  public ExtrasMessage()
  {
    super(2012);
  }
  
  public ExtrasMessage(long count)
  {
    // this() fixes the command code at 2012 before the count is stored.
    this();
    this.count = count;
  }
  
  public final void logExtras()
  {
    if (this.extras == null)
    {
      // With no map it logs a fixed message and returns early, so the map lookups below never run
      // on a null field.
      LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      return;
    }
    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    builder.append(this.count);
    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String value = this.extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String shown = value;
    // fall back to the second entry when the first one is empty
    if (TextUtils.isEmpty(value)) {
      shown = this.extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    builder.append(shown);
    LogUtil.log(tag, builder.toString());
  }
  
  @Override
  public final void read(BundleWrapper bundle)
  {
    this.extras = ((HashMap)bundle.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{})));
    // The current count is passed as the default, so a bundle without this key leaves the field
    // unchanged instead of resetting it.
    this.count = bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
  }
  
  public final void setExtras(HashMap<String, String> extras)
  {
    this.extras = extras;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    builder.append(this.count);
    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    return builder.toString();
  }
  
  @Override
  public final void write(BundleWrapper bundle)
  {
    bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extras);
    bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
  }
}
