/*
 * Moves the activity on to its next ad when run. It reads a value through the activity, writes it
 * back plus one and reports it to the listener. It then builds a new view from the activity and
 * listener and puts it in place of the current content view. AdServiceHolder hears onAdShown only
 * while the activity's flag reads false, and the flag is then set to true. After that, type 1
 * triggers one extra step, the event is logged and the optional next-show callback is invoked.
 */
package ad.nativead.support;

import android.view.ViewGroup;

import com.mcto.sspsdk.e.l.l;
import com.mcto.sspsdk.ssp.activity.QyTrueViewActivity;

public class AdNextShowTask implements Runnable {

    public final QyTrueViewActivity activity;
    public final ProviderRequest listener;
    public final int type;

    public AdNextShowTask(QyTrueViewActivity activity, ProviderRequest listener, int type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void run() {
        QyTrueViewActivity.a(activity, QyTrueViewActivity.a(activity) + 1);
        listener.onShowCountChanged(QyTrueViewActivity.a(activity));
        listener.onAdIdChanged(QyTrueViewActivity.b(activity));
        listener.onShowCountChanged(QyTrueViewActivity.a(activity));

        l trueViewAdView = QyTrueViewActivity.a(activity, listener);

        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The outgoing view gets its b() call before it is detached, and the replacement fills the
        // whole content frame.
        QyTrueViewActivity.c(activity).b();
        contentView.removeView(QyTrueViewActivity.c(activity));
        contentView.addView(trueViewAdView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        QyTrueViewActivity.a(activity, trueViewAdView);
        QyTrueViewActivity.b(activity, listener);

        QyTrueViewActivity.e(activity);
        if (!QyTrueViewActivity.f(activity)) {
            AdServiceHolder.getInstance().onAdShown(QyTrueViewActivity.d(activity));
            QyTrueViewActivity.a(activity, true);
        }
        if (type == 1) {
            QyTrueViewActivity.g(activity);
        }
        AdReporterHolder.getInstance()
                .logEvent(QyTrueViewActivity.d(activity).getAdId(), "onAdNextShow()");

        if (QyTrueViewActivity.h(activity) != null) {
            QyTrueViewActivity.h(activity).onAdNextShow();
        }
    }
}
