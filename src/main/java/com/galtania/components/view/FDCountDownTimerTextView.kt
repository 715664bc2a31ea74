/*
 * Shows a countdown as a single hours:minutes:seconds string in this text view. It uses the same
 * once-a-second CountDownTimer, one-shot setTime guard, capped finish callback and pause deferral
 * as the flash-sale view. The pause and resume flags are driven by the process-wide lifecycle,
 * which is registered at construction and on attach and removed on detach, and by any Lifecycle
 * passed to setLifeCycle.
 */
package com.galtania.components.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.galtania.components.R

class FDCountDownTimerTextView : AppCompatTextView, LifecycleObserver {

	private var timer: CountDownTimer? = null
	private var isHasBeenInitialize = false
	private var mTimeLeftInMillis: Long = 0
	private var isOnPaused: Boolean = false
	private var isFinishOnPaused: Boolean = false
	/**
	 * Written only by onTick; being private, it cannot be read from outside.
	 */
	private var remainingTime: Long = 0
	private var actionOnFinished: (() -> Unit)? = null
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
		// The process lifecycle pauses when the app goes to the background, so a finish that
		// happens there is held until the app returns.
		ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycle)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		ProcessLifecycleOwner.get().lifecycle.addObserver(lifeCycle)
	}

	override fun onDetachedFromWindow() {
		// Removing the observer keeps the process-wide lifecycle from holding a reference to a
		// detached view.
		ProcessLifecycleOwner.get().lifecycle.removeObserver(lifeCycle)
		super.onDetachedFromWindow()
	}

	fun setLifeCycle(lifecycle: Lifecycle){
		lifecycle.addObserver(lifeCycle)
	}

	fun setIfNullLimitActionOnFinished(limit: Int){
		if (limitActionOnFinished == null) {
			limitActionOnFinished = limit
		}
	}

	/**
	 * Same limit rule as the flash-sale view: a null limit always invokes, a limit below 1 skips,
	 * and any other limit is decremented before invoking.
	 */
	fun callActionOnFinished(){
		if (limitActionOnFinished!=null) {
			if (limitActionOnFinished!! < 1) {
				return
			} else {
				limitActionOnFinished = limitActionOnFinished?.minus(1)
				if (actionOnFinished!=null) {
					actionOnFinished?.invoke()
					return
				}
			}
		}

		actionOnFinished?.invoke()
	}

	fun isHasInitialize() = isHasBeenInitialize

	/**
	 * Ignored while a timer from an earlier call is set; call resetTime first to restart with a
	 * new duration.
	 */
	fun setTime(milisecond: Long, actionOnFinished: (() -> Unit)? = null) {
		if (!isHasBeenInitialize){
			this.actionOnFinished = actionOnFinished
			isHasBeenInitialize = true
			timer = object : CountDownTimer(milisecond, 1000) {
				override fun onTick(millisUntilFinished: Long) {
					remainingTime = millisUntilFinished
					mTimeLeftInMillis = millisUntilFinished / 1000
					val minutes: Int = mTimeLeftInMillis.toInt() % 3600 / 60
					val seconds: Int =
						mTimeLeftInMillis.toInt() % 60
					val hours: Long = mTimeLeftInMillis / 3600
					var textHours = if (hours>0) hours.toString() else context.getString(R.string.label_zero_digit)
					var textMinutes = if (minutes>0) minutes.toString() else context.getString(R.string.label_zero_digit)
					var textSeconds = seconds.toString()

					// Each part of length one goes through the format resource, for example
					// seconds 5; longer parts such as hours 12 are kept as they are.
					textHours = if (textHours.length == 1) String.format(context.getString(R.string.label_format_time), textHours) else textHours
					textMinutes = if (textMinutes.length == 1) String.format(context.getString(R.string.label_format_time), textMinutes) else textMinutes
					textSeconds = if (textSeconds.length == 1) String.format(context.getString(R.string.label_format_time), textSeconds) else textSeconds

					// For 3725 s, the parts 1, 2 and 5 are each formatted and then joined with
					// colons.
					val timeString = StringBuilder()
						.append(textHours).append(":")
						.append(textMinutes).append(":")
						.append(textSeconds).toString()

					text = timeString
				}

				override fun onFinish() {
					// Written as a literal string, unlike onTick, which builds its text from
					// resources.
					text = "00:00:00"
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
	 * The observers stay registered and the pause flags keep their values across a reset.
	 */
	fun resetTime() {
		timer?.cancel()
		isHasBeenInitialize = false
	}

	private val lifeCycle by lazy {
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
				// Cancels the timer without clearing the started flag, so setTime stays ignored
				// until resetTime is called.
				Lifecycle.Event.ON_DESTROY -> {
					timer?.cancel()
				}
				else -> Unit
			}
		}
	}
}
