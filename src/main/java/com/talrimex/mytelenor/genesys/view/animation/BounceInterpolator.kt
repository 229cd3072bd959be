package com.talrimex.mytelenor.genesys.view.animation

import android.view.animation.Interpolator
import kotlin.math.E
import kotlin.math.cos
import kotlin.math.pow

/**
 * A damped bounce: overshoots and settles at 1. A smaller [amplitude] damps faster; [frequency]
 * sets how many swings there are.
 */
class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float =
        (-1 * E.pow(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
