/*
 * An ARouter provider whose init call is told if this is the main process.
 */
package io.solution.organic.router

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

interface ICommunityUtils : IProvider {
    fun initCommunity(application: Application, isMainProcess: Boolean)
}
