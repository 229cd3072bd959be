package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import java.time.LocalDate

/**
 * A function that gives back an animated float that can be used to display an animation.
 * initial value: 0.7f, destination value: 1.0f, duration: 1s, animation type: Repeatable
 */
@Composable
internal fun InfiniteTransition.datePickerLoadingAnimationFloat(): State<Float> {
    // Reverse mode pulses 0.7 to 1 and back, 1000 ms each way, so one full cycle takes 2 s.
    return this.animateFloat(
        initialValue = 0.7f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha_animation"
    )
}

/**
 * A function that gives back if a LocalDate is in a month before the month of the other LocalDate
 */
fun LocalDate.isBeforeMonthOf(other: LocalDate): Boolean {
    // The day of month is ignored. For example, 2024-12-31 counts as before the month of
    // 2025-01-01, but 2025-01-31 does not count as before 2025-01-01.
    return this.year < other.year || (this.year == other.year && this.month < other.month)
}


/**
 * A function that provides if a LocalDate is in the same year and month of an another LocalDate
 *
 * @param other The optional [LocalDate] to compare against.
 *
 */
fun LocalDate?.isSameMonth(other: LocalDate?): Boolean {
    // This returns false when either date is null, including when both are null.
    return this != null && other != null && this.year == other.year && this.month == other.month
}
