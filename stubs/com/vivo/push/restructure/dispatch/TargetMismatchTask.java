// Stand-in for the vivo push client's report of a message for another alias or topic
// (com.vivo.push.restructure.dispatch.TargetMismatchTask): logs the target.
package com.vivo.push.restructure.dispatch;

import com.vivo.push.util.LogUtil;

public final class TargetMismatchTask implements Runnable {
    private final int targetType;
    private final String target;

    public TargetMismatchTask(CallbackTask task, int targetType, String target) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public void run() {
        LogUtil.w("CallbackTask", " target mismatch " + targetType + " " + target);
    }
}
