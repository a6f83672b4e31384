package ad.nativead.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/** What ViewFactoryProvider provides: a view factory for the activity it was made for, if any. */
public class ActivityViewFactory {
    public final RxAppCompatActivity activity;

    public ActivityViewFactory() {
        this(null);
    }

    public ActivityViewFactory(RxAppCompatActivity activity) {
        this.activity = activity;
    }
}
