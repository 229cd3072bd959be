/*
 * A FrameLayout that hosts a StepViewComponent filling its bounds. It also acts as the
 * StepIndicator callback for its own StepIndicatorModel. The nested StepIndicatorViewModel is the
 * public API: setStep and setStepCount write to the model. The model's setters call updateStepper,
 * which asks the component to refresh its step views.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StepIndicatorView : FrameLayout, StepIndicator {

    lateinit var viewModel: StepIndicatorViewModel
        private set
    /**
     * Created during property initialization, which runs before any constructor body, so setup
     * always finds the model ready.
     */
    private val model = StepIndicatorModel(this)

    constructor(context: Context) : super(context) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context)
    }

    private fun setup(context: Context) {
        // Every constructor calls setup, so the lateinit viewModel is set before the view can be
        // used.
        viewModel = StepIndicatorViewModel(context, model)
        // -1 is MATCH_PARENT for both width and height.
        addView(viewModel.stepViewComponent, FrameLayout.LayoutParams(-1, -1))
    }

    override fun updateStepper() {
        viewModel.stepViewComponent.updateStep()
    }

    class StepIndicatorViewModel(context: Context, val model: StepIndicatorModel) :
        IStepIndicatorView {

        var stepViewComponent = StepViewComponent(context, model)
            private set

        override fun next() {
            TODO("Not yet implemented")
        }

        override fun previous() {
            TODO("Not yet implemented")
        }

        override fun setStep(step: Int) {
            model.currentStep = step
        }

        override fun setStepCount(stepCount: Int) {
            // The model's setter has already rebuilt the step list and called updateStepper before
            // the step views are set up here.
            model.stepCount = stepCount
            stepViewComponent.setupStepViews()
        }

        override fun getCurrentStep(): Int {
           return model.currentStep
        }

        override fun getStepCount(): Int {
            return model.stepCount
        }

    }
}
