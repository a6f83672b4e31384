/*
 * Splash screen for a hot launch: it may dispatch a qualifying incoming intent, then has its ad
 * view load an ad and close the screen through a finish callback.
 */
package ru.brideto.amorphous.wifi.launch

import android.os.Bundle
import android.view.LayoutInflater

import ad.nativead.support.IntentDispatcher

import nu.vellania.catalyst.base.activity.BaseVmActivity

import ru.brideto.amorphous.wifi.databinding.ActivityLaunchBinding
import ru.brideto.amorphous.wifi.launch.view.LaunchAdView

class HotLaunchActivity : BaseVmActivity<ActivityLaunchBinding, LaunchModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (IntentDispatcher.accepts(intent)) {
            IntentDispatcher.prepare()
            IntentDispatcher.dispatch()
        }
        binding.launchAdView.loadAdAndDismiss()
        binding.launchAdView.block = ::finish
    }

    override fun onBackPressed() {
    }

    override fun finish() {
        // Repeated calls, for example from the ad callback, do nothing once the activity is
        // finishing, and the exit runs with no animation.
        if (!isFinishing) {
            super.finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops the ad view from calling finish on a destroyed activity.
        binding.launchAdView?.block = null
    }

    override fun createObserver() {

    }

    override fun initData() {

    }

    override fun getBinding(inflate: LayoutInflater) = ActivityLaunchBinding.inflate(inflate)

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
