/*
 * Builds SystemMessageConfig values for the success, error and loading states, so callers need not
 * assemble the nested configs by hand. Each builder fixes the state, picks a default raw animation
 * that callers may replace, and wraps each text and callback pair into a button config. When no
 * accessibility config is passed, each builder fills in defaults suited to its state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

import androidx.annotation.RawRes
import com.talrimex.mytelenor.genesys.designsystem.R

object SystemMessageFactory {

    /**
     * A success message always has a primary button, because its text and callback are required
     * parameters; the animation plays once.
     */
    fun success(
        title: String,
        subtitle: String? = null,
        @RawRes lottieResId: Int = R.raw.lottie_success,
        primaryButtonText: String,
        onPrimaryClick: () -> Unit,
        secondaryButtonText: String? = null,
        onSecondaryClick: (() -> Unit)? = null,
        accessibilityConfig: SystemMessageAccessibilityConfig? = null
    ): SystemMessageConfig {
        return SystemMessageConfig(
            state = SystemMessageState.SUCCESS,
            title = title,
            subtitle = subtitle,
            lottieConfig = LottieConfig(resId = lottieResId, isInfinite = false),
            primaryButtonConfig = SystemMessageButtonConfig(
                text = primaryButtonText,
                onClick = onPrimaryClick
            ),
            secondaryButtonConfig = if (secondaryButtonText != null && onSecondaryClick != null) {
                SystemMessageButtonConfig(
                    text = secondaryButtonText,
                    onClick = onSecondaryClick
                )
            } else {
                null
            },
            accessibilityConfig = accessibilityConfig
                ?: SystemMessageAccessibilityConfig(
                    successStateDescription = "Success",
                    successIconDescription = "Success indicator icon"
                )
        )
    }

    fun error(
        title: String,
        subtitle: String? = null,
        @RawRes lottieResId: Int = R.raw.lottie_error,
        primaryButtonText: String? = null,
        onPrimaryClick: (() -> Unit)? = null,
        secondaryButtonText: String? = null,
        onSecondaryClick: (() -> Unit)? = null,
        accessibilityConfig: SystemMessageAccessibilityConfig? = null
    ): SystemMessageConfig {
        return SystemMessageConfig(
            state = SystemMessageState.ERROR,
            title = title,
            subtitle = subtitle,
            lottieConfig = LottieConfig(resId = lottieResId, isInfinite = false),
            primaryButtonConfig = if (primaryButtonText != null && onPrimaryClick != null) {
                SystemMessageButtonConfig(
                    text = primaryButtonText,
                    onClick = onPrimaryClick
                )
            } else {
                null
            },
            secondaryButtonConfig = if (secondaryButtonText != null && onSecondaryClick != null) {
                SystemMessageButtonConfig(
                    text = secondaryButtonText,
                    onClick = onSecondaryClick
                )
            } else {
                null
            },
            accessibilityConfig = accessibilityConfig
                ?: SystemMessageAccessibilityConfig(
                    errorStateDescription = "Error",
                    errorIconDescription = "Error indicator icon"
                )
        )
    }

    fun loading(
        title: String,
        subtitle: String? = null,
        @RawRes lottieResId: Int = R.raw.lottie_loading,
        accessibilityConfig: SystemMessageAccessibilityConfig? = null
    ): SystemMessageConfig {
        return SystemMessageConfig(
            state = SystemMessageState.LOADING,
            title = title,
            subtitle = subtitle,
            lottieConfig = LottieConfig(resId = lottieResId, isInfinite = true),
            primaryButtonConfig = null,
            secondaryButtonConfig = null,
            accessibilityConfig = accessibilityConfig ?: SystemMessageAccessibilityConfig()
        )
    }
}
