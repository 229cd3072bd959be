package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Fixed sample content with an empty onPrimaryButtonClick, so pressing the primary button here never
 * triggers any action.
 */
internal val nonScaffoldLambda: @Composable () -> Unit = @Composable {
    GeneralInfoNonScaffoldScreen(
        imageRes = R.drawable.error,
        title = "Technikai hiba",
        primaryButtonText = "Vissza",
        onPrimaryButtonClick = {},
        body = "Az adatait nem egyeznek meg a valós adatokkal. Kérünk menj be az üzletünkbe az adategyeztetést elvégezni.",
        secondaryButtonText = "Újra",
        tertiaryButtonText = "Technikai hiba"
    )
}
