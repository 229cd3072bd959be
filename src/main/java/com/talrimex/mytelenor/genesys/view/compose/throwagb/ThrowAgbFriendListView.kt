/*
 * Renders one contact as a list row with a profile icon, the contact's name and a formatted phone
 * number. The row ends in a chevron or, in edit mode, in edit and delete icons. The caller
 * controls edit mode through the editable flag, which is copied into local state. Taps go back
 * through the three callbacks, and the delete callback also gets the row index so the caller can
 * find the entry. No contact data is changed here.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ThrowAgbFriendlistComposeView(
    friendList: Contact,
    editable: Boolean,
    index: Int,
    onFriendClick: (Contact) -> Unit,
    onEditClick: (Contact) -> Unit,
    onDeleteClick: (contact: Contact, index: Int) -> Unit
) {
    // Local state that mirrors editable. It starts as false, so a row's first frame always shows
    // the chevron, and the effect below switches it on once editable is true.
    val editing = remember { mutableStateOf(false) }
    // Keyed on editable, so the effect runs again and resyncs editing each time the caller flips
    // the flag. Without this, editing would stay false.
    LaunchedEffect(editable) {
        editing.value = editable
    }
    // The whole row is clickable and opens the friend, and the null indication shows no ripple. A
    // new MutableInteractionSource is built on every recomposition, and the SuppressLint above
    // silences the lint check for that.
    Row(modifier = Modifier
        .fillMaxSize()
        .clickable(MutableInteractionSource(), null, enabled = true) {
            onFriendClick(friendList)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.user_profile),
            contentDescription = "User Profile Icon",
            modifier = Modifier.size(24.dp),
            tint = YettelTheme.colors.text.default,
        )
        // weight(1f) gives the text column all the width left after the fixed-size icons, which
        // pushes the trailing icons to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = Dimension.SPACING_4.dp,
                    end = Dimension.SPACING_4.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = friendList.name,
                color = YettelTheme.colors.text.default,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, Dimension.SPACING_1.dp), textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED).copy(fontWeight = FontWeight(400)),
            )

            // Shows a fixed "+36 " prefix followed by whatever
            // ThrowAgbMsisdnFormatter.formatPhoneNumber returns for the stored msisdn.
            Text(
                text = "+36 " + ThrowAgbMsisdnFormatter.formatPhoneNumber(friendList.msisdn),
                color = YettelTheme.colors.text.textSubtitleColor,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6).copy(fontWeight = FontWeight(300))
            )
        }

        // View mode shows the chevron, and the edit and delete icons replace it only while editing
        // is true.
        if (!editing.value) {
            // Has its own click handler, which calls the same onFriendClick as the row itself.
            Icon(
                painter = painterResource(id = R.drawable.chevron_arrow_right),
                contentDescription = "User Profile Icon",
                modifier = Modifier.clickable(MutableInteractionSource(), null, enabled = true) {
                    onFriendClick(friendList)
                },
                tint = YettelTheme.colors.text.default,
            )
        } else {
            // animateContentSize animates the width change when the pair of edit icons appears in
            // place of the chevron.
            Row(
                modifier = Modifier.animateContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.edit),
                    contentDescription = "Edit icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            MutableInteractionSource(),
                            null,
                            enabled = true
                        ) {
                            // The edit callback gets only the contact, with no index, unlike
                            // delete.
                            onEditClick(friendList)
                        },
                    tint = YettelTheme.colors.icon.secondary,
                )
                Spacer(modifier = Modifier.width(Dimension.SPACING_4.dp))
                Icon(
                    painter = painterResource(id = R.drawable.trash),
                    contentDescription = "Delete icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            MutableInteractionSource(),
                            null,
                            enabled = true
                        ) {
                            // The index is passed on exactly as the caller supplied it, so the
                            // delete targets the right entry only if the caller gives each row its
                            // current position.
                            onDeleteClick(friendList, index)
                        },
                    tint = YettelTheme.colors.icon.secondary,
                )
            }
        }
    }
}
