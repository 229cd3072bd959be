package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSelectCtnLocalizationKey

/**
 * Shared list item content for the CTN selection screen: section headers followed by a spacer.
 */
internal object ComposableSingletonsXtvSelectCtnComposeViewKt {
    // Header shown above the subscription list.
    internal val `lambda$-453607592`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_SUBSCRIPTION_LIST.localized(),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }

    // Notice shown when CTN selection is disabled.
    internal val `lambda$779913231`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = XtvSelectCtnLocalizationKey.XTV_ACCOUNT_CTN_SELECTOR_DISABLED.localized(),
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
