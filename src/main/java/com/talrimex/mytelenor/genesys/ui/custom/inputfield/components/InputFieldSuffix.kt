package com.talrimex.mytelenor.genesys.ui.custom.inputfield.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.localization.InputFieldLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldState
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

/**
 * Suffix content displayed at the end of an input field.
 *
 * Behavior:
 * - If [inputFieldState] is [InputFieldState.LOADING], shows a loader.
 * - If [variant] is [InputFieldVariant.PASSWORD], shows a password visibility toggle icon.
 * - Otherwise, if [showClearButton] is true, shows a clear icon button.
 * - Otherwise, no suffix is displayed.
 *
 * @param inputFieldState Current state of the input field.
 * @param variant Variant of the input field.
 * @param showPassword Whether the password is currently visible. Used for the password variant.
 * @param onShowPasswordToggle Callback invoked when the user toggles the password visibility icon.
 * @param showClearButton Whether to display the clear icon button; applied to non-password variants.
 * @param onClickClearButton Callback invoked when the clear icon is clicked.
 */
@Composable
public fun InputFieldSuffix(
    inputFieldState: InputFieldState,
    variant: InputFieldVariant,
    showPassword: Boolean,
    onShowPasswordToggle: (isPressed: Boolean) -> Unit,
    showClearButton: Boolean,
    onClickClearButton: () -> Unit
) {
    // Branch order sets priority: loading overrides every variant, and the password variant never
    // shows the clear button, even when showClearButton is true. If no branch matches, nothing is
    // rendered.
    when {
        inputFieldState == InputFieldState.LOADING -> LoadingSuffix()
        variant == InputFieldVariant.PASSWORD -> PasswordSuffix(
            showPassword,
            onShowPasswordToggle
        )

        // Applied to all non-password variants
        showClearButton -> ClearButtonSuffix(onClickClearButton)
    }
}

/**
 * Loading indicator shown when [InputFieldState.LOADING].
 *
 * Renders a small loader with a fixed size and accessibility semantics cleared.
 */
@Composable
private fun LoadingSuffix() {
    // clearAndSetSemantics with an empty block hides the loader from accessibility services.
    Loader(
        loaderConfig = LoaderConfig(size = 24, gradientColor = YettelTheme.colors.gradient.loaderNavy),
        modifier = Modifier.clearAndSetSemantics {}
    )
}


/**
 * Password visibility toggle shown for [InputFieldVariant.PASSWORD].
 *
 * @param showPassword Whether the password is currently visible.
 * @param onToggle Callback when the icon is toggled.
 */
@Composable
private fun PasswordSuffix(showPassword: Boolean, onToggle: (isPressed: Boolean) -> Unit) {
    // While the password is visible, the visibility_off drawable is shown, and the other one while
    // it is hidden.
    val icon = if (showPassword) R.drawable.visibility_off else R.drawable.visibility
    val semantics = Modifier.semantics(mergeDescendants = false) {
        contentDescription = InputFieldLocalizationKey.TEXT_FIELD_PASSWORD_VISIBILITY.localized()
        role = Role.Switch
    }
    // The Switch role comes from the semantics modifier, so toggleable is given role = null and
    // does not set a role of its own.
    Icon(
        iconConfig = IconConfig(
            tint = YettelTheme.colors.icon.secondary,
            size = YettelTheme.dimensions.iconSize.medium,
            iconResId = icon,
            null
        ),
        modifier = semantics.toggleable(showPassword, role = null) {
            // toggleable passes the new value, the inverse of showPassword, so the caller receives
            // the requested visibility rather than a press flag.
            onToggle(it)
        }
    )
}

/**
 * Clear button icon shown for non-password variants when the clear button is enabled.
 *
 * @param onClick Callback invoked when the icon is clicked.
 */
@Composable
private fun ClearButtonSuffix(onClick: () -> Unit) {
    val semantics = Modifier.semantics(mergeDescendants = false) {
        contentDescription = InputFieldLocalizationKey.TEXT_FIELD_CLEAR_ICON.localized()
        role = Role.Button
    }
    // The source is remembered so it stays the same across recompositions. With indication = null,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        iconConfig = IconConfig(
            tint = YettelTheme.colors.icon.default,
            size = YettelTheme.dimensions.iconSize.medium,
            iconResId = R.drawable.close,
            null
        ),
        modifier = semantics.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
            onClickLabel = null,
            role = null
        )
    )
}
