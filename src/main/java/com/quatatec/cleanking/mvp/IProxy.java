package com.quatatec.cleanking.mvp;

/**
 * Binds a view's presenters to it and unbinds them.
 */
public interface IProxy {
    void bindPresenter();

    void unbindPresenter();
}
