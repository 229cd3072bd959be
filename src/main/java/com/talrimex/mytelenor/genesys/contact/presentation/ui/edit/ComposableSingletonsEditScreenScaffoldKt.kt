/*
 * Holds one composable lambda in a shared object field, so every caller reuses the same instance.
 * The lambda draws a design-system Icon using the theme's secondary icon colour, the medium icon
 * size and drawable x, with null as its last IconConfig argument.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.edit

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.wholesale.R

@Suppress("reformat", "UnusedReceiverParameter", "PackageName", "RedundantVisibilityModifier")
public object ComposableSingletonsEditScreenScaffoldKt {
  internal
 val lambda1197402238: @Composable () -> Unit = {
    Icon(IconConfig(YettelTheme.colors.icon.secondary, YettelTheme.dimensions.iconSize.medium,
        R.drawable.x, null)) } }
