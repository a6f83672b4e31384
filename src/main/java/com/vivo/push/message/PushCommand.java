/*
 * Abstract base that adds a text and a long number to the fields ServiceCommand handles, passing
 * each subclass's command code upward. read and write call the superclass first, then use one
 * decoded key each for the text and the number.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public abstract class PushCommand
  extends ServiceCommand
{
  private long number;
  private String text;
  
  public PushCommand(int command)
  {
    super(command);
  }
  
  public final long getNumber()
  {
    return this.number;
  }
  
  public final String getText()
  {
    return this.text;
  }
  
  @Override
  public void read(BundleWrapper bundle)
  {
    super.read(bundle);
    this.text = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // A bundle without the number key yields -1.
    this.number = bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
  }
  
  @Override
  public void write(BundleWrapper bundle)
  {
    super.write(bundle);
    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.text);
    bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), this.number);
  }
}
