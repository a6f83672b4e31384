package com.quatatec.cleanking.mvp;

/**
 * Creates the real service of an interface (what Retrofit's create does).
 */
public interface IRetrofitProxy {
    <T> T create(Class<T> service);
}
