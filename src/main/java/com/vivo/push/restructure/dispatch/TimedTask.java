/*
 * A chain step that does no work but measures how long after receipt the intent reached it,
 * applying that delay to its JSON output.
 */
package com.vivo.push.restructure.dispatch;

import android.os.SystemClock;

import ad.nativead.support.StringLookup;
import com.vivo.push.restructure.intent.IntentInfo;

public final class TimedTask extends ChainableRequest {
    private long offsetTime = 0;

    public TimedTask(IntentInfo base, Dispatcher table) {
        super(StringLookup.decode(new byte[]{}, new byte[]{}), base, table);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long receiveTime = base.getReceiveTime();
        // The offset stays 0 when the receive time is 0 or less, or is not earlier than now;
        // received at 1000 ms and built at 1250 ms gives 250.
        if (receiveTime > 0 && elapsedRealtime > receiveTime) {
            this.offsetTime = elapsedRealtime - receiveTime;
        }
    }

    @Override
    public final synchronized String toJson() {
        setElapsedTime(this.offsetTime);
        return super.toJson();
    }

    @Override
    public final int execute(Object obj) {
        return 0;
    }
}
