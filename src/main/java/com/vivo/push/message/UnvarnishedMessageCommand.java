/*
 * Push command 3 that carries an UnvarnishedMessage as a JSON string in a BundleWrapper. It
 * rebuilds the message from that string on read and turns it back into JSON on write.
 */
package com.vivo.push.message;

import android.text.TextUtils;

import com.vivo.push.BundleWrapper;
import com.vivo.push.model.UnvarnishedMessage;

import ad.nativead.support.StringDecoder;

public final class UnvarnishedMessageCommand extends PushCommand {
   /**
    * Public, and still null if readFrom found no payload; in that case getMessageJson returns
    * null.
    */
   public UnvarnishedMessage message;

   public UnvarnishedMessageCommand() {
      super(3);
   }

   public final UnvarnishedMessage getMessage() {
      return this.message;
   }

   public final String getMessageJson() {
      return this.message == null ? null : this.message.unpackToJson();
   }

   @Override
   public final void readFrom(BundleWrapper buffer) {
      super.readFrom(buffer);
      String payload = buffer.getString(StringDecoder.decode(new byte[0], new byte[0]));
      // The message is only built when a payload is present.
      if(!TextUtils.isEmpty(payload)) {
         this.message = new UnvarnishedMessage(payload);
         // The message takes its id from getNumber, which is called after super.readFrom has
         // filled in the base fields.
         this.message.setMsgId(this.getNumber());
      }

   }

   @Override
   public final String toString() {
      return StringDecoder.decode(new byte[0], new byte[0]);
   }

   @Override
   public final void writeTo(BundleWrapper buffer) {
      super.writeTo(buffer);
      // The message is written as the string from unpackToJson, in one entry after the superclass
      // fields.
      buffer.putString(StringDecoder.decode(new byte[0], new byte[0]), this.message.unpackToJson());
   }
}
