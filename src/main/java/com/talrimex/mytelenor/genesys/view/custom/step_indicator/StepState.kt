/*
 * Display state of a single step.
 */
package com.talrimex.mytelenor.genesys.view.custom.step_indicator

enum class StepState {
    CURRENT, NEXT, DONE, LOCKED
}
