/*
 * Asks the mediation manager for the eCPM the next show will use, logs its source, slot and value
 * on one line, and wraps the value in a PreAdInfo.
 */
package io.current.organism.utils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import io.current.organism.model.PreAdInfo;

public class TTUtils {
    // The eCPM that the loaded ad will show with, read before the show.
    @Nullable
    public static PreAdInfo printShowInfo(@Nullable MediationBaseManager manager) {
        if (manager == null) {
            return null;
        }
        MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
        // No manager, or no eCPM from it yet, gives null, so every caller has to handle a null
        // result.
        if (showEcpm == null) {
            return null;
        }
        LogUtils.d(showEcpm.getSdkName() + " " + showEcpm.getSlotId() + " " + showEcpm.getEcpm());
        return new PreAdInfo(showEcpm.getEcpm());
    }
}
