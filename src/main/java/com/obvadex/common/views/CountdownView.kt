/*
 * Shows a minutes:seconds:hundredths countdown, inflating its own layout and styling it from XML
 * attributes. startTimer records a start time and posts the first message to TickHandler. Each
 * message recomputes the time left from that start time, updates the text and the listener, and
 * posts the next message until the time runs out. stopTimer or detaching from the window drops all
 * pending messages, which ends the loop.
 */
package com.obvadex.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obvadex.common.R
import ad.nativead.support.StringDecoder
import java.lang.ref.WeakReference

/**
 * 定时器   和强制显示两位数
 */
@SuppressWarnings("all")
class CountdownView : LinearLayout {
    private var minuteView: TextView? = null
    private var secondView: TextView? = null
    private var colonOneView: TextView? = null
    private var colonTwoView: TextView? = null
    private var millisecondView: TextView? = null

    /***
     * 是否计时结束
     */
    private var finished = false
    /**
     * Fallback text colour for every colour attribute that the XML leaves unset.
     */
    private var defaultColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    /**
     * Created with the field initializers, so it exists before the constructor body can call
     * startTimer.
     */
    private var handler: TickHandler? = TickHandler(this)
    private var duration: Long = 0
    private var listener: CountdownListener? = null
    /**
     * Delay in milliseconds between ticks, which is how often the text is refreshed.
     */
    private var interval: Long = 20
    /**
     * elapsedRealtime value from the last startTimer call. Every tick measures the time left from
     * this value, so it does not drift when messages arrive late.
     */
    private var startTime: Long = 0

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("ResourceAsColor")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // inflate attaches the layout to this view, so the child lookups below search its inflated
        // children.
        val inflate: View = inflate(context, R.layout.common_countdown_layout, this)
        minuteView = inflate.findViewById(R.id.minute)
        secondView = inflate.findViewById(R.id.second)
        colonOneView = inflate.findViewById(R.id.colon_one)
        colonTwoView = inflate.findViewById(R.id.colon_two)
        millisecondView = inflate.findViewById(R.id.millisecond)

        var typedArray: TypedArray? = context?.obtainStyledAttributes(
            attrs, R.styleable.CountdownView
        )

