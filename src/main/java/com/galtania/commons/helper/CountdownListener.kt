package com.galtania.commons.helper

interface CountdownListener {
    /** timeLeft as "mm:ss". */
    fun onTickUpdate(timeLeft: String)
    fun onFinishTimer()
}
