/*
 * Holds one composable lambda that stacks the small, medium and large offer card sample groups in
 * a single top- and start-aligned column. The column scrolls vertically with a remembered scroll
 * state, so all samples stay reachable when taller than the screen.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.offercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.samples.LargeOfferCardSamples
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.samples.MediumOfferCardSamples
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.samples.SmallOfferCardSamples

/**
 * Holds the composable content that renders all offer card samples in a scrollable column.
 */
public object ComposableSingletonsOfferCard {
    internal val offerCardSamplesContent: @Composable () -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { SmallOfferCardSamples()
            // The groups appear in call order, so reordering these calls reorders them on screen.
            MediumOfferCardSamples()
            LargeOfferCardSamples()
        }
    }
}
