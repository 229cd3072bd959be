/*
 * Runs a lambda when an animation ends and ignores start and repeat events.
 */
package com.talrimex.mytelenor.genesys.extension

import android.view.animation.Animation

fun Animation.onAnimationEnd(action: () -> Unit) {
    // This replaces any listener already set on the animation.
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            action.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    })
}
