/*
 * Finds module services through ARouter by route string and keeps each one found in providerCache,
 * so a later call with the same route skips navigation. getProvider returns null for an empty or
 * null route, throws when the cache has been set to null, and prints and swallows navigation
 * failures, returning null then without caching. getUserInfo asks for the user service through a
 * decoded route.
 */
package ad.nativead.support

import android.text.TextUtils
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.router.providers.IModuleUserService

/**
 * 模块之间的通信
 */
object ModuleServiceLocator {

    /**
     * Public and mutable; setting it to null makes every non-empty getProvider call throw.
     */
    @JvmField
    var providerCache: HashMap<String, IProvider>? = HashMap()


    fun getUserInfo(): IModuleUserService? {
        return getProvider<IModuleUserService>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }


    /**
     * 获取module 提供的service对象
     *
     * @param url [IProvider] 的接口路由地址
     * @return [T]
     */
    fun <T : IProvider> getProvider(url: String?): T? {
        if (TextUtils.isEmpty(url)) {
            return null
        }
        if (providerCache == null)
            throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        if (providerCache!!.containsKey(url)) {
            return providerCache!![url] as T?
        }
        var provider: IProvider? = null
        try {
            provider = ARouter.getInstance().build(url).navigation() as IProvider?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            if (url != null) {
                providerCache!![url] = provider
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return provider as T?
    }
}
