/*
 * Holds three fixed composable lambdas: one shows an error short message, and two render
 * ScreenContent with a sample PersonalInfoConfig. Both ScreenContent lambdas build a PersonalInfo
 * with only the CARD document type, offer CARD, MR and MS as choices, pass an empty birth date
 * range and pass two no-op callbacks. They differ only in the boolean given to PersonalInfoState
 * and in the order of the gender list. The error lambda reads its title and description through
 * stringProvider and its colours from YettelTheme, so it must run inside the theme's composition.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.personalinfo.domain.Gender
import com.talrimex.mytelenor.genesys.personalinfo.domain.IdentifierDocumentType
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfo
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoState
import com.talrimex.mytelenor.genesys.personalinfo.domain.Title
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

internal object ComposableSingletonsPersonalInfoScreen {
    /**
     * The AnimatedVisibilityScope receiver means this can only be invoked as AnimatedVisibility
     * content, so the message enters and leaves with that visibility's animation; the 24 dp top
     * padding comes from the theme spacing scale.
     */
    internal val lambda211678312: @Composable AnimatedVisibilityScope.() -> Unit = {
        ShortMessage(
            ShortMessageConfig(
                stringProvider(R.string.personal_info_screen_error_title),
                stringProvider(R.string.personal_info_screen_error_description),
                YettelTheme.styles.shortMessageStyle.error
            ),
            Modifier
                .padding(
                    top = YettelTheme.dimensions.spacing.dp24
                )
                .semantics {
                    // A polite live region makes screen readers announce the message when it
                    // appears, without cutting off speech already in progress.
                    liveRegion = LiveRegionMode.Polite
                }
        )
    }

    /**
     * The two empty lambdas make every callback ScreenContent fires a no-op, and the state flag
     * here is true.
     */
    internal val lambda1997295536: @Composable () -> Unit = {
        ScreenContent(
            PersonalInfoConfig(
                state = PersonalInfoState(
                    PersonalInfo(
                        IdentifierDocumentType.CARD
                    ),
                    true,
                ),
                availableIdentifierDocumentTypes = listOf(IdentifierDocumentType.CARD),
                availableTitles = listOf(Title.MR, Title.MS),
                availableGenders = listOf(Gender.MALE, Gender.FEMALE),
                availableBirthDateRange = emptyList()
            ),
            {},
            {}
        )
    }

    /**
     * Matches lambda1997295536 except that the state flag is false and FEMALE is listed before
     * MALE.
     */
    internal val lambda1038777449: @Composable () -> Unit = {
        ScreenContent(
            PersonalInfoConfig(
                state = PersonalInfoState(
                    PersonalInfo(
                        IdentifierDocumentType.CARD
                    ),
                    false,
                ),
                availableIdentifierDocumentTypes = listOf(IdentifierDocumentType.CARD),
                availableTitles = listOf(Title.MR, Title.MS),
                availableGenders = listOf(Gender.FEMALE, Gender.MALE),
                availableBirthDateRange = emptyList()
            ),
            {},
            {}
        )
    }
}
