/*
 * Progress states for a segment. Each constant's name becomes the spoken accessibility state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper

enum class StepState { Inactive, Active, Done }
