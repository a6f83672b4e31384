package ad.nativead.support

import android.content.Context

/** Keeps the application context that BaseConfig hands in. */
object ContextInitializer {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
