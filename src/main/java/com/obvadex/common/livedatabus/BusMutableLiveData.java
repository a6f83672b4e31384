/*
 * Extends MutableLiveData so that each observer it registers is adjusted right after registration.
 * For lifecycle-bound observers, observe registers normally, then hook finds the internal wrapper
 * LiveData made for that observer and copies a private value of this LiveData into a field of that
 * wrapper. Forever observers are wrapped once in an ObserverWrapper. removeObserver unregisters
 * that same wrapper, so adding and removing must both go through this class.
 */
package com.obvadex.common.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import ad.nativead.support.StringDecoder;

public class BusMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * Keys are the caller's observers and values are their ObserverWrapper instances. This lets
     * removeObserver hand LiveData the exact object it was given.
     */
    private Map<Observer, Observer> observerMap = new HashMap<>();

    /**
     * The observer must already be registered with super. Otherwise the lookup finds no entry and
     * the NullPointerException below is thrown.
     */
    private void hook(Observer<? super T> observer) throws Exception {
        Field observersField = LiveData.class
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        observersField.setAccessible(true);
        //get the container holding the observer wrappers
        Object listeners = observersField.get(this);
        //get method of the container
        Class<?> listenerClass = listeners.getClass();
        Method getMethod = listenerClass
                .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Object.class);
        getMethod.setAccessible(true);
        // Looks the observer up as a key in LiveData's internal container. A Map.Entry result
        // carries the wrapper as its value.
        Object listenerEntry = getMethod.invoke(listeners, observer);
        Object listenerWrapper = null;
        if (listenerEntry instanceof Map.Entry) {
            listenerWrapper = ((Map.Entry) listenerEntry).getValue();
        }
        if (listenerWrapper == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The target field is declared on the superclass of the wrapper's runtime class, not on
        // the class itself.
        Class<?> wrapperClass = listenerWrapper.getClass().getSuperclass();
        Field wrapperField = wrapperClass
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wrapperField.setAccessible(true);
        Field liveDataField = LiveData.class
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        liveDataField.setAccessible(true);
        //copy the value from this LiveData into the wrapper
        Object liveDataValue = liveDataField.get(this);
        wrapperField.set(listenerWrapper, liveDataValue);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        try {
            // Any reflection failure is printed and swallowed, so the observer stays registered
            // even when the hook fails.
            hook(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        // Registering the same observer again reuses its existing wrapper, so super always
        // receives the same object for it.
        if (!observerMap.containsKey(observer)) {
            observerMap.put(observer, new ObserverWrapper<>(observer));
        }
        super.observeForever(observerMap.get(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Observers never registered through observeForever are passed through unchanged, which
        // covers those added with observe.
        super.removeObserver(observerMap.containsKey(observer) ? observerMap.remove(observer) : observer);
    }
}
