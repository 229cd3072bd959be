/*
 * Draws the trailing element of a text field: a loader while loading, a show/hide toggle for
 * password variants, or a clear icon when requested. The public TextFieldSuffix checks these cases
 * in priority order and hands off to one private composable, passing the caller's callbacks
 * straight through. Password visibility is owned by the caller, which must update
 * isPasswordVisible when onShowPasswordToggle fires.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField.components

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
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.custom.textField.localization.TextFieldLocalizationKey
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

/**
 * Clear icon exposed to accessibility services as a button with a localized label, so it is
 * announced as actionable.
 */
@Composable
private fun ClearButtonSuffix(onClick: () -> Unit) {
    val iconConfig = IconConfig(
        tint = YettelTheme.colors.icon.default,
        size = YettelTheme.dimensions.iconSize.medium,
        iconResId = R.drawable.close
    )

    Icon(
        iconConfig = iconConfig,
        modifier = Modifier
            .semantics {
                contentDescription =
                    TextFieldLocalizationKey.TEXT_FIELD_CLEAR_ICON.localized()
                role = Role.Button
            }
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = null,
                onClick = { onClick() }
            )
    )
}

@Composable
private fun LoadingSuffix() {
    val loaderConfig = LoaderConfig(
        size = 24,
        gradientColor = YettelTheme.colors.gradient.loaderNavy
    )
    Loader(
        loaderConfig = loaderConfig,
        modifier = Modifier.clearAndSetSemantics { },
    )
}

@Composable
private fun PasswordSuffix(
    isPasswordVisible: Boolean,
    onToggle: (Boolean) -> Unit
) {
    val iconConfig = IconConfig(
        tint = YettelTheme.colors.icon.secondary,
        size = YettelTheme.dimensions.iconSize.medium,
        iconResId = if (isPasswordVisible) R.drawable.visibility_off else R.drawable.visibility
    )

    Icon(
        iconConfig = iconConfig,
        modifier = Modifier
            .semantics {
                contentDescription =
                    TextFieldLocalizationKey.TEXT_FIELD_PASSWORD_VISIBILITY.localized()
                role = Role.Switch
            }
            .toggleable(
                value = isPasswordVisible,
                onValueChange = onToggle
            )
    )
}

@Composable
fun TextFieldSuffix(
    textFieldState: TextFieldState,
    variant: TextFieldVariant,
    isPasswordVisible: Boolean,
    onShowPasswordToggle: (Boolean) -> Unit,
    showClearButton: Boolean,
    onClickClearButton: () -> Unit
) {
    // First match wins: a loading password field shows only the loader, password variants never
    // get a clear button, and when no case matches nothing is drawn.
    when {
        textFieldState == TextFieldState.LOADING -> LoadingSuffix()
        variant == TextFieldVariant.PASSWORD || variant == TextFieldVariant.PASSWORD_NUMBER ->
            PasswordSuffix(
                isPasswordVisible = isPasswordVisible,
                onToggle = onShowPasswordToggle
            )

        showClearButton ->
            ClearButtonSuffix(onClick = onClickClearButton)
    }
}