        typedArray?.run {
            val auto: Boolean = getBoolean(R.styleable.CountdownView_automatically, false)
            val time = getInt(R.styleable.CountdownView_time, 0)
            //获取分的背景色
            val minuteBg = getDrawable(R.styleable.CountdownView_text_view_minute_bg)
            minuteView?.background = minuteBg

            //获取秒的背景色
            val secondBg = getDrawable(R.styleable.CountdownView_text_view_second_bg)
            secondView?.background = secondBg

            //获取毫秒的背景色
            val millisecondBg = getDrawable(R.styleable.CountdownView_text_view_millisecond_bg)
            millisecondView?.background = millisecondBg

            //获取字体的大小
            val textSize = getDimension(R.styleable.CountdownView_c_text_size, 0f)
            // A size of 0 means the attribute is missing, and the layout's own sizes are kept. The
            // colon views never get this size.
            if (textSize != 0f) {
                minuteView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                secondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                millisecondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }


            //获取分的颜色
            val minuteColor = getColor(R.styleable.CountdownView_text_view_minute_color, defaultColor)
            minuteView?.setTextColor(minuteColor)
            //获取秒的颜色
            val secondColor = getColor(R.styleable.CountdownView_text_view_second_color, defaultColor)
            secondView?.setTextColor(secondColor)
            //获取毫秒的颜色
            val millisecondColor = getColor(R.styleable.CountdownView_text_view_millisecond_color, defaultColor)
            millisecondView?.setTextColor(millisecondColor)
            //获取的冒号的颜色
            val colonColor = getColor(R.styleable.CountdownView_colon_color, defaultColor)
            colonOneView?.setTextColor(colonColor)
            colonTwoView?.setTextColor(colonColor)


            //设置启动条件
            duration = time * 60L * 1000L
            // duration was just set to time minutes in milliseconds, so time 2 gives 120000. The
            // timer only starts on its own when auto is true and time is positive.
            if (auto && time > 0) {//自动启动定时
                //执行定时任务
                startTimer()
            }

        }
        // Recycled after the run block, once every attribute has been read.
        typedArray?.recycle()
    }

    /**
     * Clears both message codes and then every pending message and callback, so the next scheduled
     * tick never runs and the loop stops.
     */
    fun stopTimer() {
        if (handler != null) {
            handler?.removeMessages(0)
            handler?.removeMessages(1)
            handler?.removeCallbacksAndMessages(null)
        }

    }

    /**
     * 初始化显示当前时间
     */
    @SuppressLint("")
    public fun showTime(interval: Long) {
        // The value is in milliseconds. For 125340, minutes is 2 and second is 5.
        var interval = interval
        var minutes = interval / 1000 / 60
        // Values below 10 get a decoded prefix placed before the number. Larger values are shown
        // as they are.
        if (minutes < 10) {
            minuteView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minutes
        } else {
            minuteView?.text = "$minutes"
        }
        var second = interval / 1000 % 60
        if (second < 10) {
            secondView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second
        } else {
            secondView?.text = "$second"
        }
        var millisecond = interval
        // This removes the whole minutes and seconds. For 125340 it gives 125340 - 120000 - 5000 =
        // 340.
        millisecond = (millisecond - (interval / 1000 / 60 * 60 * 1000) - (second * 1000))
        var millisecondStr = millisecond.toString()
        // Keeps at most the first two digits, so 340 shows as "34". A value like 7 stays a single
        // digit.
        if (millisecondStr.length > 2) {
            millisecondStr = millisecondStr.substring(0, 2)
        }
        millisecondView?.text = millisecondStr
    }

    /**
     * 开始定时运行
     */
    public fun startTimer() {
        // A zero duration does nothing here, so a view built with time 0 only starts after
        // duration has been set some other way.
        if (duration > 0) {
            // Calling this again restarts the count from now. Messages already queued still run.
            startTime = SystemClock.elapsedRealtime()
            val builder = Message()
            builder.what = 1
            handler?.sendMessage(builder)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tick loop once the view leaves the window.
        stopTimer()
    }

    fun setCountdownViewListener(listener: CountdownListener) {
        this.listener = listener
    }

    //定义一个接口：外部联络类
    interface CountdownListener {
        /**
         * @param duration 时间总值
         * @param interval 剩余时间
         */
        fun onTick(duration: Long, interval: Long)

        // 计时结束
        fun onFinish()
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the view.
     */
    public class TickHandler(view: CountdownView?) : Handler() {
        /**
         * Holds the view weakly. Once the view is collected, get() returns null and the next
         * message neither updates anything nor reposts, which ends the loop.
         */
        private var viewRef: WeakReference<CountdownView?>? = null

        init {
            // WeakReference 将此引用与 view 绑定，这样即使在线程中会造成内存泄漏，但是也会在尽可能短的时间内收集掉
            viewRef = WeakReference<CountdownView?>(view)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only code 1 drives the countdown. Any other code is ignored.
            if (msg.what == 1) {
                val currentTime = SystemClock.elapsedRealtime()
                if (viewRef?.get() != null) {
                    // 将这个message持续发送
                    val interval = currentTime - viewRef?.get()?.startTime!!
                    var i = viewRef?.get()?.duration!! - interval
                    // While time remains, listeners get the total and the time left, the text is
                    // updated, and another code-1 message is posted after interval ms.
                    if (i > 0) {
                        viewRef?.get()?.finished = false
                        if (viewRef?.get()!!.listener != null) {
                            viewRef?.get()!!.listener!!.onTick(viewRef?.get()!!.duration, i)
                        }
                        viewRef?.get()?.showTime(i)
                        val builder: Message = Message()
                        builder.what = 1
                        this.sendMessageDelayed(builder, viewRef?.get()?.interval!!)
                    } else {
                        // Reached on the first tick with nothing left. onFinish fires once and no
                        // further message is posted. The text keeps the last positive value shown.
                        viewRef?.get()?.finished = true
                        if (viewRef?.get()?.listener != null) {
                            viewRef?.get()?.listener!!.onFinish()
                        }
                    }
                }
            }
        }
    }
}
