/*
 * Holds composable lambdas as fields of an object, so each lambda is created once and the same
 * instance is reused wherever it is referenced. The first two build an AddressState around the
 * fixed sample address and hand it to ScreenContent with no-op lambdas for its three callback
 * parameters. The third is a block with an AnimatedVisibilityScope receiver that places the error
 * ShortMessage between two spacers.
 */
package com.talrimex.mytelenor.genesys.address.presentation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.address.domain.AddressState
import com.talrimex.mytelenor.genesys.address.presentation.sample.AddressSample
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Shared composable content for [AddressScreen]: sample screen states and the animated error message.
 */
internal object ComposableSingletonsAddressScreen {
    /**
     * Shows the sample address with the default AddressState flags; the empty callbacks mean user
     * input changes nothing.
     */
    internal val defaultContent:@Composable (() -> Unit) = {
        val addressState = AddressState(address = AddressSample.address)
        ScreenContent(addressState, {}, {}, {})
    }

    /**
     * Same data as defaultContent, but showErrors is true, so this gives the error presentation.
     */
    internal val errorContent: @Composable () -> Unit = {
        val addressState =
            AddressState(address = AddressSample.address, showErrors = true)
        ScreenContent(addressState, {}, {}, {})
    }

    /**
     * The AnimatedVisibilityScope receiver means this block is meant to be the content of an
     * AnimatedVisibility call; the spacing is dp4 above the message and dp12 below it.
     */
    internal val errorAnimatedContent: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Space(height = YettelTheme.dimensions.spacing.dp4)
        ShortMessage(
            shortMessageConfig = ShortMessageConfig(
                title = stringProvider(id = R.string.address_screen_error_title),
                subtitle = stringProvider(id = R.string.address_screen_error_description),
                shortMessageStyle = YettelTheme.styles.shortMessageStyle.error,
            ),
        )
        Space(height = YettelTheme.dimensions.spacing.dp12)
    }
}
