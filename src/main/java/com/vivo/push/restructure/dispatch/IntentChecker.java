/*
 * Validates an incoming push intent as one link in a request chain, returning 0 to let it go on or
 * a nonzero status code to stop it. execute casts its argument to IntentInfo and passes it to
 * validateIntent, which checks in order: privacy consent; the signature and tamper checks, but
 * only when the SDK config value contains a given substring; a required string extra; a package
 * authority gate for listed codes; and whether a receiver resolves for the action. The helper
 * checks reach the context and cipher through the PushContext singleton.
 */
package com.vivo.push.restructure.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.intent.IntentInfo;
import com.vivo.push.sdk.PushSdkConfig;
import com.vivo.push.security.SignatureVerifier;
import com.vivo.push.util.ContextValueUtil;
import com.vivo.push.util.LogUtil;
import com.vivo.push.util.PackageUtil;
import com.vivo.push.util.PushCipher;
import com.vivo.push.util.SignatureUtil;

import java.util.Arrays;
import java.util.List;

import ad.nativead.support.StringDecoder;

public final class IntentChecker extends ChainableRequest {
    // Codes that additionally require the package authority check
    private static final List<Integer> allowedCodes = Arrays.asList(new Integer[]{3});

    public IntentChecker(IntentInfo intentInfo, Dispatcher dispatcher) {
        super(StringDecoder.decode(new byte[0], new byte[0]), intentInfo, dispatcher);
    }

    // Verifies the signature carried in the intent extras when the feature is enabled on the device
    private static boolean checkTamper(Intent intent) {
        // Below API 18 the check is skipped and the intent passes.
        if (Build.VERSION.SDK_INT < 18) {
            return true;
        }
        try {
            Context context = PushContext.getInstance().getContext();
            String setting = ContextValueUtil.getValue(context, StringDecoder.decode(new byte[0], new byte[0]));
            LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]).concat(String.valueOf(setting)));
            // Verification runs only when the context value equals the expected setting; any other
            // value, including null, passes the intent.
            if (!TextUtils.equals(setting, StringDecoder.decode(new byte[0], new byte[0]))) {
                return true;
            }
            String signatureExtra = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            String dataExtra = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // If either extra is missing or empty, the check fails.
            if (TextUtils.isEmpty(signatureExtra) || TextUtils.isEmpty(dataExtra)) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(signatureExtra).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
                return false;
            } else if (TextUtils.equals(signatureExtra, StringDecoder.decode(new byte[0], new byte[0])) || TextUtils.equals(dataExtra, StringDecoder.decode(new byte[0], new byte[0]))) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(signatureExtra).append(StringDecoder.decode(new byte[0], new byte[0])).append(dataExtra).toString());
                return true;
            } else {
                byte[] signature;
                try {
                    // Flag 2 is Base64.NO_WRAP; malformed input throws IllegalArgumentException,
                    // which fails the check here.
                    signature = Base64.decode(signatureExtra, 2);
                } catch (IllegalArgumentException e) {
                    LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(e.getMessage()).toString());
                    return false;
                }
                // verify gets the bytes of a decoded constant string in a decoded charset, the
                // decoded data extra, and the signature bytes; only a true result passes.
                if (SignatureVerifier.getInstance().init(context).verify(StringDecoder.decode(new byte[0], new byte[0]).getBytes(StringDecoder.decode(new byte[0], new byte[0])), SignatureUtil.decode(dataExtra), signature)) {
                    LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                    return true;
                }
                LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return false;
            }
        } catch (Exception e) {
            // Any other exception, for example from SignatureUtil.decode or an unknown charset,
            // fails the check.
            LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(e.getMessage()).toString());
            return false;
        }
    }

    @Override
    public final int execute(Object obj) {
        // The cast runs outside validateIntent's try, so an argument that is not an IntentInfo
        // throws ClassCastException to the caller.
        return validateIntent((IntentInfo) obj);
    }

    /**
     * Return codes: 0 continue, 2809 no privacy consent, 2801 failed checks or bad extra, 2803
     * restricted package without authority, 2802 no receiver found and the intent rebroadcast. An
     * exception also yields 0.
     */
    private static int validateIntent(IntentInfo intentInfo) {
        try {
            if (!PushContext.getInstance().getConfigManager().getClientConfig().isAgreePrivacyStatement()) {
                LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return 2809;
            }
            Intent intent = intentInfo.getIntent();
            String config = PushSdkConfig.getInstance().getConfigValue();
            // When the gate applies, a null intent fails at once with 2801, because the ||
            // short-circuits before either check is called.
            if (!TextUtils.isEmpty(config) && config.contains(StringDecoder.decode(new byte[0], new byte[0])) && (intent == null || (!checkSignature(intent) || !checkTamper(intent)))) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return 2801;
            }
            Context context = PushContext.getInstance().getContext();
            String packageName = context.getPackageName();
            String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // The extra must equal the expected string exactly; an absent, empty or different
            // value returns 2801.
            if (TextUtils.isEmpty(stringExtra) || !stringExtra.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]).concat(String.valueOf(stringExtra)));
                return 2801;
            }
            // The code is read from one extra key, then from a second key if the first is absent
            // or negative; if both are absent the value stays -1, which is not in allowedCodes.
            int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            if (intExtra < 0) {
                intExtra = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), -1);
            }
            // Example: code 3, a restricted package and no authority give 2803; code 3 with
            // authority, or any other code, goes on to the receiver check.
            if (allowedCodes.contains(Integer.valueOf(intExtra)) && PackageUtil.isPackageRestricted(context, packageName) && !PackageUtil.hasAuthority(context)) {
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                return 2803;
            }
            String action = intent.getAction();
            // A non-empty receiver name for the action means the intent can be delivered, so the
            // chain continues with 0.
            if (!TextUtils.isEmpty(PushContext.getInstance().getConfigManager().resolveReceiver(context, action))) {
                return 0;
            }
            LogUtil.d(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(action).append(StringDecoder.decode(new byte[0], new byte[0])).append(packageName).toString());
            // With no receiver, the intent is limited to this app's package and broadcast again,
            // and 2802 stops the chain.
            intent.setPackage(packageName);
            context.sendBroadcast(intent);
            return 2802;
        } catch (Exception e) {
            // The exception is only logged; control falls through to the final return 0.
            LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), e);
        }
        return 0;
    }

    /**
     * Returns false only when the extra is present and either decrypts to something other than the
     * expected string or makes decryption throw. A missing extra or an outer exception returns
     * true.
     */
    private static boolean checkSignature(Intent intent) {
        try {
            String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
            if (!TextUtils.isEmpty(stringExtra)) {
                try {
                    String decrypted = PushCipher.getInstance(PushContext.getInstance().getContext()).decrypt(stringExtra);
                    if (!StringDecoder.decode(new byte[0], new byte[0]).equals(decrypted)) {
                        LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]).concat(String.valueOf(decrypted)));
                        return false;
                    }
                } catch (Exception e2) {
                    LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(e2.getMessage()).toString());
                    return false;
                }
            } else {
                // An empty or absent extra is logged but still counts as passing.
                LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            }
        } catch (Exception e) {
            LogUtil.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }
}
