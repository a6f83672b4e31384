package com.quatatec.cleanking.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the cleaner's plain pages (no presenter): shows {@link #getLayoutId()}, then builds the views.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    // Marks the page as one of the reward flow; nothing in the first commit reads the mark.
    public void setRewardFlag() {
    }
}
