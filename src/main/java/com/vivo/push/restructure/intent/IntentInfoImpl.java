/*
 * Wraps a received Android Intent and answers IntentInfo queries by reading its extras on demand.
 * The message type, taken from one of two int extras, decides whether content and target type come
 * from a notification item or an unvarnished message. Each of these is parsed from a string extra,
 * stamped with the message id and cached. Request info is parsed once from a JSON extra and
 * cached, and a non-null result makes isRequest true. Title and payload are fetched lazily and
 * kept once non-empty.
 */
package com.vivo.push.restructure.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vivo.push.model.InsideNotificationItem;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.restructure.request.model.RequestInfo;
import com.vivo.push.restructure.request.model.json.RequestJson;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.MessageConverter;

import ad.nativead.support.StringDecoder;

import org.json.JSONException;

public final class IntentInfoImpl implements IntentInfo {
    /**
     * Starts empty so the first getTitle call reads the extra; a null or empty extra leaves it
     * refetched on every call.
     */
    private String title;
    private String payload;
    private RequestInfo requestInfo;
    private Intent intent;
    /**
     * Cache for getNotificationItem; a null result is stored too, so a missing or unparsable extra
     * is read again on the next call.
     */
    private InsideNotificationItem notificationItem;
    private UnvarnishedMessage unvarnishedMessage;
    /**
     * Taken from the monotonic clock when the wrapper is built, so it is only comparable with
     * other elapsedRealtime values, not with getTimestamp.
     */
    private final long receiveTime = android.os.SystemClock.elapsedRealtime();

    public IntentInfoImpl(Intent intent) {
        this.title = "";
        this.payload = "";
        this.intent = intent;
    }

    /**
     * Type 4 selects the notification path in getContent and getTargetType.
     */
    private boolean isNotificationMessage() {
        return getMessageType() == 4;
    }

    private boolean isUnvarnishedMessage() {
        // Type 3 selects the unvarnished path.
        return getMessageType() == 3;
    }

    private InsideNotificationItem getNotificationItem() {
        if (this.notificationItem != null) {
            return this.notificationItem;
        }
        InsideNotificationItem insideNotificationItem = null;
        if (this.intent != null) {
            try {
                String stringExtra = this.intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
                if (stringExtra != null) {
                    insideNotificationItem = MessageConverter.toNotificationItem(stringExtra);
                    if (insideNotificationItem != null) {
                        // getMsgId returns "" for a missing or zero id, so parseLong throws. The
                        // catch below then logs, and the already converted item is still cached,
                        // just without its id.
                        insideNotificationItem.setMsgId(Long.parseLong(getMsgId()));
                    }
                }
            } catch (Exception e) {
                LogUtil.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage());
            }
        }
        this.notificationItem = insideNotificationItem;
        return insideNotificationItem;
    }

    private UnvarnishedMessage getUnvarnishedMessage() {
        if (this.unvarnishedMessage != null) {
            return this.unvarnishedMessage;
        }
        UnvarnishedMessage message = null;
        if (this.intent != null) {
            try {
                String stringExtra = this.intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
                // Unlike the notification path, an empty string is rejected here as well as null.
                if (!TextUtils.isEmpty(stringExtra)) {
                    message = new UnvarnishedMessage(stringExtra);
                    // As with notifications, a blank id makes parseLong throw after the message
                    // exists, so the message is kept without an id.
                    message.setMsgId(Long.parseLong(getMsgId()));
                }
            } catch (Exception e) {
                LogUtil.log(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + e.getMessage());
            }
        }
        this.unvarnishedMessage = message;
        return message;
    }

    @Override
    public final String getContent() {
        if (this.intent == null) {
            return "";
        }
        // The second getNotificationItem call is answered from the cache filled by the first.
        if (isNotificationMessage() && getNotificationItem() != null) {
            return getNotificationItem().getTragetContent();
        }
        if (isUnvarnishedMessage() && getUnvarnishedMessage() != null) {
            return getUnvarnishedMessage().getTragetContent();
        }
        return "";
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final String getMsgId() {
        // Example: an id extra of 12345 yields "12345", while an absent, zero or extras-less
        // intent yields "".
        long msgId;
        if (this.intent == null || (this.intent.getExtras() == null)) {
            msgId = 0;
        } else {
            msgId = this.intent.getExtras().getLong(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        return msgId != 0 ? String.valueOf(msgId) : "";
    }

    @Override
    public final String getPayload() {
        if (TextUtils.isEmpty(this.payload)) {
            this.payload = this.intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this.payload;
    }

    @Override
    public final RequestInfo getRequestInfo() {
        if (this.requestInfo != null) {
            return this.requestInfo;
        }
        // A JSON parse failure is swallowed below and leaves requestInfo null, so the parse is
        // retried on the next call.
        String stringExtra = this.intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        if (stringExtra != null) {
            RequestJson requestJson = null;
            try {
                requestJson = new RequestJson(stringExtra);
            } catch (JSONException e) {
            }
            if (requestJson != null) {
                this.requestInfo = RequestInfo.Converter.convert(requestJson);
            }
        }
        return this.requestInfo;
    }

    @Override
    public final int getTargetType() {
        if (this.intent == null) {
            return 0;
        }
        // Same type-based selection as getContent, with 0 as the default whenever neither source
        // applies.
        if (isNotificationMessage() && getNotificationItem() != null) {
            return getNotificationItem().getTargetType();
        }
        if (isUnvarnishedMessage() && getUnvarnishedMessage() != null) {
            return getUnvarnishedMessage().getTargetType();
        }
        return 0;
    }

    @Override
    public final String getTitle() {
        if (TextUtils.isEmpty(this.title)) {
            this.title = this.intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        return this.title;
    }

    @Override
    public final long getTimestamp() {
        if (this.intent != null) {
            // Defaults to 0 when the extra is missing.
            return this.intent.getLongExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
        }
        return 0;
    }

    @Override
    public final boolean hasCode2018() {
        RequestInfo requestInfo = getRequestInfo();
        // True only when request info parses and its code equals 2018.
        return requestInfo != null && requestInfo.getCode() == 2018;
    }

    @Override
    public final boolean isRetry() {
        if (this.intent == null) {
            return false;
        }
        Intent intent = this.intent;
        Bundle extras = intent.getExtras();
        // Read through the extras Bundle, so an intent with no extras counts as not a retry.
        return extras != null && extras.getBoolean(StringDecoder.decode(new byte[0], new byte[0]), false);
    }

    @Override
    public final boolean isShowNotify() {
        if (this.intent != null) {
            return this.intent.getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
        }
        return false;
    }

    @Override
    public final int getMessageType() {
        // Example: a first extra of 4 returns 4 without consulting the second. A missing first
        // extra with a second of 3 returns 3, and with both missing the result is -1.
        int i = -1;
        if (this.intent != null) {
            i = this.intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            // Falls back to a second extra key when the first is absent
            if (i < 0) {
                return this.intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            }
        }
        return i;
    }

    @Override
    public final String getPackageName() {
        // Returns null rather than an empty string when there is no intent.
        return this.intent == null ? null : this.intent.getPackage();
    }

    @Override
    public final boolean isRequest() {
        return getRequestInfo() != null;
    }

    @Override
    public final String getTarget() {
        // Same value as getContent; no separate extra is read.
        return getContent();
    }

    @Override
    public final boolean isValid() {
        return this.intent != null;
    }

    @Override
    public final boolean needReport() {
        // Reporting is wanted for every delivery except one flagged as a retry.
        return !isRetry();
    }

    @Override
    public final long getReceiveTime() {
        return this.receiveTime;
    }
}
