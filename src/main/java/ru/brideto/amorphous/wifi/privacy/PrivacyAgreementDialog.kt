/*
 * Shows a non-cancelable privacy agreement dialog and reports the user's choice through a nullable
 * Boolean callback. Launcher.show builds the dialog, stores the callback and shows it. setupViews
 * then fills the title and a coloured, linked consent text, wires the three buttons to private
 * companion handlers and starts a pulse on the agree button. Each handler first logs a launch
 * event. Only agree records consent in ConfigManager, passes true and dismisses, while disagree
 * and close pass false. The pulse animation is kept in a field so onDetachedFromWindow can cancel
 * it.
 */
package ru.brideto.amorphous.wifi.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.blankj.utilcode.util.SpanUtils

import ad.nativead.support.AgreementUrls
import ad.nativead.support.BaseBindingDialog
import ad.nativead.support.StringDecoder

import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ChannelUtils

import ru.brideto.amorphous.wifi.databinding.DialogPrivacyAgreementLayoutBinding

import we.ketone.titration.activity.WebViewActivity

class PrivacyAgreementDialog(context: Context) : BaseBindingDialog<DialogPrivacyAgreementLayoutBinding>(
    context,
    2131886896
) {

    companion object Launcher {
        fun show(activity: Activity, function: ((Boolean) -> Unit)?) {
            PrivacyAgreementDialog(activity).apply {
                // The callback is set before show(), so it is in place for any button click. A
                // null function makes every handler's invoke a no-op.
                setAgreeCallback(function)
                show()
            }
        }

        private fun onAgreeClick(dialog: PrivacyAgreementDialog, view: View) {
            ThinkTrackUtils.trackLaunchLog(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // The consent flag is written before the callback runs, so a callback reading
            // ConfigManager.isAgreePrivacy already sees true. With a null callback, consent is
            // still saved and the dialog still dismissed.
            ConfigManager.isAgreePrivacy = true
            dialog.agreeCallback?.invoke(true)
            dialog.dismiss()
        }

        private fun onDisagreeClick(dialog: PrivacyAgreementDialog, view: View) {
            ThinkTrackUtils.trackLaunchLog(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Unlike agree, neither this nor onCloseClick dismisses the dialog or changes the
            // consent flag. Because setupViews makes the dialog non-cancelable, closing it after a
            // refusal is left to the callback.
            dialog.agreeCallback?.invoke(false)
        }

        private fun onCloseClick(dialog: PrivacyAgreementDialog, view: View) {
            ThinkTrackUtils.trackLaunchLog(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            dialog.agreeCallback?.invoke(false)
        }

        // Endless gentle pulse on the agree button
        private fun startPulseAnimation(dialog: PrivacyAgreementDialog) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 the button scales around its
            // own centre. Example: each 300 ms pass grows it from 95% to 100% and REVERSE shrinks
            // it back, so one full pulse takes 600 ms and repeats until cancelled.
            dialog.pulseAnimation =
                ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 1, 0.5f, 1, 0.5f).apply {
                    duration = 300
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
            dialog.binding.agree.startAnimation(dialog.pulseAnimation)
        }
    }

    /**
     * Read by the companion handlers through the dialog instance; the class itself only assigns
     * it.
     */
    @JvmField
    var agreeCallback: ((Boolean) -> Unit)? = null

    /**
     * Kept so onDetachedFromWindow can cancel the infinite animation; it stays null until the
     * posted pulse start has run.
     */
    @JvmField
    var pulseAnimation: ScaleAnimation? = null

    fun startAgreeAnimation() {
        // post defers the start to the view's message queue, so it runs after setupViews has
        // returned rather than during setup.
        binding.agree.post { startPulseAnimation(this) }
    }

    override fun setupViews() {
        // With cancel disabled, back presses and outside touches don't close the dialog, so the
        // three buttons are the only exits.
        setCancelable(false)
        val appName = AppUtils.getAppName(context, context.packageName)
        binding.ivClose.setOnClickListener { onCloseClick(this, it) }
        // The title is a decoded prefix followed by the app name and an exclamation mark.
        binding.text2.text =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + appName + "!"
        // In SpanUtils each set call styles the segment appended just before it, so the text is
        // built from alternating coloured plain and linked segments, and create() writes the
        // result into tvContent.
        SpanUtils.with(binding.tvContent).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens WebViewActivity with two extras under decoded keys. The second holds
                    // the agreement address, taken from AgreementUrls when the APK channel equals
                    // a decoded channel name and from BaseParams otherwise.
                    context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        putExtra(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            if (ChannelUtils.getChannelFromApk(context) == StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) AgreementUrls.agreementPage else BaseParams.params.URL_AGREEMENT
                        )
                    })
                }
            })
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Same as the agreement link, but this one picks the policy page:
                    // AgreementUrls.policyPage for the matching channel, BaseParams URL_POLICY for
                    // any other.
                    context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        putExtra(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            if (ChannelUtils.getChannelFromApk(context) == StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            ) AgreementUrls.policyPage else BaseParams.params.URL_POLICY
                        )
                    })
                }
            })
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }.create()
        binding.agree.setOnClickListener { onAgreeClick(this, it) }
        binding.disagree.setOnClickListener { onDisagreeClick(this, it) }
        startAgreeAnimation()
    }

    fun setAgreeCallback(callback: ((Boolean) -> Unit)?) {
        agreeCallback = callback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The repeat count is INFINITE, so without this cancel the pulse would keep running on the
        // detached button. The ?. covers a detach that happens before the posted start has run.
        pulseAnimation?.cancel()
    }

    /**
     * Returns a light 0.2 dim amount, and getWindowAlpha below returns a fully opaque 1, for
     * BaseBindingDialog to apply.
     */
    override fun getDimAmount(): Float {
        return 0.2f
    }

    override fun getWindowAlpha(): Float {
        return 1f
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogPrivacyAgreementLayoutBinding {
        // setupViews works entirely through binding, so this inflation supplies every view it
        // wires.
        return DialogPrivacyAgreementLayoutBinding.inflate(inflater)
    }

}
