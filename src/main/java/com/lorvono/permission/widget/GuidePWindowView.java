/*
 * Builds a full-screen guide overlay from a layout resource and sizes its bottom area to the space
 * below a caller-supplied vertical offset. The caller passes offsets through setOffset, which
 * stores them and recomputes the bottom area's height and top margin from the screen height and
 * the device brand. Clicks on the root view, clicks routed to this view and touches reaching it
 * all go to a single WindowDismissListener, which the host sets so it can close the overlay.
 */
package com.lorvono.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;

import ad.nativead.support.DeviceBrand;
import ad.nativead.support.StringDecoder;

public class GuidePWindowView extends RelativeLayout implements View.OnClickListener {

    /**
     * Derived in updateHeight from the screen height minus offsetY; it is public but is
     * overwritten on every setOffset call.
     */
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public WindowDismissListener dismissListener;
    public RelativeLayout bottomLayout;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public GuidePWindowView(Context context) {
        this(context, null);
    }

    public GuidePWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * For example, with heightPixels 2000 and offsetY 300, the base height is 1700. Listed brands
     * get 1770, the single brand checked inside gets 1750, and all other brands get 1700.
     */
    public final void updateHeight() {
        // Brands in this list get extra height added to the bottom area
        if (!DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                !DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only reached when the brand matched none of the list above, so this extra 50 applies
            // to one further brand.
            if (DeviceBrand.getBrand().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY + 50;
            } else {
                popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY;
            }
        } else {
            popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY + 70;
        }
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(popupHeight);
        // If bottomLayout has no layout params, popupHeight is still computed but nothing on
        // screen changes.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) bottomLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = popupHeight;
            // With offsetY 300 and offsetX 40, the bottom area starts 260 pixels from the top.
            layoutParams.topMargin = offsetY - (offsetX);
            bottomLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 初始化View
     *
     * @param context
     */
    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout directly to the view, so
        // findViewById below searches the inflated children.
        LayoutInflater.from(context).inflate(R.layout.accessibility_super_vivo_guide_view, this);
        TextView textView = findViewById(R.id.text_guide);
        RelativeLayout guideContent = findViewById(R.id.guide_content);
        bottomLayout = findViewById(R.id.guide_bottom_re);
        findViewById(R.id.llRoot).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        });
    }

    /**
     * It relies on bottomLayout having been set by initView, which both constructors call.
     */
    public void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        updateHeight();
    }

    @Override
    public void onClick(View v) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Dismisses on whatever touch event reaches this view, not on a finished tap. The event is
     * then still handed to the normal RelativeLayout handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        return super.onTouchEvent(event);
    }

    public void setWindowDismissListener(WindowDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * The host implements this to actually remove or hide the overlay.
     */
    public interface WindowDismissListener {
        void dismiss();
    }
}
