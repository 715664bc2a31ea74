// Stand-in for IndicatorSeekBar (not served by the registry): a SeekBar with a float setProgress and a seek listener.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * Rounds to a whole step (2.5 gives 3), while the library keeps float progress.
     */
    fun setProgress(progress: Float) {
        setProgress(progress.roundToInt())
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        setOnSeekBarChangeListener(listener?.let {
            object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    it.onSeeking(SeekParams(this@IndicatorSeekBar))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = it.onStartTrackingTouch(this@IndicatorSeekBar)

                override fun onStopTrackingTouch(seekBar: SeekBar?) = it.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }
}
