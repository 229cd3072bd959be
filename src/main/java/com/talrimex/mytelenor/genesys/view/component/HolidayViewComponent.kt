/*
 * Plays a snow Lottie animation on the main activity's binding each time the device is shaken, but
 * only if remote config reports Christmas time and the account is marked donated when
 * registerForShake runs. Shakes are ignored while isRunning is set. The animator listener is added
 * fresh for each play and, on end or cancel, removes itself, hides the view and clears isRunning.
 * A run that finishes without being cancelled also triggers in-app rating on IS_HMS builds.
 * unregisterForShake releases MotionManager and does nothing if registration was skipped.
 */
package com.talrimex.mytelenor.genesys.view.component

import android.animation.Animator
import android.app.Activity
import com.talrimex.mytelenor.genesys.BuildConfig
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.HapticManager
import com.talrimex.mytelenor.genesys.databinding.ActivityMainBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.RatingManager
import com.talrimex.mytelenor.genesys.manager.motion.MotionManager
import com.talrimex.mytelenor.genesys.manager.motion.ShakeEventListener
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class HolidayViewComponent(private val viewBinding: ActivityMainBinding) {
    companion object {
        const val TAG = "HolidayViewComponent"
        private const val RESOURCE_ASSETS = "images"
        private val RESOURCE_ANIMATION = R.raw.lottie_snow
    }

    /**
     * Set only when the shake listener was actually registered, so unregisterForShake calls
     * MotionManager only in that case.
     */
    private var isRegistered: Boolean = false
    /**
     * True from a shake until the animation ends or is cancelled, which blocks overlapping plays
     * and repeated vibration.
     */
    private var isRunning: Boolean = false

    private fun playAnimation() {
        viewBinding.snowFallingLottieComponent.visible()
        viewBinding.snowFallingLottieComponent.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Removing itself keeps listeners from piling up, since playAnimation adds a new
                // one on every shake.
                viewBinding.snowFallingLottieComponent.removeAnimatorListener(this)
                stopLottieAnimation()
                showInAppRatingOnHuawei()
            }

            override fun onAnimationCancel(animation: Animator) {
                viewBinding.snowFallingLottieComponent.removeAnimatorListener(this)
                stopLottieAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        viewBinding.snowFallingLottieComponent.setImageAssetsFolder(RESOURCE_ASSETS)
        viewBinding.snowFallingLottieComponent.setAnimation(RESOURCE_ANIMATION)
        viewBinding.snowFallingLottieComponent.playAnimation()
    }

    private fun showInAppRatingOnHuawei() {
        if (BuildConfig.IS_HMS) {
            // Requires the binding's root context to be an Activity, because any other context
            // makes this cast throw.
            val activity = viewBinding.root.context as Activity
            RatingManager.inAppRating(activity) { _, _ -> }
        }
    }

    private fun stopLottieAnimation() {
        viewBinding.snowFallingLottieComponent.gone()
        viewBinding.snowFallingLottieComponent.progress = 0f
        isRunning = false
    }

    fun registerForShake() {
        if (RemoteConfigManager.isChristmasTime() && AccountManager.isDonated) {
            isRegistered = true
            MotionManager.registerForShakeEvents(
                viewBinding.root.context,
                1,
                object : ShakeEventListener {
                    override fun onShake() {
                        if (!isRunning) {
                            isRunning = true
                            HapticManager.vibrate()
                            playAnimation()
                        }
                    }
                })
        }
    }

    fun unregisterForShake() {
        if (isRegistered) {
            MotionManager.unregisterForShakeEvents()
            isRegistered = false
        }
    }
}
