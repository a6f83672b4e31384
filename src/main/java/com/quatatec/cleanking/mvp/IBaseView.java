package com.quatatec.cleanking.mvp;

/**
 * A view whose presenters {@link ProxyImpl} injects.
 */
public interface IBaseView {
}
