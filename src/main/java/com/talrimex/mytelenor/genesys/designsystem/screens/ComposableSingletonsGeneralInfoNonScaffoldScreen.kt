package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Fixed sample content with an empty onButtonClick, so pressing the primary button here never
 * triggers any action.
 */
internal val nonScaffoldLambda: @Composable () -> Unit = @Composable {
    GeneralInfoNonScaffoldScreen(
        imageResId = R.drawable.error,
        title = "Technikai hiba",
        buttonTitle = "Vissza",
        onButtonClick = {},
        subTitle = "Az adatait nem egyeznek meg a valós adatokkal. Kérünk menj be az üzletünkbe az adategyeztetést elvégezni.",
        secondaryButtonTitle = "Újra",
        secondaryTitle = "Technikai hiba"
    )
}
