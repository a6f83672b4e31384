package com.vivo.push.restructure.local;

import static org.junit.Assert.assertEquals;

import com.vivo.push.PushConfig;
import com.vivo.push.PushManager2;
import com.vivo.push.util.PushStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's push settings kept by the local store and read back from its file by a new store. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataStoreTest {

    private static String storedAndReadBack(boolean agreePrivacy, boolean multiUser) {
        PushManager2.getInstance().init(RuntimeEnvironment.getApplication());
        PushStorage storage = new PushStorage(RuntimeEnvironment.getApplication());
        new LocalDataStore(storage).setPushConfig(new PushConfig.Builder().agreePrivacyStatement(agreePrivacy).openMultiUserMode(multiUser).build());
        PushConfig read = new LocalDataStore(storage).getPushConfig();
        return read.isAgreePrivacyStatement() + " " + read.isOpenMultiUser();
    }

    @Test
    public void privacyAndMultiUserAreKeptApart() {
        assertEquals("true false", storedAndReadBack(true, false));
        assertEquals("false true", storedAndReadBack(false, true));
    }
}
