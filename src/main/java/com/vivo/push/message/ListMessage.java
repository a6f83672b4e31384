/*
 * Command holding a string value and a list of strings; the enabled flag picks command code 2004
 * when true and 2005 when false. Reading and writing let BaseCommand handle its own fields first,
 * then the list under one decoded key.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import ad.nativead.support.StringDecoder;

public final class ListMessage
  extends BaseCommand
{
  private ArrayList<String> items;
  
  public ListMessage(boolean enabled, String value, ArrayList<String> items)
  {
    super(enabled ? 2004 : 2005, value);
    this.items = items;
  }
  
  @Override
  public final void readFrom(BundleWrapper bundle)
  {
    super.readFrom(bundle);
    this.items = bundle.getStringArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
  
  @Override
  public final String toString()
  {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
  
  @Override
  public final void writeTo(BundleWrapper bundle)
  {
    super.writeTo(bundle);
    // The list is stored as a Serializable and read back with getStringArrayList under the same
    // key.
    bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), (Serializable) this.items);
  }
}
