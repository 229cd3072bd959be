/*
 * Pairs a step's fixed position with its changeable display state.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

class Step(val index: Int, var state: StepState) {
}
