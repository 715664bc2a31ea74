/*
 * Shows a flash-sale countdown as separate hour, minute and second text views, inflated from one
 * of two layouts picked by a styled attribute. setTime builds and starts one CountDownTimer that
 * refreshes those views once a second and records remainingTime. Later setTime calls are ignored
 * until resetTime clears the started flag. When the timer finishes, the stored callback runs
 * through callActionOnFinished, which can cap how many times it fires. Once a Lifecycle is
 * attached with setLifeCycle, a finish that happens while paused is held until the next resume,
 * and destroy cancels the timer.
 */
package com.galtania.components.view

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galtania.components.R

class FDCountDownTimerFlashSale : LinearLayout, LifecycleObserver {

	private var textHours: TextView? = null
	private var textMinutes: TextView? = null
	private var textSeconds: TextView? = null
	private var timer: CountDownTimer? = null
	/**
	 * Guards setTime so that only one timer is created between resets.
	 */
	private var isHasBeenInitialize = false
	private var mTimeLeftInMillis: Long = 0
	private var isOnPaused: Boolean = false
	/**
	 * Set when the timer finishes while paused; the ON_RESUME branch then fires the held callback
	 * and clears this flag.
	 */
	private var isFinishOnPaused: Boolean = false
	var remainingTime: Long = 0
		private set
	private var typedArray: TypedArray? = null
	private var actionOnFinished: (() -> Unit)? = null
	private var isTimeVisible = true
	/**
	 * Null lets the callback fire on every finish; otherwise it is the number of calls still
	 * allowed, counted down by callActionOnFinished.
	 */
	private var limitActionOnFinished: Int? = null

	constructor(context: Context) : super(context) {
		init(null)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init(attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		init(attrs)
	}

	private fun init(attrs: AttributeSet?) {
		// Obtain TypedArray
		typedArray = context.obtainStyledAttributes(attrs, R.styleable.FDCountDownTimerFlashSale)
		val countDownStyle = typedArray?.getInt(R.styleable.FDCountDownTimerFlashSale_fd_countdown_style, 0)
		// The style is read before recycling because the array must not be used after recycle.
		typedArray?.recycle()
		// Style 1 selects the white layout; 0 and any other value fall back to the default layout.
		val viewCountDownLayout = when(countDownStyle){
			0->{
				R.layout.component_count_down_timer
			}
			1->{
				R.layout.component_count_down_timer_white
			}
			else-> R.layout.component_count_down_timer
		}
		val view = LayoutInflater.from(context)
			.inflate(viewCountDownLayout, this, true)
		view?.run {
			with(view) {
				textHours = findViewById(R.id.textHours)
				textMinutes = findViewById(R.id.textMinutes)
				textSeconds = findViewById(R.id.textSeconds)
			}
		}
	}

	fun setLifeCycle(lifecycle: Lifecycle){
		lifecycle.addObserver(lifeCycleEventObserver)
	}

	/**
	 * Only the first call takes effect, so binding again does not refill a count that has already
	 * been spent.
	 */
	fun setIfNullLimitActionOnFinished(limit: Int) {
		if (limitActionOnFinished == null) {
			limitActionOnFinished = limit
		}
	}

	fun setTime(milisecond: Long, actionOnFinished: (() -> Unit)? = null) {
		if (!isHasBeenInitialize){
			this.actionOnFinished = actionOnFinished
			isHasBeenInitialize = true
			timer = object : CountDownTimer(milisecond, 1000) {
				override fun onTick(millisUntilFinished: Long) {
					remainingTime = millisUntilFinished
					// Worked example: 3725400 ms becomes 3725 s, giving hours 1, minutes 2 (3725 %
					// 3600 = 125, then 125 / 60) and seconds 5.
					mTimeLeftInMillis = millisUntilFinished / 1000
					val minutes: Int = mTimeLeftInMillis.toInt() % 3600 / 60
					val seconds: Int =
						mTimeLeftInMillis.toInt() % 60
					val hours: Long = mTimeLeftInMillis / 3600
					// Zero hours or minutes use the zero-digit resource instead of the number; any
					// value of length one is then passed through the format resource.
					var textHoursValue = if (hours>0) hours.toString() else context.getString(R.string.label_zero_digit)
					var textMinutesValue = if (minutes>0) minutes.toString() else context.getString(R.string.label_zero_digit)
					var textSecondsValue = seconds.toString()

					textHours?.let {
						textHoursValue = if (textHoursValue.length == 1){
							String.format(context.getString(R.string.label_format_time), textHoursValue)
						}else{
							textHoursValue
						}
						it.text = textHoursValue
					}
					textMinutes?.let {
						textMinutesValue = if (textMinutesValue.length == 1){
							String.format(context.getString(R.string.label_format_time), textMinutesValue)
						}else{
							textMinutesValue
						}
						it.text = textMinutesValue
					}
					textSeconds?.let {
						textSecondsValue = if (textSecondsValue.length == 1){
							String.format(context.getString(R.string.label_format_time), textSecondsValue)
						}else{
							textSecondsValue
						}
						it.text = textSecondsValue
					}

				}

				override fun onFinish() {
					textHours?.let {
						it.text = context.getString(R.string.label_zero_digit)
					}
					textMinutes?.let {
						it.text = context.getString(R.string.label_zero_digit)
					}
					textSeconds?.let {
						it.text = context.getString(R.string.label_zero_digit)
					}
					// A finish while paused only records the fact, so the callback does not run in
					// the background.
					if (isOnPaused) {
						isFinishOnPaused = true
						return
					} else {
						callActionOnFinished()
					}
				}
			}
			timer?.start()
		}

	}

	/**
	 * With a limit of 2, the first two calls decrement it to 1 and then 0 and invoke the callback;
	 * after that they return early. A null limit invokes on every call.
	 */
	fun callActionOnFinished(){
		if (limitActionOnFinished!=null) {
			if (limitActionOnFinished!! < 1){
				return
			}else {
				limitActionOnFinished = limitActionOnFinished?.minus(1)
				if (actionOnFinished!=null) {
					actionOnFinished?.invoke()
					return
				}
			}
		}
		actionOnFinished?.invoke()
	}
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		timer?.cancel()
	}

	fun isHasInitialize() = isHasBeenInitialize

	/**
	 * Cancelling and clearing the flag lets the next setTime create a fresh timer; remainingTime
	 * and the views keep their last values.
	 */
	fun resetTime() {
		timer?.cancel()
		isHasBeenInitialize = false
		isTimeVisible = true
	}

	fun getStatusTimeVisible(): Boolean {
		return isTimeVisible
	}

	fun setStatusTimeVisible(isViewVisible: Boolean) {
		this.isTimeVisible = isViewVisible
	}

	/**
	 * Lazy, so the same observer instance is added on every setLifeCycle call.
	 */
	private val lifeCycleEventObserver by lazy {
		LifecycleEventObserver { source, event ->
			when (event) {
				Lifecycle.Event.ON_RESUME -> {
					if (isFinishOnPaused) callActionOnFinished()
					isFinishOnPaused = false
					isOnPaused = false
				}
				Lifecycle.Event.ON_PAUSE -> {
					isOnPaused = true
				}
				Lifecycle.Event.ON_DESTROY -> {
					timer?.cancel()
				}
				else -> Unit
			}
		}
	}
}
