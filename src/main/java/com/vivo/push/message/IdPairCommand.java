/*
 * Holds a min and a max integer for service command 12, written to and read from a BundleWrapper
 * after the superclass state, with min first and then max.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class IdPairCommand extends ServiceCommand {
   private int min = -1;
   private int max = -1;

   public IdPairCommand() {
      super(12);
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      // The current field values are passed as defaults, so an absent entry leaves a fresh
      // command's min or max at -1.
      this.min = buffer.getInt(StringDecoder.decode(new byte[0], new byte[0]), this.min);
      this.max = buffer.getInt(StringDecoder.decode(new byte[0], new byte[0]), this.max);
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      // The write order matches readFrom: the superclass first, then min, then max.
      buffer.putInt(StringDecoder.decode(new byte[0], new byte[0]), this.min);
      buffer.putInt(StringDecoder.decode(new byte[0], new byte[0]), this.max);
   }

   public final int getMin() {
      return this.min;
   }

   public final int getMax() {
      return this.max;
   }
}
