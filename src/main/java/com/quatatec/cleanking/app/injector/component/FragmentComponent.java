package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter_Factory;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter_Factory;

import ad.nativead.support.CameraFileModel;

/**
 * The fragments' Dagger component, written plainly (no Dagger compiler): each inject hands the fragment
 * the presenter that its Dagger factory builds, with the model the presenter takes.
 */
public class FragmentComponent {

    public void inject(WXVideoCameraFragment fragment) {
        fragment.mPresenter = WXVideoCameraPresenter_Factory.create(CameraFileModel::new).get();
    }

    public void inject(WXVideoSaveListFragment fragment) {
        fragment.mPresenter = WXCleanVideoPresenter_Factory.create(CameraFileModel::new).get();
    }
}
