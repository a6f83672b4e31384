/*
 * Holds one shared Context and Application, both stored in a single instance that the holder class
 * creates on first access through get(). Both fields stay null until initContext and
 * initApplication are called.
 */
package nu.vellania.catalyst.base.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtil {

    private Context context;
    private Application application;

    /**
     * A nested holder class creates the instance once, when the class is first initialised.
     */
    public static final class InstanceHolder {
        public static final ContextUtil INSTANCE = new ContextUtil();

        public static ContextUtil getInstance() {
            return INSTANCE;
        }
    }

    public static ContextUtil get() {
        return InstanceHolder.getInstance();
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication(){
        return application;
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public void initApplication(Application application){
        this.application = application;
    }


}
