package com.vivo.push.restructure.dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vivo.push.PushConfig;
import com.vivo.push.PushManager2;
import com.vivo.push.restructure.PushContext;
import com.vivo.push.restructure.intent.IntentInfoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The intake check: no privacy agreement in the local store stops an intent (2809); else its source is checked. */
@RunWith(RobolectricTestRunner.class)
public class IntentCheckerTest {

    private static int check(Intent intent) {
        return new IntentChecker(new IntentInfoImpl(intent), null).execute(new IntentInfoImpl(intent));
    }

    @Test
    public void privacyAgreementThenSourceMark() {
        PushManager2.getInstance().init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(PushManager2.ACTION);

        PushContext.getInstance().getDataStore().setPushConfig(new PushConfig.Builder().agreePrivacyStatement(false).build());
        assertEquals(2809, check(intent));

        // The source mark's extra name and value are hidden strings: an intent without it is refused.
        PushContext.getInstance().getDataStore().setPushConfig(new PushConfig.Builder().agreePrivacyStatement(true).build());
        assertEquals(2801, check(intent));
    }
}
