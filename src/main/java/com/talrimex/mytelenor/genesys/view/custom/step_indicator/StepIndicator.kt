/*
 * Callback the step model uses to ask its host to redraw.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

interface StepIndicator {
    fun updateStepper()
}
