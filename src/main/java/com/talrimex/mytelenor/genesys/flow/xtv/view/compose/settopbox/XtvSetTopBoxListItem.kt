/*
 * Renders one row for a set-top box: an 88dp image on the left, with a warning badge laid over it
 * when the box is not active, and a column of three text lines beside it. The caller supplies the
 * list position, the box data and the active flag, and nothing is stored, so the row depends only
 * on those three inputs. The active flag controls the badge, the weight of the serial line and
 * whether the status line shows the rental fee or an inactive-penalty notice. Nullable fields of
 * the box fall back to localized or empty text.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.settopbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.xtv.TVBox
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey

/**
 * The index is zero-based and is used only in the fallback title; isActive is passed in by the
 * caller and is not read from setTopBox.
 */
@Composable
fun XtvSetTopBoxListItem(
    index: Int,
    setTopBox: TVBox,
    isActive: Boolean
) {
    // Children are top-aligned, and both the image box and the text column are 88dp tall, so their
    // tops and bottoms line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image Box
        Box(
            modifier = Modifier.size(88.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_yettel_text_navy_background),
                contentDescription = "Yettel image",
                modifier = Modifier.size(88.dp)
            )

            // Warning Box, drawn over the image
            if (!isActive) {
                // The parent Box centres its content, so this 56dp badge sits in the middle of the
                // 88dp image and leaves 16dp of image visible on each side.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .background(
                            color = RawColor.warning100,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.warning),
                        contentDescription = "Warning icon",
                        modifier = Modifier.size(24.dp),
                        tint = RawColor.warning
                    )
                }
            }
        }

        // The text column is fixed to the image height and centres its lines vertically. When
        // description is null, the title is the localized label followed by index + 1, so index 0
        // shows as 1.
        Spacer(modifier = Modifier.width(8.dp))

        // Text Section
        Column(
            modifier = Modifier.height(88.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = setTopBox.description
                    ?: "${XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_LIST_ITEM.localized()} ${index + 1}",
                color = YettelTheme.colors.text.textColor,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )

            // A null serialNo renders an empty Text that still takes a line of height, so the 3dp
            // gaps and the status line keep their positions.
            Spacer(modifier = Modifier.height(3.dp))

            // Subtitle (serialNo)
            Text(
                text = setTopBox.serialNo ?: "",
                color = YettelTheme.colors.text.textColor,
                fontWeight = if (isActive) FontWeight.Bold else FontWeight.Light,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )

            Spacer(modifier = Modifier.height(3.dp))

            // Status text
            Text(
                text = if (isActive) {
                    // An active box with a fee shows the number followed by the literal suffix, so
                    // 1990 becomes "1990 Ft / hó". A null fee shows the localized default error
                    // instead.
                    setTopBox.rentalFee?.let { "$it Ft / hó" }
                        ?: XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_DEFAULT_ERROR.localized()
                } else {
                    // Inactive rows always show the penalty text, whatever rentalFee holds.
                    XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_INACTIVE_PENALTY.localized()
                },
                color = YettelTheme.colors.text.textColor,
                fontWeight = FontWeight.Bold,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )
        }
    }
}
