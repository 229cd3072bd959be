/*
 * Lists named text style variants: heading levels, body-copy sizes with underlined, highlighted,
 * subtitle and alert forms, and a separate medium style.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

enum class AppTextStyle {
    HEADINGS_2,
    HEADINGS_3,
    HEADINGS_4,
    HEADINGS_5,
    HEADINGS_6,
    HEADINGS_7,

    BODYCOPY_3,
    BODYCOPY_3_HIGHLIGHTED,
    BODYCOPY_4,
    BODYCOPY_5,
    BODYCOPY_5_UNDERLINED,
    BODYCOPY_5_HIGHLIGHTED,
    BODYCOPY_6,
    BODYCOPY_6_UNDERLINED,
    BODYCOPY_6_HIGHLIGHTED,
    BODYCOPY_6_HIGHLIGHTED_UNDERLINED,
    BODYCOPY_6_SUBTITLE,
    BODYCOPY_6_ALERT,

    BODYCOPY_7,

    MEDIUM
}
