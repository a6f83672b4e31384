// Stand-in for the WindMill/ToBid ad SDK (not served): the fill every load answers with (not an SDK
// class): answers on the main thread, or no-fill when a test has switched it on.
package com.windmill.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class StandInFill {
    public static final int NO_FILL_CODE = 500422;
    private static boolean sNoFill;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface Answer {
        void fill();

        void noFill(WindMillError error);
    }

    public static void setNoFill(boolean noFill) {
        sNoFill = noFill;
    }

    public static void answer(Answer answer) {
        boolean noFill = sNoFill;
        HANDLER.post(() -> {
            if (noFill) {
                answer.noFill(new WindMillError(NO_FILL_CODE, "no fill"));
            } else {
                answer.fill();
            }
        });
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight(200);
        return view;
    }
}
