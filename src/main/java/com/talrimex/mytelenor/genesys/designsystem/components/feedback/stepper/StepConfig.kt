/*
 * Describes one stepper step: its position, its progress fraction and an optional title.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.stepper

data class StepConfig(val stepType: StepType, val progress: Float, val title: String? = null)
