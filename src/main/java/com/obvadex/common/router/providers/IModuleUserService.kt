/*
 * Router provider contract for user features: a login check answered through a Boolean callback,
 * and user info as JSON.
 */
package com.obvadex.common.router.providers

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface IModuleUserService : IProvider {

    /**
     * 检测是否登陆
     */
    fun checkLogin(activity: Activity, callback: (Boolean) -> Unit)

    /**
     * 获取用户信息对象
     */
    fun getUserInfo(): JSONObject

}
