// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation (not served): the privacy settings of the mediation.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();
}
