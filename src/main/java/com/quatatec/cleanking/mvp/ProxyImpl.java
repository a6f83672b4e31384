/*
 * Injects presenters into a view by reflection and later detaches them. bindPresenter scans the
 * view's own declared fields for the InjectPresenter annotation, creates each field's type,
 * attaches it to the view, writes it into the field and records it. unbindPresenter detaches every
 * recorded presenter and drops the list, so the expected order is one bind followed by one unbind.
 */
package com.quatatec.cleanking.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.nativead.support.StringDecoder;

public class ProxyImpl implements IProxy {

	private IBaseView mView;
	//用来存储当前View使用的所有Presenter
	private List<BasePresenter> mInjectPresenters;

	/**
	 * 包含注入的P
	 *
	 * @param view view
	 */
	public ProxyImpl(IBaseView view) {
		this.mView = view;
		mInjectPresenters = new ArrayList<>();
	}

	@Override
	public void bindPresenter() {
		// Only fields declared on the view's concrete class are seen, not inherited ones.
		Field[] fields = mView.getClass().getDeclaredFields();
		InjectPresenter injectPresenter;
		for (Field field : fields) {
			injectPresenter = field.getAnnotation(InjectPresenter.class);
			if (injectPresenter != null) {
				try {
					// Needs an accessible no-argument constructor on the field's declared type.
					BasePresenter presenter = (BasePresenter) field.getType().newInstance();
					presenter.attach(mView);
					field.setAccessible(true);
					field.set(mView, presenter);
					mInjectPresenters.add(presenter);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (ClassCastException e) {
					e.printStackTrace();
					throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	@Override
	public void unbindPresenter() {
		if (mInjectPresenters == null) {
			return;
		}
		for (BasePresenter presenter : mInjectPresenters) {
			if (presenter != null) {
				presenter.detach();
			}
		}
		mInjectPresenters.clear();
		// After this a second unbind returns at the null check above.
		mInjectPresenters = null;
	}
}
