/*
 * A step's position in the stepper decides which of its side bars are made transparent.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.stepper

enum class StepType {
    FIRST, MIDDLE, LAST
}
