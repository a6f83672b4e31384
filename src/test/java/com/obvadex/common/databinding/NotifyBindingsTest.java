/*
 * Inflates three notification view bindings from the application context and checks one view field
 * of each. A layout that lost an id its binding looks up fails at inflate or leaves that field
 * null.
 */
package com.obvadex.common.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyBindingsTest {

    /** The notification views' layouts hold every view their bindings look up. */
    @Test
    public void notificationViewsBind() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(CommonViewNotifyBinding.inflate(inflater).nfTitle);
        assertNotNull(CommonViewNotifyAwardBinding.inflate(inflater).tvAwardContent);
        assertNotNull(CommonViewNotifyBkBinding.inflate(inflater).nfGoods);
    }
}
