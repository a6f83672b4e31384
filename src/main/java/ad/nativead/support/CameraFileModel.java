package ad.nativead.support;

import com.quatatec.cleanking.base.BaseModel;

import javax.inject.Inject;

/**
 * Model of the WeChat video presenters.
 */
public class CameraFileModel extends BaseModel {

    @Inject
    public CameraFileModel() {
    }
}
