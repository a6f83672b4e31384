/*
 * Inflates a cleaning-result layout into itself, keeps references to the views it later changes,
 * and offers setters that fill the title, the size texts and the header image. Taps on the back
 * image go to a ClickListener registered through setListener, and taps on the no-network layout
 * are routed to onNetRetry. Every update method relies on init having filled the view fields,
 * which both constructors do before returning.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.callback.OnColorChangeListener;
import com.quatatec.cleanking.ui.main.bean.CountEntity;

public class CleanedAnimView extends RelativeLayout {

    public Context context;
    public ImageView dunImage;
    public ImageView backImage;
    public TextView titleText;
    public TextView countText;
    public TextView unitText;
    public TextView sizeText;
    /**
     * Last entity passed to bindCountEntity; stays null until a non-null entity is bound.
     */
    public CountEntity countEntity;
    public LinearLayout notNetLayout;
    /**
     * May be null, in which case back taps do nothing.
     */
    public ClickListener clickListener;
    public NestedScrollView scrollView;
    public AppBarLayout appBarLayout;
    public OnColorChangeListener colorChangeListener;

    public CleanedAnimView(Context context) {
        super(context);
        init(context);
    }

    public CleanedAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void init(Context context) {
        this.context = context;
        View view;
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the children just added to it.
        view = LayoutInflater.from(context).inflate(R.layout.layout_cleaned_anim, this, true);

        // 获取界面id
        RelativeLayout viewtLayout = (RelativeLayout) view.findViewById(R.id.viewt);
        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.line_title);
        dunImage = (ImageView) view.findViewById(R.id.iv_dun);
        backImage = (ImageView) view.findViewById(R.id.iv_back);
        titleText = (TextView) view.findViewById(R.id.tv_qltitle);
        ImageView iconOuter = (ImageView) view.findViewById(R.id.icon_outer);
        ImageView iconInner = (ImageView) view.findViewById(R.id.icon_inner);
        LinearLayout layoutScan = (LinearLayout) view.findViewById(R.id.layout_scan);
        LottieAnimationView viewLottie = view.findViewById(R.id.view_lottie);
        LottieAnimationView lottieView = view.findViewById(R.id.view_lottie_finish);
        RelativeLayout layoutCount = (RelativeLayout) view.findViewById(R.id.layout_count);
        countText = (TextView) view.findViewById(R.id.text_count);
        unitText = (TextView) view.findViewById(R.id.text_unit);
        sizeText = (TextView) view.findViewById(R.id.tv_size);
        TextView tvGb = (TextView) view.findViewById(R.id.tv_gb);
        CoordinatorLayout layoutRoot = (CoordinatorLayout) view.findViewById(R.id.layout_root);
        ConstraintLayout layoutAnim = (ConstraintLayout) view.findViewById(R.id.layout_clean_finish);
        notNetLayout = (LinearLayout) view.findViewById(R.id.layout_not_net);
        scrollView = (NestedScrollView)view. findViewById(R.id.n_scroll_view);
        appBarLayout = (AppBarLayout)view. findViewById(R.id.app_bar_layout);
        // Opens the app bar fully so the header starts out visible.
        appBarLayout.setExpanded(true);

        // Both clicks are routed through private handlers so the listener field is read at tap
        // time, not when init runs.
        backImage.setOnClickListener(v -> onBackClicked(v));
        notNetLayout.setOnClickListener(v -> onNotNetClicked(v));
    }

    private void onBackClicked(View view){
        if (clickListener != null){
            clickListener.onClick();
        }
    }

    private void onNotNetClicked(View view){
        onNetRetry();
    }

    /**
     * Called for every tap on the no-network layout; a subclass can override it to attach retry
     * behavior.
     */
    public void onNetRetry(){

    }

    /**
     * A null entity is ignored and the previously bound entity and texts stay unchanged.
     */
    public void bindCountEntity(CountEntity countEntity, int type)
    {
        if (countEntity == null) {
            return;
        }

        this.countEntity = countEntity;
        // The count text and the size text both show the same total size value, while the unit
        // goes into its own text view.
        countText.setText(countEntity.getTotalSize());
        unitText.setText(this.countEntity.getUnit());
        sizeText.setText(this.countEntity.getTotalSize());
    }

    /**
     * Callback for the back image, registered through setListener.
     */
    public interface ClickListener
    {

        public void onClick();
    }

    public void showScrollView(){
        // Returns without effect if the layout did not supply the scroll view.
        if (scrollView == null)
            return;
        scrollView.setVisibility(VISIBLE);
    }

    public void setListener(ClickListener listener){
        this.clickListener = listener;
    }

    public void setOnColorChangeListener(OnColorChangeListener listener){
        this.colorChangeListener = listener;
    }

    public void setTitle(String title){
        titleText.setText(title);
    }

    /**
     * The cast requires the image's layout params to be LinearLayout.LayoutParams, which holds
     * when its parent is a LinearLayout; width and height are raw pixel values, and
     * setLayoutParams asks for a new layout pass.
     */
    public void setDunImage(int res, int width, int height){
        dunImage.setImageResource(res);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dunImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        dunImage.setLayoutParams(layoutParams);
    }
}
