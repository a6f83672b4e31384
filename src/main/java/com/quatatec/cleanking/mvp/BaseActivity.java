package com.quatatec.cleanking.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the cleaner's MVP pages: sets the layout up, has {@link ProxyImpl} inject the page's
 * {@link InjectPresenter} presenters, then builds the views and loads the data; the presenters are let go with the page.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    private IProxy mProxy;

    protected abstract void initLayout(@Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        mProxy = new ProxyImpl(this);
        mProxy.bindPresenter();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        mProxy.unbindPresenter();
        super.onDestroy();
    }

    // The pages look up the views their own layout holds.
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public Context getContext() {
        return this;
    }

    // Marks the page as one of the reward flow; nothing in the first commit reads the mark.
    public void setRewardFlag() {
    }
}
