/*
 * Resolves ARouter providers by path and caches them in a map, so a path is navigated again only
 * until one lookup succeeds. Four public getters pass a decoded path to the generic provide
 * method, which casts the result to the requested interface. Failed lookups return null, are not
 * cached, and are retried on the next call.
 */
package nu.vellania.catalyst.base.router

import android.text.TextUtils

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import io.solution.organic.router.IBiosphereUtils
import io.solution.organic.router.ICommunityUtils
import io.solution.organic.router.ICoreService
import io.solution.organic.router.IEvolutionUtils

import java.util.HashMap

import ad.nativead.support.StringLookup

/**
 *
 * routerUtils cache manage when wanna add support routerService or routerUtils
 *
 * */
internal object RouterManger {

    /**
     * Path-keyed cache of resolved providers; only successful lookups are stored, and nothing here
     * removes entries.
     */
    private var mIProviders: HashMap<String, IProvider> = HashMap()


    /**
     * Returns the cached provider for the path, or resolves it through ARouter and caches it.
     */
    private fun <T : IProvider> provide(path: String?): T? {
        // Null or empty paths return null before the cache or ARouter is touched.
        if (TextUtils.isEmpty(path)) return null
        if (mIProviders != null) {
            if (mIProviders.containsKey(path))
                return mIProviders[path] as T
            else {
                val iProvider: T
                try {
                    // A null navigation result is turned into an exception so it lands in the
                    // catch below and the method returns null instead of caching it.
                    iProvider = (ARouter.getInstance().build(path).navigation()
                        ?: throw NullPointerException(
                            StringLookup.decode(byteArrayOf(), byteArrayOf())
                        )) as T
                    path?.apply {
                        mIProviders.put(this, iProvider)
                    }
                    return iProvider
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            throw NullPointerException(
                StringLookup.decode(byteArrayOf(), byteArrayOf())
            )
        }
        return null
    }

    /**
     * [IBiosphereUtils]
     */
    fun getBiosphereUtils(): IBiosphereUtils ?{
        // Each getter goes through the same cache, so repeated calls return the same provider
        // instance.
        return provide(
            StringLookup.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * [ICommunityUtils]
     */
    fun getCommunityUtilsService(): ICommunityUtils? {
        return provide(
            StringLookup.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * [ICoreService]
     */
    fun getCoreService(): ICoreService? {
        return provide(
            StringLookup.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * [IEvolutionUtils]
     */
    fun getEvolutionUtilsService(): IEvolutionUtils? {
        return provide(
            StringLookup.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
