/*
 * Renders a roaming help card: a centred column of white content on the help flack background,
 * filled from modelFacade.model. The title, body and tip are passed through getLocalizedString
 * before display, while msisdn is shown exactly as stored. Tapping the phone image first logs a
 * CallCCHelpEvent through AnalyticsManager and then calls modelFacade.onHelpClicked. The view
 * keeps no state of its own, so each recomposition reads every value fresh from the facade.
 */
package com.talrimex.mytelenor.genesys.view.compose.roaming

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CallCCHelpEvent
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * [RoamingHelpView] is used to display the roaming help card with a phone button based on model
 */
class RoamingHelpView {

    /**
     * @param modelFacade Roaming Help facade
     */
    @Composable
    fun ContentView(modelFacade: IRoamingHelpFacade) {
        // The card colour comes from the theme's help background, and all text inside is fixed to
        // Color.White to sit on it.
        YettelComposeCardView(
            color = YettelTheme.colors.background.flackBackgroundColorHelp,
            content =
            {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is limited to one line in bold HEADINGS_4, so a localized title
                    // longer than the card width is cut off rather than wrapped.
                    Text(
                        text = getLocalizedString(modelFacade.model.title),
                        color = Color.White,
                        maxLines = 1,
                        style = YettelTheme.typography.of(
                            AppTextStyle.HEADINGS_4,
                            weight = FontWeight.Bold,
                        )
                    )

                    // The body may wrap to at most three centred lines, with SPACING_2 above it.
                    // wrapContentHeight lets its height follow the text up to that limit.
                    Text(
                        text = getLocalizedString(modelFacade.model.text),
                        color = Color.White,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(top = Dimension.SPACING_2.dp),
                        style = YettelTheme.typography.of(
                            AppTextStyle.BODYCOPY_6,
                        ),
                        textAlign = TextAlign.Center,
                        maxLines = 3,
                    )
                    // The 70dp phone image is the only clickable element on the card. Its padding
                    // is applied before size, so the SPACING_6 gap sits outside the 70dp touch
                    // area.
                    Image(
                        painter = painterResource(id = R.drawable.phone_vezetekes),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = Dimension.SPACING_6.dp)
                            .size(70.dp)
                            .clickable {
                                // Logging comes before the facade call, so the help tap is
                                // recorded even if onHelpClicked navigates away or throws.
                                AnalyticsManager.logAppEvent(CallCCHelpEvent())
                                modelFacade.onHelpClicked()
                            },
                    )

                    // The tip line gets SPACING_2 both above and below, which separates the phone
                    // image from the number shown underneath.
                    Text(
                        text = getLocalizedString(modelFacade.model.tipText),
                        color = Color.White,
                        modifier = Modifier.padding(vertical = Dimension.SPACING_2.dp),
                        maxLines = 1,
                        style = YettelTheme.typography.of(
                            AppTextStyle.HEADINGS_6,
                        )
                    )

                    // The subscriber number is shown without localisation, on a single BODYCOPY_7
                    // line.
                    Text(
                        text = modelFacade.model.msisdn,
                        color = Color.White,
                        maxLines = 1,
                        style = YettelTheme.typography.of(
                            AppTextStyle.BODYCOPY_7,
                        )
                    )
                }
            }
        )
    }
}
