/*
 * Activity opened when an Oppo push notification is tapped. Both a fresh launch and a re-delivered
 * intent go through handleIntent, which reads two string extras from the current intent and then
 * closes the activity.
 */
package swipe.cackpage.uline.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ad.nativead.support.StringDecoder;

/**
 * Oppo平台 消息点击跳转Activity
 */
public class OppoPushActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理intent
        handleIntent();
    }


    @Override
    public void onNewIntent(Intent newIntent) {
        // The new intent is stored with setIntent before handleIntent runs, because getIntent
        // would otherwise keep returning the original launch intent.
        super.onNewIntent(newIntent);
        // 重置Intent
        setIntent(newIntent);
        // 处理Intent
        handleIntent();
    }


    /**
     * finish runs whether or not an intent is present, so the activity never stays open after this
     * call.
     */
    private void handleIntent() {
        // 判断Intent是否存在
        if (this.getIntent() != null) {
            this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[] {}));
            this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[] {}));
        }
        // 页面销毁
        finish();
    }
}
