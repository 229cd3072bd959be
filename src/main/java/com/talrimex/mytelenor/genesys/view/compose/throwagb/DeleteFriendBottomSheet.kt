/*
 * Builds the contents of a bottom sheet that asks the user to confirm removing a contact. From top
 * to bottom it shows a handle bar, a title row with a close icon, localized explanation text, the
 * contact's name and number, a delete button and a cancel link. The composable keeps no state of
 * its own. The two callbacks are its only outputs, so the caller decides what deleting and
 * dismissing actually do. The close icon and the cancel text both call onCancel, and only the
 * button calls onDelete.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

/**
 * The suppression covers the close icon, which creates its MutableInteractionSource inline rather
 * than through remember; the cancel text at the bottom remembers its own.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun DeleteFriendBottomSheetContent(
    friendData: Contact,
    onDelete: () -> Unit,
    onCancel: () -> Unit
) {
    // wrapContentHeight lets the column take only the height its children need, so the sheet grows
    // or shrinks with the text.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Because padding comes before width, height and background in the chain, the SPACING_4
        // gap sits outside the bar and stays unpainted, and only the 120 by 4 dp area gets the
        // divider colour.
        Box(
            Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = Dimension.SPACING_4.dp
                )
                .width(120.dp)
                .height(4.dp)
                .background(color = YettelTheme.colors.surface.dividerColor)

        )
        // The title takes weight(1f), so it fills whatever width the 30 dp icon leaves. A long
        // translation then wraps onto more lines instead of pushing the icon out of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimension.SPACING_7.dp,
                    vertical = 0.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_DELETE_CONTACT_TITLE.localized(),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = Dimension.SPACING_4.dp,
                        bottom = 0.dp
                    ),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Left,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4).copy(
                    fontWeight = FontWeight(700)
                )
            )
            // indication = null removes the ripple on tap. The offset comes last in the chain, so
            // the icon is moved 8 dp down after its size and click handling are already set.
            Icon(
                painter = painterResource(id = R.drawable.close_no_circle),
                contentDescription = "Close",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = {
                            onCancel()
                        },
                    )
                    .offset(y = 8.dp),
                tint = YettelTheme.colors.icon.secondary
            )
        }
        // SPACING_7 is used both for this gap and for the horizontal inset of the texts below, so
        // the body lines up under the title.
        Spacer(Modifier.height(Dimension.SPACING_7.dp))
        Text(
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_DELETE_CONTACT_TXT.localized(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimension.SPACING_7.dp,
                    vertical = 0.dp
                ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                fontWeight = FontWeight(300)
            )
        )
        Spacer(Modifier.height(Dimension.SPACING_4.dp))
        // The name is shown exactly as stored on the Contact, with no fallback if it is empty.
        Text(
            text = friendData.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimension.SPACING_7.dp,
                    vertical = 0.dp
                ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED).copy(
                fontWeight = FontWeight(400)
            )
        )
        // The literal prefix "+36 " is joined to whatever formatPhoneNumber returns for msisdn. If
        // the formatted value already carried that prefix, it would show up twice.
        Text(
            text = "+36 " + ThrowAgbMsisdnFormatter.formatPhoneNumber(friendData.msisdn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimension.SPACING_7.dp,
                    vertical = 0.dp
                ),
            color = YettelTheme.colors.text.disabled,
            textAlign = TextAlign.Left,
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7).copy(
                fontWeight = FontWeight(300)
            )
        )
        // The positional null after the named shape argument compiles only because shape sits in
        // its declared position. The button's SPACING_4 side padding is narrower than the texts'
        // SPACING_7, so the button is wider than the text column.
        YettelComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimension.SPACING_4.dp,
                    top = Dimension.SPACING_7.dp,
                    end = Dimension.SPACING_4.dp
                ),
            shape = RoundedCornerShape(24.dp),
            null,
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_DELETE_CONTACT_DELETE_BUTTON.localized(),
            backgroundColor = YettelTheme.colors.surface.defaultNavy,
            textColor = YettelTheme.colors.surface.defaultWhite,
            onClick = {
                onDelete()
            }
        )
        Spacer(Modifier.height(Dimension.SPACING_5.dp))
        // The padding comes before fillMaxWidth and clickable, so the tappable area spans the
        // width inside the side padding and leaves out the bottom gap. maxLines = 1 with an
        // ellipsis cuts off long translations instead of letting them wrap.
        Text(
            text = InitializeLocalizationThrowGbKey.THROW_BOTTOM_SHEET_DELETE_CONTACT_CANCEL_BUTTON.localized(),
            modifier = Modifier
                .padding(horizontal = Dimension.SPACING_4.dp)
                .padding(bottom = Dimension.SPACING_2.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onCancel()
                    },
                ),
            color = YettelTheme.colors.surface.defaultNavy,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = YettelTheme.typography.h4.copy(
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
