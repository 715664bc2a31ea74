// Stand-in for IndicatorSeekBar's seek event (not served by the registry): the bar being moved.
package com.warkiz.widget

class SeekParams(val seekBar: IndicatorSeekBar)
