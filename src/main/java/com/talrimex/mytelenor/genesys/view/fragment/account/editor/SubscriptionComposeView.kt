/*
 * Draws one subscription row with a circular avatar, a title and subtitle built from the nickname,
 * phone number and profile badge, and an edit icon with an optional delete icon. The customer
 * profile string is lowercased and mapped to a badge string resource, which then feeds the
 * subtitle text. Each click passes the same Subscription back to the caller's callback. Whether
 * the delete callback is null decides both whether the trash icon is drawn and where the edit icon
 * is anchored.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.R

/**
 * The delete callback defaults to null, and leaving it null hides the delete icon and pins the
 * edit icon to the parent's end edge.
 */
@Composable
fun SubscriptionComposeView(
    subscription: Subscription,
    onEditSubscriptionClicked: (Subscription) -> Unit,
    onDeleteSubscriptionClicked: ((Subscription) -> Unit)? = null
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // All five references are created on every composition, but deleteIcon is only used when
        // the delete callback is non-null, both for its own constraints and as the edit icon's
        // anchor.
        val (avatar, title, subtitle, editIcon, deleteIcon) = createRefs()

        val nickName = subscription.nickName
        // A null customerProfile skips the lookup and leaves customerProfileType null, so the
        // badge below resolves to null. The string is lowercased before it is passed to
        // getCustomerProfileType.
        val customerProfileType = subscription.customerProfile?.lowercase()?.let {
            CustomerProfileType.getCustomerProfileType(
                it
            )
        }

        // Badge label resource for the subscription's customer profile
        val number = when (customerProfileType) {
            CustomerProfileType.POSTPAID -> R.string.loc_accountdetails_postpaid_badge_label
            CustomerProfileType.PREPAID -> R.string.loc_accountdetails_prepaid_badge_label
            CustomerProfileType.INTERNET -> R.string.loc_accountdetails_mbi_badge_label
            CustomerProfileType.YOLO -> R.string.loc_accountdetails_yolo_badge_label
            else -> null
        }


        // The avatar is a 48dp circle. ContentScale.None draws the image at its own size, centered
        // and unscaled inside the clip.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color = YettelTheme.colors.background.flackImageBackgroundColor)
                .constrainAs(avatar) {
                    start.linkTo(parent.start)
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.user_profile),
                contentDescription = "Avatar icon",
                modifier = Modifier
                    .size(48.dp),
                contentScale = ContentScale.None
            )
        }

        // The title is the nickname when one is set; otherwise it is the msisdn with a leading
        // "+", run through phoneNumberFormat.
        Text(
            text = nickName ?: "+${subscription.msisdn}".phoneNumberFormat(),
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(avatar.end, margin = 12.dp)
                    top.linkTo(avatar.top, margin = 4.dp)
                },
            style = YettelTheme.typography.of(
                AppTextStyle.BODYCOPY_5_HIGHLIGHTED
            )
        )

        // With a nickname, the subtitle is the formatted number plus " | " and the badge text when
        // a badge exists, for example "+<number> | <badge>". Without a nickname, the number is
        // already in the title, so the subtitle holds only the badge text or an empty string.
        Text(
            text = if (nickName != null) {
                "+${subscription.msisdn}".phoneNumberFormat() + (number?.let {
                    " | " + DependencyFactory.localisationManager.getText(it)
                } ?: "")
            } else number?.let { DependencyFactory.localisationManager.getText(it) } ?: "",
            modifier = Modifier
                .constrainAs(subtitle) {
                    start.linkTo(avatar.end, margin = 12.dp)
                    top.linkTo(title.bottom)
                },
            style = YettelTheme.typography.of(
                AppTextStyle.BODYCOPY_7
            )
        )

        // A null indication removes the ripple on tap. The remembered interaction source stays the
        // same across recompositions.
        Icon(
            painter = painterResource(id = R.drawable.edit),
            contentDescription = "Edit icon",
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onEditSubscriptionClicked(subscription) }
                .constrainAs(editIcon) {
                    top.linkTo(parent.top)
                    // The edit icon sits 12dp before the delete icon when that icon is present,
                    // and flush with the parent's end when it is not, so the row never links to an
                    // unplaced reference.
                    end.linkTo(
                        if (onDeleteSubscriptionClicked == null) parent.end else deleteIcon.start,
                        margin = if (onDeleteSubscriptionClicked == null) 0.dp else 12.dp
                    )
                    bottom.linkTo(parent.bottom)
                },
            tint = YettelTheme.colors.text.textColor
        )

        // The delete icon is composed only when a callback is given. Linking its top and bottom to
        // the parent centers it vertically, the same as the edit icon.
        if (onDeleteSubscriptionClicked != null) {
            Icon(
                painter = painterResource(id = R.drawable.trash),
                contentDescription = "Delete icon",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDeleteSubscriptionClicked(subscription) }
                    .constrainAs(deleteIcon) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                tint = YettelTheme.colors.text.textColor
            )
        }

    }
}
