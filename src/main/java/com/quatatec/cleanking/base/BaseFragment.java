package com.quatatec.cleanking.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;

/**
 * Base of the MVP fragments: inflates {@link #getLayoutId()}, has the presenter injected through the
 * {@link FragmentComponent}, attaches itself to it, then builds the views.
 */
public abstract class BaseFragment<P extends RxPresenter> extends Fragment {
    public P mPresenter;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void lazyLoadData();

    public abstract void netError();

    public abstract void inject(FragmentComponent fragmentComponent);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inject(new FragmentComponent());
        mPresenter.attachView(this);
        initView();
        lazyLoadData();
    }

    /** Presenters call this when their work ends; the base shows no loading dialog of its own. */
    public void cancelLoadingDialog() {
    }
}
