/*
 * Carries a list of strings as service command 8, putting the list into a BundleWrapper after the
 * superclass fields and reading it back the same way.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import java.util.ArrayList;

import ad.nativead.support.StringDecoder;

public final class ServiceStringListCommand extends ServiceCommand {
   /**
    * Stays null until readFrom runs, because no constructor or setter assigns it. getItems hands
    * out this same list instance.
    */
   private ArrayList<String> items;

   public ServiceStringListCommand() {
      super(8);
   }

   public final ArrayList<String> getItems() {
      return this.items;
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      this.items = buffer.getStringArrayList(StringDecoder.decode(new byte[0], new byte[0]));
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      buffer.putStringArrayList(StringDecoder.decode(new byte[0], new byte[0]), this.items);
   }
}
