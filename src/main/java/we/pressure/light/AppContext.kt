package we.pressure.light

import android.content.Context
import nu.vellania.catalyst.base.utils.ContextUtil

// The application's context, for code that runs outside an activity.
val appContext: Context
    get() = ContextUtil.get().context
