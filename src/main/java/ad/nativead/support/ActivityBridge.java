package ad.nativead.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/** What ClientFactory provides: a bridge to the activity it was made for, if any. */
public class ActivityBridge {
    public final RxAppCompatActivity activity;

    public ActivityBridge() {
        this(null);
    }

    public ActivityBridge(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
