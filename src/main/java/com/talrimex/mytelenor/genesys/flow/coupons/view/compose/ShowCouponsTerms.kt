package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension

/**
 * As a LazyItemScope extension this is callable only inside a lazy list item, and its height comes
 * from the shared SPACING_5 token.
 */
@Composable
fun LazyItemScope.CouponsTermsSpacer() {
    Spacer(
        Modifier.height(Dimension.SPACING_5.dp)
    )
}
