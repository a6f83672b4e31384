/*
 * Reads the error code and message from a reward Bundle under MediationConstant's keys. A null
 * bundle gives 0 and null, and so does a bundle that lacks those keys.
 */
package io.current.organism.model;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

public class RewardBundleModel {
    private final Bundle bundle;

    public RewardBundleModel(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getServerErrorCode() {
        return bundle == null ? 0 : bundle.getInt(MediationConstant.KEY_ERROR_CODE);
    }

    public String getServerErrorMsg() {
        return bundle == null ? null : bundle.getString(MediationConstant.KEY_ERROR_MSG);
    }
}
