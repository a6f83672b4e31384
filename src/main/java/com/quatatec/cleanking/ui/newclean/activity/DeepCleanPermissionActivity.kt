/*
 * Shows the deep-clean permission screen. initLayout sets the content view, which initViews relies
 * on because all its findViewById lookups search that layout. initViews wires a back button and an
 * open button, then fills a RecyclerView with three fixed entries built from drawables and string
 * resources. initData does nothing, and start launches the screen from any Context.
 */
package com.quatatec.cleanking.ui.newclean.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvono.permission.activity.WKPermissionAutoFixActivity
import com.innobi.cleanpro.R
import com.quatatec.cleanking.bean.DeepCleanPermissionBean
import com.quatatec.cleanking.mvp.BaseActivity
import com.quatatec.cleanking.ui.newclean.adapter.DeepCleanPermissionAdapter

import ad.nativead.support.IntentBuilder
import ad.nativead.support.StatusBarHelper

/**
 * 深度清理权限总页面
 */
class DeepCleanPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers write DeepCleanPermissionActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                IntentBuilder.createIntent(
                    context,
                    DeepCleanPermissionActivity::class.java
                )
            )
        }
    }

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeepCleanPermissionAdapter

    override fun initLayout(savedInstanceState: Bundle?) {
        setContentView(R.layout.deep_clean_permission_activity)
    }


    override fun initViews() {
        setRewardFlag()

        StatusBarHelper.setup(this)
        // Routes the back label through onBackPressed so it behaves like the system back action.
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_open_deep_clean).setOnClickListener {
            // The open button starts WKPermissionAutoFixActivity, leaving this screen on the back
            // stack beneath it.
            val intent = Intent(context, WKPermissionAutoFixActivity::class.java)
            context.startActivity(intent)
        }
        adapter = DeepCleanPermissionAdapter()
        // A default LinearLayoutManager is vertical, so the entries stack top to bottom.
        findViewById<RecyclerView>(R.id.rv_content_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_content_list).adapter = adapter
        val memoryBean = DeepCleanPermissionBean(
            R.drawable.ic_memory,
            getString(R.string.memory_clean_title),
            getString(R.string.memory_clean_content)
        )
        val notificationBean = DeepCleanPermissionBean(
            R.drawable.ic_notification,
            getString(R.string.notification_clean_title),
            getString(R.string.notification_clean_content)
        )
        val powerBean = DeepCleanPermissionBean(
            R.drawable.ic_power,
            getString(R.string.power_clean_title),
            getString(R.string.power_clean_content)
        )
        // The list order is the display order: memory, then notification, then power.
        val list = arrayListOf(memoryBean, notificationBean, powerBean)
        adapter.submitList(list)

    }

    /**
     * Left empty because initViews already builds all of the screen's content.
     */
    override fun initData() {

    }

}
