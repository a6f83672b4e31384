/*
 * Holds four strings (header, body, title and summary) for a service command whose type number is
 * chosen by the caller. They move through a BundleWrapper after the superclass fields. Body and
 * summary are read and written but have no getters.
 */
package com.vivo.push.message;

import com.vivo.push.BundleWrapper;

import ad.nativead.support.StringDecoder;

public final class StringQuadCommand extends ServiceCommand {
   private String body;
   private String header;
   private String summary;
   private String title;

   /**
    * The type goes straight to ServiceCommand, so this one class serves any command number that
    * uses the four-string layout.
    */
   public StringQuadCommand(int type) {
      super(type);
   }

   public final String getHeader() {
      return this.header;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      // The fields are read in the same order writeTo writes them: header, body, title, summary.
      this.header = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
      this.body = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
      this.title = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
      this.summary = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.header);
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.body);
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.title);
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.summary);
   }
}
