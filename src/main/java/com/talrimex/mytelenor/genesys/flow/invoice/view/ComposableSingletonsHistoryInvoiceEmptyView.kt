/*
 * Lays out the empty state of the invoice history: an info icon set inside a tinted, rounded
 * badge, with a localized heading centered below it, all in one full-width column with large
 * spacing between the two. A singleton object holds this as a single parameterless composable
 * lambda. All spacing, colors, icon sizes and text styles are read from the theme when the lambda
 * is composed.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

object ComposableSingletonsHistoryInvoiceEmptyView {
  /**
   * This is held as a value rather than declared as a function, so callers pass or invoke this
   * same lambda instance, and it has to run inside a composition.
   */
  internal val lambda: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(),
      verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.large),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The background is applied before the padding, so the tinted rounded shape also covers the
      // medium padding around the icon. Swapping the two would shrink the tint down to the icon's
      // own bounds.
      Box(
        modifier = Modifier.wrapContentSize().background(
            color = YettelTheme.colors.surface.info,
            shape = RoundedCornerShape(YettelTheme.dimensions.spacing.extraLarge),
          ).padding(all = YettelTheme.dimensions.spacing.medium),
        contentAlignment = Alignment.Center,
      ) {
        // The icon uses the theme's medium icon size and the info circle drawable.
        Icon(
          IconConfig(
            Color.Unspecified,
            YettelTheme.dimensions.iconSize.medium,
            R.drawable.info_circle,
            null,
          ),
        )
      }
      // The heading sits a medium spacing in from each side, and TextAlign.Center centers each
      // line when a localized title spans several lines.
      AppText(
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_BILL_HISTORY_NEW_TITLE.localized(),
        YettelTheme.typography.heading4,
        Modifier.wrapContentSize().padding(
          horizontal = YettelTheme.dimensions.spacing.medium,
        ),
        YettelTheme.colors.text.default,
        TextAlign.Center,
      )
    }
  }
}
