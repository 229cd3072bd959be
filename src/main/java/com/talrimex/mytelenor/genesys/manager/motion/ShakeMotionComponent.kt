/*
 * Detects shakes from the default accelerometer by comparing the magnitude of each reading with
 * the one before it. The sensor manager is looked up once, at construction. registerShakeEvent
 * builds a listener that closes over the supplied ShakeEventListener and attaches it, and
 * unregisterShakeEvents detaches that same listener. currentAcceleration and lastAcceleration
 * carry state from one sensor event to the next.
 */
package com.talrimex.mytelenor.genesys.manager.motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeMotionComponent(context: Context) : ShakeComponent{

    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorEventListener? = null

    private var currentAcceleration = 0F
    private var lastAcceleration = 0F

    companion object {
        private const val SHAKE_ACCELERATION_THRESHOLD = 30.0
        private const val FILTER_COEFFICIENT = 0.9F
    }

    init {
        // The safe cast leaves sensorManager null when the service is unavailable, and then both
        // register and unregister return false.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    override fun registerShakeEvent(
        samplingPeriodUs: Int,
        shakeEventListener: ShakeEventListener
    ): Boolean {
        return sensorManager?.let { sensorManager ->
            sensorListener = createSensorEventListener(shakeEventListener = shakeEventListener)
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorManager.registerListener(sensorListener, sensor, samplingPeriodUs)
            return true
        } ?: false
    }

    override fun unregisterShakeEvents(): Boolean {
        return sensorListener?.let { sensorListener ->
            sensorManager?.unregisterListener(sensorListener)
            return true
        } ?: false
    }

    private fun createSensorEventListener(shakeEventListener: ShakeEventListener): SensorEventListener {
        return object : SensorEventListener {

            override fun onSensorChanged(event: SensorEvent?) {
                // A null event leaves this at 0, so no callback fires.
                var accelerationSum = 0.0

                /* Fill the currentAcceleration and accelerationSum variables */
                event?.let {
                    // Magnitude of the three axes in m/s²; at rest it is about 9.8 because of
                    // gravity.
                    val magnitude = sqrt(
                        event.values[0] * event.values[0] +
                        event.values[1] * event.values[1] +
                        event.values[2] * event.values[2])

                    // On the first event lastAcceleration becomes 0, so delta is the whole
                    // magnitude.
                    lastAcceleration = currentAcceleration
                    currentAcceleration = magnitude
                    val delta = magnitude - lastAcceleration
                    // Because accelerationSum starts at 0.0 on each event, it ends up equal to
                    // delta. For example, readings of 9.8 then 41.0 give 31.2, which is above 30,
                    // so onShake fires.
                    accelerationSum = accelerationSum * FILTER_COEFFICIENT + delta
                }

                /* If the acceleration is above this threshold, we call the shake event listener */
                if (accelerationSum > SHAKE_ACCELERATION_THRESHOLD) { shakeEventListener.onShake() }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
    }
}
