/*
 * Holds the copy icon as one shared composable lambda that draws the copy drawable at a fixed 24
 * dp size.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor

/**
 * The tint comes from RawColor.grey300 rather than YettelTheme.colors, and the content description
 * is a fixed English string, so neither changes with the theme or the app language.
 */
internal object ComposableSingletonsXtvStreamingActivationCodeComposeViewKt {
    // Copy icon shown next to the activation code.
    internal val `lambda$_1727677240`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.copy),
            contentDescription = "Copy icon",
            modifier = Modifier.size(24.dp),
            tint = RawColor.grey300
        )
    }
}
