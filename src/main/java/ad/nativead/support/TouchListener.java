/*
 * Callback that receives the dragged view and two float drag values.
 */
package ad.nativead.support;

import android.view.View;

public interface TouchListener {


    void onDrag(View view, float ux, float uy);


}
