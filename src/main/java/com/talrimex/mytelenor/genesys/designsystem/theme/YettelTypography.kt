/*
 * Collects the app's text styles into one immutable value made of heading, body and link groups
 * plus a private legacy group. The flat getters read through to those groups, and of() passes an
 * AppTextStyle and an optional weight to AppTextStyleMapper, built from the legacy styles and the
 * headings, to get a TextStyle inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Immutable
data class YettelTypography(
    val headings: HeadingStyles = HeadingStyles(),
    val body: BodyStyles = BodyStyles(),
    val links: LinkStyles = LinkStyles(),
    private val legacy: LegacyStyles = LegacyStyles(),
) {

    // Delegate properties for easy access
    val heading1 get() = headings.heading1
    /**
     * These getters have no backing field, so each read returns the value from the group this
     * instance holds.
     */
    val heading2 get() = headings.heading2
    val heading3 get() = headings.heading3
    val heading4 get() = headings.heading4
    val heading5 get() = headings.heading5
    val heading6 get() = headings.heading6
    val heading7 get() = headings.heading7

    val body1 get() = body.body1
    val body2 get() = body.body2
    val bodyCopy3 get() = body.bodycopy3
    val bodycopy4 get() = body.bodycopy4
    val bodycopy4Highlighted get() = body.bodycopy4Highlighted
    val bodycopy5 get() = body.bodycopy5
    val bodycopy5Highlighted get() = body.bodycopy5Highlighted
    val bodycopy6 get() = body.bodycopy6
    val bodycopy6Highlighted get() = body.bodycopy6Highlighted
    val bodycopy7 get() = body.bodycopy7
    val bodycopy7Highlighted get() = body.bodycopy7Highlighted
    val bodycopy8 get() = body.bodycopy8

    val link2 get() = links.link2
    val link3 get() = links.link3
    val link4 get() = links.link4

    val h1 get() = headings.h1
    val h4 get() = headings.h4

    // Maps an AppTextStyle through AppTextStyleMapper
    @Composable
    fun of(appTextStyle: AppTextStyle, weight: FontWeight? = null): TextStyle =
        AppTextStyleMapper(legacy, headings).mapToTextStyle(appTextStyle, weight)
}
