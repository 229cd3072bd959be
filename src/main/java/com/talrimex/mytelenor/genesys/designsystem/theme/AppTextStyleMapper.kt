/*
 * Turns an AppTextStyle key into a themed Compose TextStyle. A lazily built table pairs each key
 * with a legacy base style, a StyleType and, for headings, an optional fallback style.
 * mapToTextStyle looks the key up and hands the mapping to one composable builder per StyleType.
 * Each builder copies the base style and sets colour from YettelTheme, and may also set weight and
 * underline. Colours are read at call time rather than stored in the table, so mapping must run
 * inside composition and follows the current theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Holds no mutable state besides the lazy table; legacy supplies every base style and headings
 * supplies only the HEADINGS_2 fallback.
 */
internal class AppTextStyleMapper(
    private val legacy: LegacyStyles,
    private val headings: HeadingStyles
) {

    /**
     * The only builder that takes its colour from the surface palette instead of the text palette;
     * a null fontWeight keeps the base style's weight.
     */
    @Composable
    private fun createAlertStyle(baseStyle: TextStyle, fontWeight: FontWeight?): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.surface.mainAlertColor,
            fontWeight = fontWeight ?: baseStyle.fontWeight
        )
    }

    /**
     * Default path for plain body text; for example BODYCOPY_6 with a null weight keeps
     * bodyCopy6AppTextStyle's own weight and only recolours it.
     */
    @Composable
    private fun createBodyCopyStyle(baseStyle: TextStyle, fontWeight: FontWeight?): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor,
            fontWeight = fontWeight ?: baseStyle.fontWeight
        )
    }

    /**
     * Ignores any caller weight, so BODYCOPY_6_HIGHLIGHTED asked for FontWeight.Normal still comes
     * back Bold.
     */
    @Composable
    private fun createBoldStyle(baseStyle: TextStyle): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Like the bold builder, with underline added; the caller's weight has no effect here either.
     */
    @Composable
    private fun createBoldUnderlinedStyle(baseStyle: TextStyle): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    }

    // Without an explicit weight, the weight comes from the fallback style rather than the base style.
    @Composable
    private fun createHeadingStyle(baseStyle: TextStyle, fontWeight: FontWeight?, fallbackStyle: TextStyle): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor,
            fontWeight = fontWeight ?: fallbackStyle.fontWeight
        )
    }

    /**
     * Only recolours: weight, decoration and size all come from the base style, and the caller's
     * weight is not applied.
     */
    @Composable
    private fun createHighlightedStyle(baseStyle: TextStyle): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor
        )
    }

    /**
     * Same weight rule as body copy, but uses the subtitle text colour.
     */
    @Composable
    private fun createSubtitleStyle(baseStyle: TextStyle, fontWeight: FontWeight?): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textSubtitleColor,
            fontWeight = fontWeight ?: baseStyle.fontWeight
        )
    }

    /**
     * Keeps the caller's weight when given, unlike the bold-underlined variant, and always adds
     * underline.
     */
    @Composable
    private fun createUnderlinedStyle(baseStyle: TextStyle, fontWeight: FontWeight?): TextStyle {
        return baseStyle.copy(
            color = YettelTheme.colors.text.textColor,
            fontWeight = fontWeight ?: baseStyle.fontWeight,
            textDecoration = TextDecoration.Underline
        )
    }

    /**
     * Built once per mapper on first access, from whatever legacy and headings hold at that
     * moment. Several keys share one base style and differ only in StyleType; for example
     * BODYCOPY_5, BODYCOPY_5_UNDERLINED and BODYCOPY_5_HIGHLIGHTED all start from
     * bodyCopy5AppTextStyle.
     */
    private val styleMap by lazy {
        mapOf(
            AppTextStyle.BODYCOPY_3 to StyleMapping(
                baseStyle = legacy.bodyCopy3AppTextStyle,
                styleType = StyleType.BODY_COPY
            ),
            AppTextStyle.BODYCOPY_3_HIGHLIGHTED to StyleMapping(
                baseStyle = legacy.bodyCopy3HighlightedAppTextStyle,
                styleType = StyleType.HIGHLIGHTED
            ),
            AppTextStyle.BODYCOPY_4 to StyleMapping(
                baseStyle = legacy.bodyCopy4AppTextStyle,
                styleType = StyleType.BODY_COPY
            ),
            AppTextStyle.BODYCOPY_5 to StyleMapping(
                baseStyle = legacy.bodyCopy5AppTextStyle,
                styleType = StyleType.BODY_COPY
            ),
            AppTextStyle.BODYCOPY_5_UNDERLINED to StyleMapping(
                baseStyle = legacy.bodyCopy5AppTextStyle,
                styleType = StyleType.UNDERLINED
            ),
            AppTextStyle.BODYCOPY_5_HIGHLIGHTED to StyleMapping(
                baseStyle = legacy.bodyCopy5AppTextStyle,
                styleType = StyleType.BOLD
            ),
            AppTextStyle.BODYCOPY_6 to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.BODY_COPY
            ),
            AppTextStyle.BODYCOPY_6_HIGHLIGHTED to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.BOLD
            ),
            AppTextStyle.BODYCOPY_6_SUBTITLE to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.SUBTITLE
            ),
            AppTextStyle.BODYCOPY_6_ALERT to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.ALERT
            ),
            AppTextStyle.BODYCOPY_6_UNDERLINED to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.UNDERLINED
            ),
            AppTextStyle.BODYCOPY_6_HIGHLIGHTED_UNDERLINED to StyleMapping(
                baseStyle = legacy.bodyCopy6AppTextStyle,
                styleType = StyleType.BOLD_UNDERLINED
            ),
            AppTextStyle.BODYCOPY_7 to StyleMapping(
                baseStyle = legacy.bodyCopy7AppTextStyle,
                styleType = StyleType.BODY_COPY
            ),
            AppTextStyle.HEADINGS_2 to StyleMapping(
                baseStyle = legacy.heading2AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = headings.heading2
            ),
            AppTextStyle.HEADINGS_3 to StyleMapping(
                baseStyle = legacy.heading3AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = legacy.heading3AppTextStyle
            ),
            AppTextStyle.HEADINGS_4 to StyleMapping(
                baseStyle = legacy.heading4AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = legacy.heading4AppTextStyle
            ),
            AppTextStyle.HEADINGS_5 to StyleMapping(
                baseStyle = legacy.heading5AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = legacy.heading5AppTextStyle
            ),
            AppTextStyle.HEADINGS_6 to StyleMapping(
                baseStyle = legacy.heading6AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = legacy.heading6AppTextStyle
            ),
            AppTextStyle.HEADINGS_7 to StyleMapping(
                baseStyle = legacy.heading7AppTextStyle,
                styleType = StyleType.HEADING,
                fallbackStyle = legacy.heading7AppTextStyle
            ),
            AppTextStyle.MEDIUM to StyleMapping(
                baseStyle = legacy.medium2AppTextStyle,
                styleType = StyleType.BODY_COPY
            )
        )
    }

    @Composable
    fun mapToTextStyle(appTextStyle: AppTextStyle, fontWeight: FontWeight?): TextStyle {
        // A key with no table entry gets TextStyle.Default, which carries no theme colour.
        val mapping = styleMap[appTextStyle] ?: return TextStyle.Default

        return when (mapping.styleType) {
            StyleType.BODY_COPY -> createBodyCopyStyle(mapping.baseStyle, fontWeight)
            StyleType.HIGHLIGHTED -> createHighlightedStyle(mapping.baseStyle)
            StyleType.BOLD -> createBoldStyle(mapping.baseStyle)
            StyleType.UNDERLINED -> createUnderlinedStyle(mapping.baseStyle, fontWeight)
            StyleType.BOLD_UNDERLINED -> createBoldUnderlinedStyle(mapping.baseStyle)
            StyleType.SUBTITLE -> createSubtitleStyle(mapping.baseStyle, fontWeight)
            StyleType.ALERT -> createAlertStyle(mapping.baseStyle, fontWeight)
            // For HEADINGS_2 a null weight takes headings.heading2's weight over the legacy base
            // weight. For the other headings the fallback is the base itself, so they behave like
            // body copy. A missing fallback also falls back to the base.
            StyleType.HEADING -> createHeadingStyle(
                mapping.baseStyle,
                fontWeight,
                mapping.fallbackStyle ?: mapping.baseStyle
            )
        }
    }

    /**
     * fallbackStyle is read only on the HEADING branch; other types leave it null.
     */
    private data class StyleMapping(
        val baseStyle: TextStyle,
        val styleType: StyleType,
        val fallbackStyle: TextStyle? = null
    )

    /**
     * The when in mapToTextStyle covers every constant with no else branch. Adding a constant
     * therefore needs a matching branch and builder, or the code will not compile.
     */
    private enum class StyleType {
        BODY_COPY,
        HIGHLIGHTED,
        BOLD,
        UNDERLINED,
        BOLD_UNDERLINED,
        SUBTITLE,
        ALERT,
        HEADING
    }
}
