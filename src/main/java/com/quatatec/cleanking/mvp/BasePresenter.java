package com.quatatec.cleanking.mvp;

/**
 * Base of the presenters that {@link ProxyImpl} injects into a view's {@link InjectPresenter} fields.
 */
public class BasePresenter<V extends IBaseView> {
    protected V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }
}
