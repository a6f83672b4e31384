/*
 * Service command 7 carrying a label, a count and an enabled flag. They are filled by the setters
 * or by readFrom, and writeTo stores them after the superclass fields in the order label, count,
 * flag.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class TaggedStatusCommand extends ServiceCommand {
   /**
    * Count starts at 0, the same default readFrom uses when that entry is absent.
    */
   private int count = 0;
   private String label;
   private boolean enabled = false;

   public TaggedStatusCommand() {
      super(7);
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * Returns the label, whether it came from setLabel or from readFrom.
    */
   public final String getLabel2() {
      return this.label;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      this.label = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
      this.count = buffer.getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
      // getBoolean takes no default here, so what an absent entry yields depends on BundleWrapper.
      this.enabled = buffer.getBoolean(StringDecoder.decode(new byte[0], new byte[0]));
   }

   public final void setCount(int count) {
      this.count = count;
   }

   // Always clears the flag.
   public final void setEnabled() {
      this.enabled = false;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.label);
      buffer.putInt(StringDecoder.decode(new byte[0], new byte[0]), this.count);
      // The flag written here can be true only if readFrom stored it, since setEnabled can only
      // clear it.
      buffer.putBoolean(StringDecoder.decode(new byte[0], new byte[0]), this.enabled);
   }
}
