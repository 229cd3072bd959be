/*
 * Shows a coupon code as a barcode in one of two states, chosen by the caller's isExpanded flag: a
 * compact white card with the barcode, its formatted text and a zoom icon, or a full-size view
 * with the barcode and text turned a quarter turn. The composable keeps no expansion state of its
 * own. Each tap reports the wanted state through onToggleExpand, and the view switches only when
 * the caller passes that value back in. Both states read the same remembered CouponType, and any
 * type other than CouponType.BarCode draws no image.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.talrimex.mytelenor.genesys.GenerateQRandBarcode
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponType
import com.talrimex.mytelenor.genesys.flow.coupons.utils.CouponDisplayModeHelper

/**
 * couponType is remembered with originalDiscountCode as its key, so a change to the code
 * regenerates the bitmap, while the text below is re-formatted on every recomposition.
 */
@Composable
fun CardViewBarCode(
    originalDiscountCode: String,
    isExpanded: Boolean,
    onToggleExpand: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Use the helper class to get the CouponType.BarCode
    val couponType = remember(originalDiscountCode) { CouponDisplayModeHelper.generateDisplayMode("BARCODE", originalDiscountCode) }

    // The expanded state fills all the space the caller's modifier allows, so the rotated content
    // is centred over that whole area.
    if (isExpanded) {
        Box(
            modifier = modifier
                .fillMaxSize()
        ) {
            // This transparent layer is the size of the parent and has no content, so a tap on any
            // open part of the expanded view reports false and collapses it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable { onToggleExpand(false) }
            )
            // The close icon is pinned to the top end corner and also reports false. It has no
            // content description, so accessibility services get no label for it.
            Icon(
                painter = painterResource(id = R.drawable.close_no_circle),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 38.dp, end = 37.dp)
                    .size(32.dp)
                    .clickable { onToggleExpand(false) },
                tint = Color.Black
            )

            // Rotate the whole Column to 90 degrees
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(rotationZ = 90f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // graphicsLayer rotates only when drawing. The Column is still measured and placed
                // unrotated, so the image's fillMaxWidth takes the parent's unrotated width before
                // the 90 degree turn.
                when (couponType) {
                    is CouponType.BarCode -> {
                        // Display barcode image
                        Image(
                            bitmap = couponType.barCodeBitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp),
                            contentScale = ContentScale.Crop
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // Display the formatted barcode text
                        val formattedText =
                            GenerateQRandBarcode().formatBarcode(originalDiscountCode)
                        // In this state the text is formatted and shown only inside the BarCode
                        // case. It is centred by the Column's horizontal alignment rather than by
                        // textAlign.
                        Text(
                            text = formattedText,
                            fontSize = 30.sp,
                            fontFamily = FontFamily(Font(R.font.ytel_font_bold))
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    } else {
        // The interaction source is remembered so it survives recomposition. Passing null as the
        // indication means tapping the card shows no ripple, and the tap reports true to ask for
        // the expanded state.
        val interactionSource = remember { MutableInteractionSource() }
        Card(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onToggleExpand(true) },
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color.White,
        ) {
            // End alignment matters mainly for the zoom icon, which sits at the right edge. The
            // image and the text both fill the width, so alignment does not move them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                // Only a BarCode coupon draws an image. For any other type the card shows just the
                // text and the icon.
                when (couponType) {
                    is CouponType.BarCode -> {
                        // Display barcode image
                        Image(
                            bitmap = couponType.barCodeBitmap,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    else -> {
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Display the formatted barcode text
                val formattedText = GenerateQRandBarcode().formatBarcode(originalDiscountCode)
                // Unlike the expanded state, this text appears whatever the coupon type. It is
                // built on every recomposition by a new GenerateQRandBarcode formatting
                // originalDiscountCode.
                Text(
                    text = formattedText,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.ytel_font_bold)),
                    textAlign = TextAlign.Center
                )

                // The icon has its own interaction source and no indication. Its clickable takes
                // the tap in place of the card's, but it reports the same true value, so tapping
                // the icon or the card gives the same result.
                val iconInteractionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(id = R.drawable.zoom_in),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Dimension.SPACING_2.dp, bottom = Dimension.SPACING_2.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = iconInteractionSource,
                            indication = null
                        ) { onToggleExpand(true) }
                )
            }
        }
    }
}
