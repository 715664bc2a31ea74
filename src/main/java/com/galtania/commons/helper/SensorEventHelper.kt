/*
 * Turns accelerometer readings into shake callbacks. onStart registers this object with the sensor
 * service at UI rate, and each reading is reduced to its magnitude in units of Earth gravity. A
 * reading over the threshold fires onShake unless the last one fired within the interval.
 * lastShake is the only state kept between readings.
 */
package com.galtania.commons.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Calls onShake when the device is shaken (acceleration above SHAKE_THRESHOLD g), at most once
 * per SHAKE_INTERVAL_MS. Listens between onStart() and onClose().
 */
class SensorEventHelper(
    context: Context,
    private val onShake: () -> Unit
) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var lastShake = 0L

    fun onStart() {
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun onClose() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // The magnitude includes gravity itself, so a device at rest reads about 1.0; for example
        // (0, 0, 9.81) gives roughly 1.0, well under 2.7.
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // Because lastShake starts at 0, the first strong reading always passes the interval test.
        if (gForce > SHAKE_THRESHOLD && now - lastShake > SHAKE_INTERVAL_MS) {
            lastShake = now
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        const val SHAKE_THRESHOLD = 2.7f
        const val SHAKE_INTERVAL_MS = 1000L
    }
}
