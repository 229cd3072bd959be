/*
 * Renders an account summary card showing the email, the primary phone number and a masked
 * password, with tap targets for editing the number and the password. Each text is stacked under
 * the previous one along the start edge of a ConstraintLayout. Each edit icon sits on the end
 * edge, with its bottom aligned to the value it edits. Taps go straight to the caller's two
 * callbacks, so the caller decides what editing means.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Holds no state beyond remembered interaction sources: data arrives as plain strings and the only
 * output is the two click lambdas.
 */
@Composable
fun AccountFlackView(
    emailString: String,
    primaryNumberString: String,
    onChangePrimaryNumberClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the card always
    // spans the available width whatever the caller passes.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor
    ) {
        // The padding sits inside the card, so every parent.start, parent.end and parent.top link
        // measures from the padded edge (16dp sides, 24dp top and bottom).
        ConstraintLayout(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // The third reference is created but not used
            val (
                accountDataTitle,
                emailText,
                _,
                primaryNumberTitle,
                primaryNumber,
                primaryNumberEdit,
                passwordTitle,
                password,
                passwordEdit,
            ) = createRefs()
            Text(
                text = getLocalizedString(R.string.loc_editaccount_account_data),
                modifier = Modifier.constrainAs(accountDataTitle) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )
            // The email is shown unchanged. An empty string still takes this slot, keeping the
            // 16dp gap before the next title.
            Text(
                text = emailString,
                modifier = Modifier.constrainAs(emailText) {
                    start.linkTo(parent.start)
                    top.linkTo(accountDataTitle.bottom, 16.dp)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED, FontWeight.Bold)
            )
            Text(
                text = getLocalizedString(R.string.loc_editaccount_primary_number_title),
                modifier = Modifier.constrainAs(primaryNumberTitle) {
                    start.linkTo(parent.start)
                    top.linkTo(emailText.bottom, 16.dp)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED, FontWeight.SemiBold)
            )
            // A plus sign is always prepended before formatting, so a value such as "36301234567"
            // is formatted as "+36301234567".
            Text(
                text = ("+$primaryNumberString").phoneNumberFormat(),
                modifier = Modifier.constrainAs(primaryNumber) {
                    start.linkTo(parent.start)
                    // No margin here, so the number sits directly under its title, unlike the 16dp
                    // gaps between sections.
                    top.linkTo(primaryNumberTitle.bottom)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED, FontWeight.Medium)
            )
            // indication = null removes the visual press feedback. The remembered interaction
            // source keeps the same instance across recompositions.
            Icon(
                painter = painterResource(id = R.drawable.edit),
                contentDescription = "Primary number edit icon",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onChangePrimaryNumberClick
                    )
                    .constrainAs(primaryNumberEdit) {
                        end.linkTo(parent.end)
                        // Aligning bottoms rather than tops keeps the 24dp icon level with the
                        // baseline area of the number text, whatever height that text takes.
                        bottom.linkTo(primaryNumber.bottom)
                    },
                tint = YettelTheme.colors.text.textColor
            )
            Text(
                text = getLocalizedString(R.string.loc_editaccount_password),
                modifier = Modifier.constrainAs(passwordTitle) {
                    start.linkTo(parent.start)
                    // The password section is anchored to the number text, not the icon, so its
                    // 16dp gap is measured from the text's bottom.
                    top.linkTo(primaryNumber.bottom, 16.dp)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED, FontWeight.Normal)
            )
            // No password value is passed in, so this fixed six-character mask is shown regardless
            // of the real password length.
            Text(
                text = "******",
                modifier = Modifier.constrainAs(password) {
                    start.linkTo(parent.start)
                    top.linkTo(passwordTitle.bottom)
                },
                fontSize = 20.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED, FontWeight.Light)
            )
            // Same no-feedback click setup as the number icon, but wired to onChangePasswordClick.
            // It has its own remembered interaction source.
            Icon(
                painter = painterResource(id = R.drawable.edit),
                contentDescription = "Password edit icon",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onChangePasswordClick
                    )
                    .constrainAs(passwordEdit) {
                        end.linkTo(parent.end)
                        // Aligned to the mask text's bottom, mirroring the number icon so both
                        // edit icons line up on the end edge.
                        bottom.linkTo(password.bottom)
                    },
                tint = YettelTheme.colors.text.textColor
            )

        }
    }
}
