package com.quatatec.cleanking.mvp;

import androidx.annotation.NonNull;

/**
 * Hands out the services of the network layer.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
