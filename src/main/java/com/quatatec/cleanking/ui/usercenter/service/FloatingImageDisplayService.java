/*
 * Shows a set of images in a floating overlay window with previous/next paging, a collapse state
 * that hides the image and offers expand and close buttons, and a close action that stops the
 * service. Creating the service registers a broadcast receiver and then builds the window
 * parameters, which in turn inflates and attaches the overlay. The static resource, width and
 * height arrays act as parallel tables indexed by currentIndex and must be filled before the
 * service is created, or no overlay is added. Destroying the service unregisters the receiver and
 * removes the overlay if it is still attached.
 */
package com.quatatec.cleanking.ui.usercenter.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.innobi.cleanpro.R;
import com.quatatec.cleanking.ui.main.receiver.HomeKeyEventBroadCastReceiver;

import ad.nativead.support.StringDecoder;

/**
 * 悬浮窗显示图片
 */
public class FloatingImageDisplayService extends Service {
    /**
     * Assigned in initWindowParams before createFloatingView uses it, so the order inside
     * initWindowParams matters.
     */
    public WindowManager windowManager;

    public View floatingView;

    public WindowManager.LayoutParams layoutParams;
    /**
     * Parallel to imageHeights and imageWidths: entry i of each describes the same image, so both
     * size arrays must be at least as long as this one.
     */
    public static int[] imageResources;
    public static int[] imageHeights;
    public static int[] imageWidths;
    /**
     * Always kept within 0 to imageResources.length - 1 by the paging methods, so array reads stay
     * in bounds.
     */
    public int currentIndex = 0;
    private final HomeKeyEventBroadCastReceiver homeKeyReceiver = new HomeKeyEventBroadCastReceiver();
    public ImageView imageView;
    public ImageView expandButton;
    public ImageView deleteButton;

    /**
     * Converts the dp sizes to pixels and writes them into the existing params; the cast requires
     * the image view's parent in the layout to be a ConstraintLayout.
     */
    public void setImageSize(ImageView imageView, int widthDp, int heightDp) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        params.width = dpToPx(widthDp);
        params.height = dpToPx(heightDp);
        imageView.setLayoutParams(params);
    }


    /**
     * In this class only initWindowParams calls this, so a null image array at service creation
     * means the service runs with no overlay.
     */
    public final void createFloatingView() {

        if (imageResources == null) {
            return;
        }
        // 悬浮窗视图
        floatingView = LayoutInflater.from(this).inflate(R.layout.image_display, null);

        // 图片视图
        imageView = floatingView.findViewById(R.id.image_display_imageview);
        // 下一张图
        ImageView nextImageView = floatingView.findViewById(R.id.iv_next);
        // 上一张图
        ImageView preImageView = floatingView.findViewById(R.id.iv_pre);
        // 展开
        expandButton = floatingView.findViewById(R.id.iv_zhankai);
        // 收起
        ImageView backButton = floatingView.findViewById(R.id.iv_back);
        // 关闭
        deleteButton = floatingView.findViewById(R.id.iv_delete);

        // The window starts in the expanded state: image visible, expand and close buttons hidden.
        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        currentIndex = 0;
        //默认展示第一张图
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);
        nextImageView.setOnClickListener(view -> showNextImage(view));

        preImageView.setOnClickListener(view -> showPreviousImage(view));

        // 收起：显示展开和关闭按钮，图片隐藏
        backButton.setOnClickListener(view -> hideDeleteButton(view));

        // 展开：隐藏展开和关闭按钮，图片显示出来
        expandButton.setOnClickListener(view -> showImageOnly(view));

        deleteButton.setOnClickListener(view -> closeWindow(view));

        // isAttachedToWindow exists from API 19, hence the version check; below it the view is
        // never added, and a NoSuchMethodError is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (floatingView.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(floatingView);
                }
                windowManager.addView(floatingView, layoutParams);
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

    }

    private void showNextImage(View view) {
        // At the last image, the index is left unchanged; the second check also restores the index
        // if the increment overshoots, for example with an empty array, where 0 becomes 1 and is
        // reset to 0.
        if (currentIndex == imageResources.length - 1) {
            return;
        }
        currentIndex = currentIndex + 1;
        if(currentIndex >(imageResources.length-1)){
            currentIndex = currentIndex-1;
            return;
        }
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);
    }

    private void showPreviousImage(View view) {
        // At index 0 the decrement gives -1, which is reset to 0 without changing the image.
        currentIndex = currentIndex - 1;
        if(currentIndex < 0){
            currentIndex = 0;
            return;
        }
        imageView.setImageResource(imageResources[currentIndex]);
        setImageSize(imageView, imageWidths[currentIndex], imageHeights[currentIndex]);
    }

    private void showImageOnly(View view) {
        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    private void closeWindow(View view) {
        expandButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        floatingView.setVisibility(View.GONE);
        // Stopping the service leads to onDestroy, which removes the overlay from the window
        // manager; hiding the views first makes it disappear at once.
        stopService(new Intent(FloatingImageDisplayService.this, FloatingImageDisplayService.class));
    }

    /**
     * Collapses the window: INVISIBLE keeps the image's space in the layout, so the window does
     * not shrink while the buttons are shown.
     */
    private void hideDeleteButton(View view) {
        expandButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Home or Recents closes the window: the receiver stops this service.
        IntentFilter homeKeyFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flags overload exists from API 33; registering as exported lets a broadcast from
            // outside the app reach the receiver.
            registerReceiver(homeKeyReceiver, homeKeyFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(homeKeyReceiver, homeKeyFilter);
        }
        // Runs after the receiver is registered and ends by creating the overlay view.
        this.initWindowParams();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(homeKeyReceiver);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        hideViews();
        if (floatingView != null && floatingView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(floatingView);
        }
    }

    public void hideViews() {
        if (expandButton != null) {
            expandButton.setVisibility(View.GONE);
        }

        if (deleteButton != null) {
            deleteButton.setVisibility(View.GONE);
        }

        if (deleteButton != null) {
            imageView.setVisibility(View.GONE);
        }

        if (floatingView != null) {
            floatingView.setVisibility(View.GONE);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Defers to the base Service, so restart behaviour is the platform default.
        return super.onStartCommand(intent, flags, startId);
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 2.75, 275 dp gives
        // 756.25 + 0.5 = 756.75, which becomes 756.
        return (int) (dp * this.getResources().getDisplayMetrics().density + 0.5F);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    public void initWindowParams() {
        windowManager = (WindowManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = 2002;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With a top-left origin, x and y below are distances from the screen's left and top
        // edges.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.flags = 40;
        //预览悬浮窗初始宽高.
        layoutParams.width=dpToPx(275f);
        layoutParams.height=dpToPx(206.0f);
        //指定预览悬浮窗位置.
        layoutParams.x =getScreenWidth()-dpToPx(291.0f);
        // Likewise, 252 dp minus the 206 dp height leaves a 46 dp gap below the window.
        layoutParams.y =getScreenHeight()-dpToPx(252.0f);

        // Requires windowManager and layoutParams, which are set just above.
        createFloatingView();
    }
}
