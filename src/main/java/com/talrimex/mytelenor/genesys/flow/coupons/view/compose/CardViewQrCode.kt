/*
 * Shows a coupon's discount code as a QR image in one of two states, chosen by the caller's
 * expanded flag: a compact white card with a zoom icon, or a full-size overlay with the image
 * enlarged and rotated plus a close icon. The composable holds no expand state of its own. Each
 * tap only calls onToggleExpand with the requested value, so the view switches only after the
 * caller passes that value back through expanded. The image comes from CouponDisplayModeHelper and
 * is drawn only when the result is CouponType.QrCode; otherwise each state shows just its icons.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseInBounce
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponType
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponDisplayModeHelper

@Composable
fun CardViewQrCode(
    originalDiscountCode: String,
    expanded: Boolean,
    onToggleExpand: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember is keyed on the discount code, so the display mode and its QR bitmap are rebuilt
    // only when the code changes.
    val displayMode = remember(originalDiscountCode) {
        CouponDisplayModeHelper.generateDisplayMode(
            displayMode = "QR_CODE",
            discountCode = originalDiscountCode,
        )
    }

    if (expanded) {
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            // This empty box fills the overlay beneath the QR image and collapses the view when
            // tapped, so a tap on the backdrop closes the overlay as well as the close icon.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable {
                        onToggleExpand(false)
                    }
            )
            // The enlarged QR code is shown rotated by 90 degrees
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(rotationZ = 90f)
            ) {
                if (displayMode is CouponType.QrCode) {
                    // The padding comes after size, so it shrinks the drawing area inside the
                    // fixed box. The QR is fitted into 500dp wide by 456dp tall (500 - 2×22).
                    Image(
                        bitmap = displayMode.qrCodeBitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(500.dp)
                            .animateContentSize(animationSpec = tween(durationMillis = 250))
                            .padding(
                                vertical = 22.dp
                            )
                    )
                }
            }

            // The icon is declared last, so it sits above the backdrop and the QR image, and its
            // own clickable gets the tap.
            Icon(
                painter = painterResource(id = R.drawable.close_no_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 37.dp, top = 38.dp)
                    .size(32.dp)
                    .clickable { onToggleExpand(false) },
                tint = colorResource(id = R.color.colorNavy)
            )
        }
    } else {
        // The card has no border and a fixed white background rather than a theme colour, which
        // keeps a light surface behind the QR image.
        Card(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable(interactionSource = null, indication = null) {
                    onToggleExpand(true)
                },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
            border = null,
            content = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    if (displayMode is CouponType.QrCode) {
                        // The same padding-after-size rule applies here: the 195dp box leaves
                        // 151dp of height (195 - 44) for the QR image.
                        Image(
                            bitmap = displayMode.qrCodeBitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(195.dp)
                                .animateContentSize(animationSpec = tween(durationMillis = 1000, easing = EaseInBounce))
                                .padding(vertical = 22.dp)
                        )
                    }

                    // The zoom icon raises the same expand request as the card behind it, also
                    // without a ripple, so a tap on the icon or anywhere else on the card has the
                    // same effect.
                    Icon(
                        painter = painterResource(id = R.drawable.zoom_in),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = Dimension.SPACING_2.dp, bottom = Dimension.SPACING_3.dp)
                            .size(24.dp)
                            .clickable(interactionSource = null, indication = null) {
                                onToggleExpand(true)
                            }
                    )
                }
            }
        )
    }
}
