/*
 * Carries two integers, a mode and a level, as service command 2016, writing them to a
 * BundleWrapper after the superclass fields and reading them back in the same order.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class FlagPairCommand extends ServiceCommand {
   /**
    * Both fields start at -1, so the getters report -1 until readFrom runs.
    */
   private int mode = -1;
   private int level = -1;

   public FlagPairCommand() {
      super(2016);
   }

   public final int getLevel() {
      return this.level;
   }

   public final int getMode() {
      return this.mode;
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      // When an entry is absent, readFrom stores 1 rather than the constructor's -1.
      this.mode = buffer.getInt(StringDecoder.decode(new byte[0], new byte[0]), 1);
      this.level = buffer.getInt(StringDecoder.decode(new byte[0], new byte[0]), 1);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      buffer.putInt(StringDecoder.decode(new byte[0], new byte[0]), this.mode);
      buffer.putInt(StringDecoder.decode(new byte[0], new byte[0]), this.level);
   }
}
