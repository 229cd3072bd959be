/*
 * Draws a pill-shaped design-system button whose label is either text with an optional trailing
 * icon or a lone icon, with an optional loader shown on top. Button first checks the config and
 * throws InvalidButtonStateException for combinations the style rejects. It then builds one
 * modifier chain for width, background, border, semantics, clicks and press tracking. A remembered
 * pressed flag, set by pointer holding, feeds the background, border and content colors, so a
 * press restyles the whole button.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.annotations.InternalDSApi
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
@InternalDSApi
fun Button(onClick: () -> Unit, buttonConfig: ButtonConfig, modifier: Modifier = Modifier, isLoading: Boolean = false, isDisabled: Boolean = false) {
    // Written only by the pointerHolding callback below; each change recomposes so colors follow
    // the finger.
    val isPressed = remember { mutableStateOf(false) }

    // Corner sizes are clamped to half the shorter side, so 100.dp gives fully round ends at any
    // height the button is likely to reach.
    val shape = RoundedCornerShape(100.dp)

    // Both checks run during composition, before any content is emitted, so an invalid config
    // fails at once rather than drawing a partial button.
    buttonConfig.apply {
        ValidateIconOnlyState()
        ValidateLoaderState(isLoading)
    }

    // The chain order matters: background and border paint before semantics, clicks and press
    // tracking. The semantics block merges descendants so the label and icon are read as one
    // Button node.
    val decoratedModifier = modifier
        .thenIfFullWidth(config = buttonConfig)
        .backgroundWithStyle(
            config = buttonConfig,
            isLoading = isLoading,
            isDisabled = isDisabled,
            isPressed = isPressed.value,
            shape = shape,
        )
        .borderWithStyle(
            config = buttonConfig,
            isLoading = isLoading,
            isDisabled = isDisabled,
            isPressed = isPressed.value,
            shape = shape,
        )
        .semantics(mergeDescendants = true) { role = Role.Button }
        .clickableModifier(onClick = onClick, isLoading = isLoading, isDisabled = isDisabled)
        .pointerHolding(onHoldingChanged = { value -> isPressed.value = value })
    // The label and the loader are both children of this centered Box, so a loader is stacked over
    // the label rather than beside it.
    Box(
        modifier = decoratedModifier,
        contentAlignment = Alignment.Center,
    ) {
        ButtonContent(
            buttonConfig = buttonConfig,
            isLoading = isLoading,
            isDisabled = isDisabled,
            isPressed = isPressed.value,
        )
    }
}

@Composable
private fun ButtonContent(
    buttonConfig: ButtonConfig,
    isLoading: Boolean,
    isPressed: Boolean,
    isDisabled: Boolean,
) {
    // FullWidth and Fluid share the text layout; their value is cast to String here and would
    // throw if it held anything else.
    when (val type = buttonConfig.buttonType) {
        is ButtonType.FullWidth, is ButtonType.Fluid -> FullWidthLabel(
            text = type.value as String,
            buttonConfig = buttonConfig,
            isLoading = isLoading,
            isPressed = isPressed,
            isDisabled = isDisabled,
        )

        is ButtonType.IconOnly -> IconOnlyLabel(
            buttonType = type,
            buttonStyle = buttonConfig.buttonStyle,
            isLoading = isLoading,
            isPressed = isPressed,
            isDisabled = isDisabled,
        )
    }

    // A disabled button never shows the loader, even when isLoading is true.
    if (isLoading && !isDisabled) {
        LoaderLabel(buttonConfig)
    }
}

@Composable
private fun FullWidthLabel(
    text: String,
    buttonConfig: ButtonConfig,
    isLoading: Boolean,
    isPressed: Boolean,
    isDisabled: Boolean,
) {
    val buttonType = buttonConfig.buttonType
    val isFluid = buttonType is ButtonType.Fluid
    // Only Fluid can override padding. For example, a Fluid type with 12.dp custom padding uses
    // 12.dp, while FullWidth, or Fluid with null, uses 24.dp.
    val horizontalPadding = if (isFluid && buttonType.customHorizontalPadding != null) {
        buttonType.customHorizontalPadding
    } else {
        24.dp
    }

    val iconPadding = 6.dp

    // Fluid wraps its content width so the button hugs the label; FullWidth leaves width to the
    // outer modifier.
    Row(
        modifier = Modifier
            .thenIf(isFluid) { Modifier.wrapContentWidth() }
            .padding(horizontal = horizontalPadding, vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            textStyle = buttonConfig.buttonStyle.textStyle(),
            modifier = Modifier.padding(vertical = buttonConfig.buttonStyle.buttonSize.verticalPadding.dp),
            color = buttonConfig.buttonStyle.getTextColor(isLoading = isLoading, isPressed = isPressed, isDisabled = isDisabled),
            textAlign = TextAlign.Center,
        )

        val icon = buttonConfig.buttonType.icon
        if (icon != null) {
            // In a Row without weights the text is measured first, so maxWidth here is the width
            // left after the label.
            BoxWithConstraints {
                // The icon is shown only if there is room for it next to the label
                if (maxWidth >= YettelTheme.dimensions.iconSize.medium + iconPadding) {
                    Icon(
                        iconConfig = IconConfig(
                            tint = buttonConfig.buttonStyle.getIconColor(
                                isLoading = isLoading,
                                isPressed = isPressed,
                                isDisabled = isDisabled,
                            ),
                            size = YettelTheme.dimensions.iconSize.medium,
                            iconResId = icon,
                            contentDescription = null,
                        ),
                        modifier = Modifier.padding(start = iconPadding),
                    )
                }
            }
        }
    }
}

@Composable
private fun IconOnlyLabel(
    buttonType: ButtonType.IconOnly,
    buttonStyle: ButtonStyle,
    isLoading: Boolean = false,
    isPressed: Boolean = false,
    isDisabled: Boolean = false,
) {
    // Repeats the check from ValidateIconOnlyState, so this label also fails on its own if reached
    // with an unsupported style.
    if (!buttonStyle.canHaveIconAndLoaderState()) throw InvalidButtonStateException("Only primary and secondary buttons can have IconOnly type!")

    // Padding equal to the size's vertical padding is applied on all sides, giving a square tap
    // area around the icon. The content description is passed through because this icon is the
    // button's only label.
    Icon(
        modifier = Modifier.padding(buttonStyle.buttonSize.verticalPadding.dp),
        iconConfig = IconConfig(
            tint = buttonStyle.getIconColor(isLoading = isLoading, isPressed = isPressed, isDisabled = isDisabled),
            size = buttonStyle.buttonSize.iconSize.dp,
            iconResId = buttonType.iconResId,
            contentDescription = buttonType.contentDescription,
        ),
    )
}

@Composable
private fun LoaderLabel(buttonConfig: ButtonConfig) {
    // Passing this check is the only guard before the gradient lookup below; a style that passes
    // but returns a null gradient still throws at the !! operator.
    if (!buttonConfig.buttonStyle.canHaveIconAndLoaderState()) throw InvalidButtonStateException("Only primary and secondary buttons can have loader state!")

    Loader(
        loaderConfig = LoaderConfig(
            size = buttonConfig.buttonStyle.buttonSize.iconSize,
            gradientColor = buttonConfig.buttonStyle.loaderGradient()!!,
        ),
        modifier = Modifier,
    )
}

@Composable
private fun ButtonConfig.ValidateIconOnlyState() {
    if (buttonType is ButtonType.IconOnly && !buttonStyle.canHaveIconAndLoaderState()) {
        throw InvalidButtonStateException("Only primary and secondary buttons can have IconOnly type!")
    }
}

@Composable
private fun ButtonConfig.ValidateLoaderState(isLoading: Boolean) {
    if (isLoading && !buttonStyle.canHaveIconAndLoaderState()) {
        throw InvalidButtonStateException("Only primary and secondary buttons can have loader state!")
    }
}

/**
 * Renders at several font scales and in light and dark themes to check label wrapping and colors.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun ButtonPreview() {
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp),
    ) {
        Button(
            onClick = {},
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = "Button",
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.medium,
            ),
            modifier = Modifier,
            isLoading = false,
            isDisabled = false,
        )
    }
}

@Composable
fun ButtonSample(modifier: Modifier = Modifier) {
    // The loading flag starts false, and nothing in this sample changes it.
    val isLoading = remember { mutableStateOf(false) }
    Button(
        onClick = {},
        buttonConfig = ButtonConfig(
            buttonType = ButtonType.FullWidth(
                label = "FullWidth Button Example",
            ),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.medium,
        ),
        modifier = modifier,
        isLoading = isLoading.value,
    )
}
