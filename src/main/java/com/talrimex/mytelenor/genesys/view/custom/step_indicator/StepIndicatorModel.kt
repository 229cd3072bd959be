/*
 * Holds the step count and the current step. It keeps a list of Step objects whose states follow
 * from those two values. Each setter rebuilds or restates the list and then calls updateStepper,
 * so the host redraws after every change.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

class StepIndicatorModel(private val stepIndicator: StepIndicator) {
    var currentStep = 0
        set(value) {
            field = value
            updateStepList()
            stepIndicator.updateStepper()
        }

    var stepCount = 0
        set(value) {
            field = value
            // Rebuilding sets every step to NEXT and does not reapply currentStep, so the current
            // step must be set again after the count changes.
            setupSteps()
            stepIndicator.updateStepper()
        }

    val stepList = mutableListOf<Step>()

    private fun setupSteps() {
        stepList.clear()
        for (i in 0 until stepCount) {
            stepList.add(Step(i, StepState.NEXT))
        }
    }

    /**
     * Steps before currentStep become DONE and the rest NEXT. For example, 4 steps with
     * currentStep 2 give DONE, DONE, CURRENT, NEXT.
     */
    private fun updateStepList() {
        val size = stepList.size
        for (i in 0 until size) {
            if (i < currentStep) {
                stepList[i].state = StepState.DONE
            } else {
                stepList[i].state = StepState.NEXT
            }
        }
        // When currentStep equals or exceeds the count, for example 4 with 4 steps, all steps stay
        // DONE and none is CURRENT.
        if (currentStep < stepList.size)
            stepList[currentStep].state = StepState.CURRENT
    }
}
