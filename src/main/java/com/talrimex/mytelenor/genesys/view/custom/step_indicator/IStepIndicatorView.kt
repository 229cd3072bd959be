/*
 * Operations a step indicator offers for moving between steps and sizing the step list.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

interface IStepIndicatorView {
    fun next()
    fun previous()
    fun setStep(step: Int)
    fun setStepCount(stepCount: Int)

    fun getCurrentStep(): Int

    fun getStepCount(): Int
}
