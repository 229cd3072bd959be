/*
 * Renders one collapsible FAQ row: a question line with a chevron, the answer text while expanded,
 * and a divider unless it is the last row. The caller owns the expanded state and receives taps
 * through onClick, while this composable animates the chevron and content size and logs an
 * analytics event on each tap. Shown strings come from passing keys from CouponsFaqList to
 * textProvider, so index must be a valid position in those lists.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.FaqClickEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.model.FAQItemData
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponsFaqList
import com.talrimex.mytelenor.genesys.ui.AppTheme

@Composable
fun FAQItem(
    faqItemData: FAQItemData,
    index: Int,
    onClick: () -> Unit,
    expanded: Boolean,
    isLast: Boolean,
    textProvider: (key: String) -> String,
    modifier: Modifier = Modifier
) {
    // The angle animates between 0 and 180 degrees, so switching expanded from false to true turns
    // the chevron from pointing down to pointing up.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "rotation"
    )

    AppTheme {
        // animateContentSize on the outer column animates the height change when the answer block
        // is added or removed.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(Dimension.SPACING_4.dp, 0.dp)
                .animateContentSize()
                .clickable {
                    // onClick runs first, then FaqClickEvent is logged with faqItemData.question;
                    // the event is sent on both expanding and collapsing taps.
                    onClick()
                    AnalyticsManager.logAppEvent(FaqClickEvent(faqItemData.question))
                }
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(vertical = Dimension.SPACING_6.dp)
            ) {
                // The question text is looked up through CouponsFaqList.questionList[index].key
                // rather than taken from faqItemData; an index outside that list throws
                // IndexOutOfBoundsException during composition.
                Text(
                    text = textProvider(CouponsFaqList.questionList[index].key),
                    modifier = Modifier.weight(1f),
                    color = YettelTheme.colors.text.default,
                    style = YettelTheme.typography.h4.copy(
                        fontWeight = FontWeight(400),
                        fontSize = 14.sp

                    )
                )

                // A null contentDescription makes accessibility services treat the chevron as
                // decorative.
                Icon(
                    painterResource(id = R.drawable.chevron_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(rotation),
                    tint = YettelTheme.colors.text.default
                )
            }

            // The answer block is composed only while expanded, so a collapsed item shows nothing
            // below its question row.
            if (expanded) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .padding(bottom = Dimension.SPACING_2.dp)
                        .animateContentSize()
                ) {

                    // One Text is emitted for each element of faqItemData.answers, each resolved
                    // from CouponsFaqList.answerList[index].key, and the element value s is not
                    // read; an empty answers list shows no answer text.
                    faqItemData.answers.forEachIndexed { _, s ->
                        Text(
                            text = textProvider(CouponsFaqList.answerList[index].key),
                            modifier = Modifier.padding(bottom = Dimension.SPACING_1.dp),
                            color = YettelTheme.colors.text.default,
                            style = YettelTheme.typography.body2.copy(
                                fontWeight = FontWeight(300),
                                fontSize = 14.sp
                            )
                        )
                    }
                }
            }

            // The last item gets no divider, so no line is drawn below the final row.
            if (!isLast)
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = YettelTheme.colors.surface.dividerColor,
                    thickness = 1.dp
                )
        }
    }
}
