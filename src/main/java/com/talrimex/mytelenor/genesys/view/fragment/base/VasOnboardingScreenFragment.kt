/*
 * Shows a two-step onboarding inside one layout: a starter screen and a parking screen, switched
 * by hiding one root and showing the other. From the starter screen, a left swipe or its button
 * leads to the parking screen. From the parking screen, a left swipe or its button registers a
 * value through the view model and tells the hosting activity the onboarding appeared. Both
 * screens' touch listeners go through setSwipeAction and share its stored press point. The parking
 * screen's texts and listeners are set up only when it is shown.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.controller.vas.VasOnboardingScreenActivity
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationVasOnboardingKey
import com.talrimex.mytelenor.genesys.databinding.FragmentVasOnboardingScreenBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.viewmodel.VasOnboardingScreenViewModel
import kotlin.math.abs

class VasOnboardingScreenFragment : BaseViewBinderFragment<FragmentVasOnboardingScreenBinding>() {

    private lateinit var viewModel: VasOnboardingScreenViewModel

    /**
     * Press position from the last ACTION_DOWN, shared by both screens' touch listeners and
     * overwritten on every press.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Minimum horizontal travel for a swipe, compared against MotionEvent coordinates, which are
     * in pixels.
     */
    private val swipeThreshold = 100

    override fun getContentViewLayout() = R.layout.fragment_vas_onboarding_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[VasOnboardingScreenViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStarterScreenItems()
    }

    /**
     * Returns true for ACTION_DOWN so the view keeps getting the rest of the gesture, including
     * ACTION_UP. Other actions, such as ACTION_MOVE or ACTION_CANCEL, return false and leave the
     * stored start point unchanged.
     */
    private fun setSwipeAction(event: MotionEvent, action: () -> Unit): Boolean {
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                return true
            }

            MotionEvent.ACTION_UP -> {
                val endX = event.x
                val endY = event.y
                val deltaX = endX - startX
                val deltaY = endY - startY

                // Check if the movement is primarily horizontal (left direction)
                if (abs(deltaX) > abs(deltaY) && abs(deltaX) > swipeThreshold) {
                    // For example, a press at (400, 300) released at (250, 320) gives deltaX =
                    // -150 and deltaY = 20, so the action runs. The same travel to the right
                    // (deltaX = +150) is ignored.
                    if (deltaX < 0) {
                        action()
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * Every call runs setupParkingScreenItems again, so the parking listeners are replaced rather
     * than added twice.
     */
    private fun showParkingScreen() {
        binding?.let {
            it.rootStarterScreen.gone()
            it.rootParkingScreen.visible()
            setupParkingScreenItems()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupStarterScreenItems() {
        binding?.let {
            it.imageViewStarterScreen.setImageResource(ThemeManager.vasOnboardingScreenStarterImage)

            it.textViewTitleStarterScreen.text =
                InitializeLocalizationVasOnboardingKey.STARTER_SCREEN_TITLE.localized()

            it.textViewTextStarterScreen.text =
                InitializeLocalizationVasOnboardingKey.STARTER_SCREEN_TEXT.localized()

            it.rootStarterScreen.setOnTouchListener { _, event ->
                setSwipeAction(event) {
                    showParkingScreen()
                }
            }

            it.buttonStarterScreen.setLoadingButtonLabel(
                InitializeLocalizationVasOnboardingKey.STARTER_SCREEN_BUTTON_TEXT.localized()
            )

            // Inside this lambda, `it` is the clicked view, not the binding.
            it.buttonStarterScreen.setOnClickListener { trackStarterButtonClick(it) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupParkingScreenItems() {
        binding?.let {
            it.imageViewParkingScreen.setImageResource(ThemeManager.vasOnboardingScreenParkingImage)

            it.textViewTitleParkingScreen.text =
                InitializeLocalizationVasOnboardingKey.PARKING_SCREEN_TITLE.localized()

            it.textViewTextParkingScreen.text =
                InitializeLocalizationVasOnboardingKey.PARKING_SCREEN_TEXT.localized()

            it.rootParkingScreen.setOnTouchListener { _, event ->
                setSwipeAction(event) {
                    // If the fragment is no longer attached, activity is null and the swipe does
                    // nothing.
                    activity?.let { theActivity ->
                        setParkingScreenAction(theActivity)
                    }
                }
            }

            // The parking button's label and click listener are applied later, through the root
            // view's message queue. Until that runs, a tap on the button reaches no listener set
            // here.
            it.root.post {
                it.buttonParkingScreen.setLoadingButtonLabel(
                    InitializeLocalizationVasOnboardingKey.PARKING_SCREEN_BUTTON_TEXT.localized()
                )

                it.buttonParkingScreen.setOnClickListener { trackParkingButtonClick(it) }
            }
        }
    }

    // Reports the click to the tracer around the actual handler
    private fun trackStarterButtonClick(view: View) {
        CallTracer.onClickEnter(view)
        try {
            showParkingScreen()
        } finally {
            // In finally, so the tracer's exit is recorded even if the handler throws.
            CallTracer.onClickExit()
        }
    }

    /**
     * Requires the host activity to be a VasOnboardingScreenActivity, because the cast throws
     * otherwise. Callers pass the activity as context, so both calls act on the same activity.
     */
    private fun setParkingScreenAction(context: Context) {
        activity?.let { theActivity ->
            viewModel.registerValue(context)
            (theActivity as VasOnboardingScreenActivity).vasOnboardingScreenAppeared()
        }
    }

    // Reports the click to the tracer around the actual handler
    private fun trackParkingButtonClick(view: View) {
        CallTracer.onClickEnter(view)
        try {
            // When detached, only the tracer calls run.
            activity?.let { theActivity ->
                this.setParkingScreenAction(context = theActivity)
            }
        } finally {
            CallTracer.onClickExit()
        }
    }
}
