/*
 * Renders a service price block: a localized fee label above a flow row holding a large amount,
 * then a smaller unit with the service type beneath it after a slash. The amount and unit are both
 * cut from the single price string by text splitting, so what appears depends on how that string
 * is laid out.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun DetailsServiceFee(price:String,serviceType:String,modifier: Modifier = Modifier){
    Column(modifier= modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        AppText(
            text = ServicesLocalizationKey.SERVICES_FEE.localize(),
            textStyle = YettelTheme.typography.bodycopy7)
        FlowRow(
            itemVerticalAlignment = Alignment.Bottom) {
            // Takes everything before the first "Ft", matched case-sensitively; "990 Ft/month"
            // yields "990 ", and a price without "Ft" is shown whole. split always returns at
            // least one element, so firstOrNull is never null here.
            AppText(
                text = price.split("Ft").firstOrNull().toString(),
                textStyle = YettelTheme.typography.heading2,
                modifier = Modifier
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Takes the last space-separated token, then its part before the first slash; "990
                // Ft/month" gives "Ft/month", then "Ft".
                AppText(
                    text = price.split(" ").lastOrNull().toString().split("/").firstOrNull().toString(),
                    textStyle = YettelTheme.typography.heading4,
                    color = YettelTheme.colors.text.default,
                    modifier = Modifier
                )
                AppText(
                    text = "/${serviceType}",
                    textStyle = YettelTheme.typography.bodycopy5,
                    modifier = Modifier
                )
            }
        }
    }
}
@PreviewLightDarkBackground
@Composable
private fun DetailsServiceFeePreview(){
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DetailsServiceFee(price = "3617ft / hÃ³nap", serviceType = "hÃ³")
    }
}
