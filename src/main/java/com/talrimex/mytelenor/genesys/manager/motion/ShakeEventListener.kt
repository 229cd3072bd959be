/*
 * Callback that ShakeMotionComponent invokes when a rise in acceleration passes its threshold.
 */
package com.talrimex.mytelenor.genesys.manager.motion

interface ShakeEventListener {
    fun onShake()
}
