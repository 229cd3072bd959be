/*
 * Singleton entry point for shake detection that builds a fresh ShakeMotionComponent on every
 * register call and keeps only the newest one, which is the one unregister targets.
 */
package com.talrimex.mytelenor.genesys.manager.motion

import android.content.Context
import android.hardware.SensorManager

object MotionManager {
    private var shakeMotionComponent: ShakeComponent? = null

    fun registerForShakeEvents(
        context: Context,
        samplingPeriodUs: Int = SensorManager.SENSOR_DELAY_NORMAL,
        shakeEventListener: ShakeEventListener
    ): Boolean {
        shakeMotionComponent = ShakeMotionComponent(context)
        return shakeMotionComponent?.registerShakeEvent(samplingPeriodUs, shakeEventListener)
            ?: false
    }

    /**
     * Returns false when nothing was registered or when no sensor service was found.
     */
    fun unregisterForShakeEvents(): Boolean = shakeMotionComponent?.unregisterShakeEvents() ?: false
}
