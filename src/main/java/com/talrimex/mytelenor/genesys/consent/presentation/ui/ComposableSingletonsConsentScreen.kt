/*
 * Gathers the reusable composable lambdas for the consent screen: its title, its back icon and a
 * preview of the loaded section built from the sample consents.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.talrimex.mytelenor.genesys.consent.presentation.sample.ConsentSamples
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Each lambda is created once as a property of this object, so callers share one instance. The
 * title gets its text through stringProvider from a string resource, while the back icon's content
 * description is a literal string.
 */
internal object ComposableSingletonsConsentScreenKt {
    // Screen title
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringProvider(R.string.consent_screen_title),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp12
                )
        )
    }

    // Back navigation icon
    val navigationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.arrow_left),
            contentDescription = "Navigate back",
            tint = YettelTheme.colors.text.default
        )
    }

    // Loaded section filled with sample consents
    val loadedSectionPreview: @Composable () -> Unit = {
        LoadedSection(ConsentSamples.consents)
    }
}
