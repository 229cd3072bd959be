/*
 * Draws a full-width card with up to two tappable rows that open further screens. The first row is
 * built from a TermsFlackUIModel and the second from a ConsentsFlackUIModel, with a divider above
 * the second. A row is drawn only when its model is non-null. Tapping a row runs that model's
 * clickAction, and nothing happens if the action is null.
 */
package com.talrimex.mytelenor.genesys.view.compose

import com.talrimex.mytelenor.genesys.R
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme

@Composable
fun StatementsFlackComposeView(
    statements: TermsFlackUIModel?,
    statementsData: ConsentsFlackUIModel?,
    rowIndex: Int
) {
    // Remembered so the same instance survives recomposition, and this one instance is passed to
    // both rows below.
    val interactionSource = remember { MutableInteractionSource() }
    AppTheme {
        // The 16 dp padding is on the card's own modifier, so it acts as an outer margin around
        // the card, not as inner spacing.
        Card(
          modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 16.dp),
          shape = RoundedCornerShape(8.dp),
          elevation = 1.dp,
          backgroundColor = YettelTheme.colors.background.flackBackgroundColor
        )
        {

          // The vertical SPACING_3 padding here is the only space between the card edges and the
          // rows, since each row is given SPACING_0 vertical padding.
          Column(
            modifier = Modifier.padding(vertical = Dimension.SPACING_3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ){
            // When statements is null this row is skipped. If statementsData is also null, the
            // card is drawn with only the column padding inside it.
            statements?.let {
              GeneralFaceliftedSettingsRow(
                onRowClick = { statements.clickAction?.invoke() },
                verticalPadding = Dimension.SPACING_0.dp,
                iconRes = it.termsOfUseIcon,
                title = it.termsOfUseTitle,
                subtitle = it.termsOfUseSubtitle,
                showEndIcon = true,
                endIconRes = R.drawable.chevron_arrow_right,
                showSwitch = false,
                switchChecked = false,
                onSwitchClick = null,
                interactionSource = interactionSource
              )
            }
                // The divider sits inside this let, so it appears only with the consents row. It
                // is still drawn when statements is null, in which case nothing sits above it.
                statementsData?.let {
                    // The two chained paddings give 8 dp above and below the divider and inset it
                    // 16 dp from each side.
                    Divider(
                      modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(horizontal = 16.dp),
                      color = YettelTheme.colors.surface.dividerColor,
                      thickness = 1.dp
                    )

                    // Both rows are set up the same way: a chevron at the end and the switch
                    // turned off with no handler.
                    GeneralFaceliftedSettingsRow(
                      onRowClick = { statementsData.clickAction?.invoke() },
                      verticalPadding = Dimension.SPACING_0.dp,
                      iconRes = it.statementsIcon,
                      title = it.statementsTitle,
                      subtitle = it.statementsSubtitle,
                      showEndIcon = true,
                      endIconRes = R.drawable.chevron_arrow_right,
                      showSwitch = false,
                      switchChecked = false,
                      onSwitchClick = null,
                      interactionSource = interactionSource
                    )
                }
          }
        }
    }
}
