/*
 * Service command 9 with no fields of its own, so reading and writing only pass the BundleWrapper
 * to the superclass.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class NoOpCommand extends ServiceCommand {
   public NoOpCommand() {
      super(9);
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
   }
}
