/*
 * Hands out service objects that stand in for interfaces created by an IRetrofitProxy. Each call
 * on a returned object creates a service through proxy.create and invokes the method with the same
 * name and parameter types on it. For methods returning Observable or Single, creating the service
 * and invoking the method are deferred until subscription, so each subscription repeats both
 * steps. Other methods create the service and invoke it at once.
 */
package com.quatatec.cleanking.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RepositoryManager implements IRepositoryManager {
	private IRetrofitProxy proxy;

	public RepositoryManager(IRetrofitProxy proxy) {
		this.proxy = proxy;
	}

	private <T> T createWrapperService(Class<T> serviceClass) {
		return (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new InvocationHandler() {
			@Override
			public Object invoke(Object o, Method m, @Nullable Object[] args) throws Throwable {
				// Observable and Single calls are deferred so the real service is created on subscription
				if (m.getReturnType() == Observable.class) {
					// Subscribing twice to the returned Observable creates the service and calls
					// the method twice.
					return Observable.defer(() -> observableRetrofitCall(serviceClass, m, args));
				}
				if (m.getReturnType() == Single.class) {
					return Single.defer(() -> singleRetrofitCall(serviceClass, m, args));
				}
				// For non-reactive return types the real call happens right here, on the calling
				// thread.
				Object retrofitService = getRetrofitService(serviceClass);
				Method retrofitMethod = getRetrofitMethod(retrofitService, m);
				// Exceptions thrown by the target reach the caller wrapped in
				// InvocationTargetException.
				return retrofitMethod.invoke(retrofitService, args);
			}

			private ObservableSource observableRetrofitCall(Class serviceClass, Method m, Object[] args) throws Exception {
				Object retrofitService = getRetrofitService(serviceClass);
				Method retrofitMethod = getRetrofitMethod(retrofitService, m);
				return (Observable) retrofitMethod.invoke(retrofitService, args);
			}

			private SingleSource singleRetrofitCall(Class serviceClass, Method m, Object[] args) throws Exception {
				Object retrofitService = getRetrofitService(serviceClass);
				Method retrofitMethod = getRetrofitMethod(retrofitService, m);
				return (Single) retrofitMethod.invoke(retrofitService, args);
			}
		});
	}

	private <T> Method getRetrofitMethod(T retrofitService, Method m) throws NoSuchMethodException {
		// getMethod matches only public methods, by name and exact parameter types.
		return retrofitService.getClass().getMethod(m.getName(), m.getParameterTypes());
	}

	private <T> T getRetrofitService(Class<T> serviceClass) {
		// No caching here: each lookup asks the proxy to create the service again.
		T retrofitService = proxy.create(serviceClass);
		return retrofitService;
	}

	@NonNull
	@Override
	public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
		T t = createWrapperService(service);
		return t;
	}
}
