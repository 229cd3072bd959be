/*
 * Maps a DropdownState to theme colours for the border, anchor content and helper text, while
 * resolvedState merges a requested state with anchor focus into one state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Map a [DropdownState] to the trigger border color.
 */
@Composable
fun getBorderColor(state: DropdownState) = when (state) {
  DropdownState.DEFAULT -> YettelTheme.colors.border.default
  DropdownState.FOCUSED -> YettelTheme.colors.border.selected
  DropdownState.ERROR -> YettelTheme.colors.border.error
  DropdownState.WARNING -> YettelTheme.colors.border.warning
  DropdownState.DISABLED -> YettelTheme.colors.border.disabled
}

@Composable
fun getAnchorContentColor(state: DropdownState) = when (state) {
  DropdownState.DISABLED-> YettelTheme.colors.text.disabled
  else -> YettelTheme.colors.text.default
}

@Composable
fun resolvedState(
  requested: DropdownState,
  anchorFocused: Boolean,
): DropdownState = when {
  // Checks run in order, so DISABLED, ERROR and WARNING each override focus: ERROR with
  // anchorFocused true stays ERROR, while a requested FOCUSED with focus false becomes DEFAULT.
  requested == DropdownState.DISABLED -> DropdownState.DISABLED
  requested == DropdownState.ERROR -> DropdownState.ERROR
  requested == DropdownState.WARNING -> DropdownState.WARNING
  anchorFocused -> DropdownState.FOCUSED
  else -> DropdownState.DEFAULT
}
@Composable
fun getHelperTextColor(state: DropdownState) = when (state) {
  // WARNING and FOCUSED fall through to the secondary colour, unlike the border, which has its own
  // warning colour.
  DropdownState.ERROR -> YettelTheme.colors.text.error
  DropdownState.DISABLED -> YettelTheme.colors.text.disabled
  else -> YettelTheme.colors.text.secondary
}
