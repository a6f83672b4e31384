/*
 * Routes shortcut actions to cleaning screens through a companion object. Each of the four gated
 * open* actions checks a PreferenceUtil flag: when it returns true the tool screen opens,
 * otherwise the finish page opens titled with that tool's string. Screens start through explicit
 * Intents, except the cooling screen, which is reached through ARouter with a decoded path.
 * hasPinnedShortcut reports whether any pinned launcher shortcut exists.
 */
package ad.nativead.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity
import com.quatatec.cleanking.ui.main.activity.PhoneSuperPowerActivity
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity
import com.quatatec.cleanking.utils.update.PreferenceUtil

class ShortcutNavigator {
    companion object Navigator {
        /**
         * Starts cls with an explicit Intent that carries no extras or flags.
         */
        private fun startActivity(context: Context?, cls: Class<*>) {
            val intent = Intent(context, cls)
            context?.startActivity(intent)
        }

        /**
         * Every caller in this object passes true as the third argument.
         */
        fun openFinishPage(activity: Activity?, s: String?) {
            NewCleanFinishPlusActivity.start(activity, s, true)
        }

        fun openPowerSaving(activity: Activity) {
            if (PreferenceUtil.getPowerCleanTime()) {
                openSuperPowerPage(activity)
            } else {
                openFinishPage(activity, activity.getString(R.string.tool_super_power_saving))
            }
        }

        fun openSuperPowerPage(context: Context) {
            startActivity(context, PhoneSuperPowerActivity::class.java)
        }

        fun openOneKeySpeed(activity: Activity) {
            if (PreferenceUtil.getCleanTime()) {
                openAccessPage(activity)
            } else {
                openFinishPage(activity, activity.getString(R.string.tool_one_key_speed))
            }
        }

        fun openNowClean(context: Context) {
            startActivity(context, NowCleanActivity::class.java)
        }

        /**
         * ShortcutManager needs API 26; below that, or with a null context, the answer is false.
         * True needs both pin-request support and at least one pinned shortcut.
         */
        fun hasPinnedShortcut(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= 26) {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                if (shortcutManager.isRequestPinShortcutSupported && shortcutManager.pinnedShortcuts.isNotEmpty()) {
                    return true
                }
            }
            return false
        }

        /**
         * Puts the one key speed title into a bundle under a decoded key, then starts
         * PhoneAccessActivity with that bundle as extras.
         */
        fun openAccessPage(context: Context) {
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()
                ),
                context.getString(R.string.tool_one_key_speed)
            )
            val intent = Intent(context, PhoneAccessActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun openSuggestClean(activity: Activity) {
            if (PreferenceUtil.getNowCleanTime()) {
                openNowClean(activity)
            } else {
                openFinishPage(activity, activity.getString(R.string.tool_suggest_clean))
            }
        }

        /**
         * Builds the route from a decoded path and navigates without extras or a context.
         */
        fun openArouterRoute() {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()
            )
            ).navigation()
        }

        /**
         * Cooling has no direct activity class here; a true flag routes through openArouterRoute,
         * which does not use the activity argument.
         */
        fun openCoolingClean(activity: Activity) {
            if (PreferenceUtil.getCoolingCleanTime()) {
                openArouterRoute()
            } else {
                openFinishPage(activity, activity.getString(R.string.tool_phone_temperature_low))
            }
        }

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
