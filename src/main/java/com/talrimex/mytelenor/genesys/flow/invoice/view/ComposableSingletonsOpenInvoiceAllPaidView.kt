/*
 * Shows the state where no open invoices remain: a large success icon, a heading and a body text,
 * centered in a full-width column with large spacing between the three. All text comes from
 * invoice localization keys, and all sizes, colors and styles come from the theme. A singleton
 * object holds this as one parameterless composable lambda.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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

object ComposableSingletonsOpenInvoiceAllPaidView {
  /**
   * The column wraps its height, so the block is only as tall as the icon plus the two texts plus
   * the two large gaps between them.
   */
  internal val lambda: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(),
      verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.large),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // This uses the theme's extra large icon size, larger than the medium icon in the history
      // empty view, with the success vector drawable.
      Icon(
        IconConfig(
          Color.Unspecified,
          YettelTheme.dimensions.iconSize.extraLarge,
          R.drawable.success_vector,
          null,
        ),
      )
      // The heading uses the heading4 style. Both texts share the same medium horizontal padding
      // and centered alignment, so they line up under the icon.
      AppText(
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAIDALL_TITLE.localized(),
        YettelTheme.typography.heading4,
        Modifier.wrapContentSize().padding(
          horizontal = YettelTheme.dimensions.spacing.medium,
        ),
        YettelTheme.colors.text.default,
        TextAlign.Center,
      )
      // The body copy uses bodycopy6 in the same default text color as the heading, so only the
      // text style sets the two apart.
      AppText(
        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAIDALL_TXT.localized(),
        YettelTheme.typography.bodycopy6,
        Modifier.wrapContentSize().padding(
          horizontal = YettelTheme.dimensions.spacing.medium,
        ),
        YettelTheme.colors.text.default,
        TextAlign.Center,
      )
    }
  }
}
