/*
 * A BaseModel subclass built through an @Inject constructor that takes an RxAppCompatActivity and
 * calls BaseModel's no-argument constructor.
 */
package ad.nativead.support;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.BaseModel;

import javax.inject.Inject;

public class PermissionModel extends BaseModel {

    @Inject
    public PermissionModel(RxAppCompatActivity rxAppCompatActivity) {
        super();
    }
}
