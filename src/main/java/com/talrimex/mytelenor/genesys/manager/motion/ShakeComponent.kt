/*
 * Contract for attaching a shake listener at a sampling period and detaching it, with each call
 * reporting success.
 */
package com.talrimex.mytelenor.genesys.manager.motion

interface ShakeComponent {
    fun registerShakeEvent(
        samplingPeriodUs : Int,
        shakeEventListener: ShakeEventListener): Boolean

    fun unregisterShakeEvents(): Boolean
}
