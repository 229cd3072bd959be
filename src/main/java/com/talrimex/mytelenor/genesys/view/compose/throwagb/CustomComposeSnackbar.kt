/*
 * Draws a one-row snackbar on a rounded, padded background: a tinted icon at the start, a message
 * that wraps in the space after it, and an optional trailing button. The button is drawn only when
 * buttonAction is non-null. The button parameter replaces the default close-icon setup, but it has
 * no effect without an action. The layout is placed inside YettelTheme, so the spacing, typography
 * and button styles read inside it come from that theme.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CustomSnackbarCompose(
    modifier: Modifier = Modifier,
    message: String = "placeholder",
    backgroundColor: Color = RawColor.success100,
    textColor: Color = YettelTheme.colors.text.default,
    icon: Int = R.drawable.yettel_logo_vec,
    iconColor: Color = RawColor.success500,
    buttonAction: (() -> Unit)? = null,
    button: ButtonConfig? = null
) {
    YettelTheme(content = {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    backgroundColor,
                    shape = RoundedCornerShape(Dimension.SPACING_2.dp)
                )
                .padding(YettelTheme.dimensions.spacing.medium)
        ) {
            // All three references are created even when there is no button. The message links to
            // buttonView only when buttonAction is non-null, so an unused reference constrains
            // nothing.
            val (iconView, messageView, buttonView) = createRefs()

            // The icon is fixed at 20dp. Because it links to both the parent top and bottom, it is
            // centred vertically in the row, whatever height the wrapped message gives it.
            Icon(
                painter = painterResource(icon),
                contentDescription = "Snackbar Icon",
                modifier = Modifier
                    .size(20.dp)
                    .constrainAs(iconView) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                tint = iconColor
            )

            // This Spacer has no constraints, so the ConstraintLayout places it at the top-left
            // corner. The visible gap between the icon and the text comes from the 8dp start
            // margin on the message.
            Spacer(Modifier.width(12.dp))

            AppText(
                text =message,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier
                    .wrapContentHeight()
                    .width(0.dp)
                    .constrainAs(messageView) {
                        top.linkTo(parent.top)
                        start.linkTo(iconView.end, margin = 8.dp)
                        bottom.linkTo(parent.bottom)
                        // The message fills the width between the icon and the button (or the
                        // parent end when there is no button) with 8dp margins, so long text
                        // wraps instead of overlapping the button.
                        if (buttonAction != null) end.linkTo(buttonView.start, margin = 8.dp)
                        else end.linkTo(parent.end)
                        // The 0dp width set above works with this setting so the text takes its
                        // width from its start and end anchors, not from its content. For example,
                        // in a 360dp-wide row the text gets whatever is left after the padding,
                        // the 20dp icon, the margins and the button.
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                color = textColor,
                textAlign = TextAlign.Start
            )

            // The default config is an icon-only close button. Its background is transparent both
            // at rest and when pressed, so only the secondary-coloured icon shows against the
            // snackbar colour.
            buttonAction?.let {
                val buttonConfig = button ?: ButtonConfig(
                    buttonType = ButtonType.IconOnly(
                        iconResId = R.drawable.close_no_circle,
                        contentDescription = null
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.medium.copy(
                        iconColor = { YettelTheme.colors.icon.secondary },
                        backgroundColor = { YettelTheme.colors.transparent },
                        pressedBackgroundColor = { YettelTheme.colors.transparent }
                    )
                )

                // The button keeps its content size and is pinned to the end and centred
                // vertically. Its measured width decides where the message's end anchor falls.
                AppButton(
                    buttonConfig = buttonConfig,
                    onClick = it,
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(buttonView) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                )
            }
        }
    })

}
