package com.quatatec.cleanking.base;

import javax.inject.Inject;

/**
 * Base of the presenters: holds the view it drives and the model Dagger hands it.
 */
public class RxPresenter<V, M> {
    protected V mView;
    @Inject
    protected M mModel;

    public void attachView(V view) {
        mView = view;
    }
}
