package ad.nativead.support

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

// Once the user has agreed, the utilities get the application and the launch screen joins the activity stack.
object AppInitializer {
    fun init(context: Context, activity: Activity) {
        Utils.init(context as Application)
        ActivityStack.push(activity)
    }
}
