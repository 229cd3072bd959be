/*
 * Defines two complete color themes, one light and one dark, as top-level `YettelColors` values.
 * Each theme is built from named entries of `RawColor` and grouped into background, surface, text,
 * icon, border and gradient sets. The first five groups are filled positionally, so a color's role
 * comes only from its slot in the constructor, and the same slot in both themes gives that role's
 * light and dark color. A slot's role therefore depends on the constructor's parameter order. The
 * gradient group uses named arguments and mixes start/end color pairs with ready-made `Brush`
 * objects.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Background
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Border
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Gradient
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Surface
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelColors.Text

/**
 * Light theme. In each positional group, reordering or inserting a parameter in the group's class
 * moves every later color into a different role without any compile error, so change the
 * constructor and both themes' argument lists together. The fifth background entry is the only
 * translucent background here: `navy950` at 80% opacity. Most gradient pairs fade to a copy of
 * their start hue with alpha 0, but `secondary` ends on opaque white and `quinary` changes hue as
 * it fades. `septenary` lists `lime400` twice before a literal `Color` value that is not taken
 * from `RawColor`. `Brush.verticalGradient` spaces the colors evenly at 0, 0.5 and 1, so the top
 * half is solid `lime400` and only the bottom half blends. `octonary` runs from `blue950` at 20%
 * opacity to opaque `blue950`.
 */
val lightYettelColors = YettelColors(
    background = Background(
        RawColor.alertBackground,
        RawColor.grey50,
        RawColor.white,
        RawColor.black,
        RawColor.navy950.copy(alpha = 0.8f),
        RawColor.white,
        RawColor.warning100,
        RawColor.blue950,
        RawColor.blue200,
        RawColor.grey900,
        RawColor.grey50,
        RawColor.grey900,
        RawColor.grey50,
        RawColor.white,
        RawColor.white,
        RawColor.grey50,
        RawColor.lime400,
        RawColor.white,
        RawColor.blue200,
        RawColor.grey50,
        RawColor.blue950,
        RawColor.blue950,
        RawColor.white,
        RawColor.blue950,
        RawColor.white,
        RawColor.white,
        RawColor.grey50,
        RawColor.white,
        RawColor.blue100,
        RawColor.blue950,
        RawColor.grey100,
        RawColor.lime400,
        RawColor.white,
        RawColor.white,
        RawColor.grey0,
        RawColor.navy950
    ),
    surface = Surface(
        RawColor.navy950,
        RawColor.lime400,
        RawColor.white,
        RawColor.sky,
        RawColor.grey100,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.grey200,
        RawColor.blue100,
        RawColor.orange100,
        RawColor.red100,
        RawColor.green100,
        RawColor.sky,
        RawColor.white,
        RawColor.sky,
        RawColor.navy950,
        RawColor.white,
        RawColor.white,
        RawColor.orange100,
        RawColor.red100,
        RawColor.green100,
        RawColor.red500,
        RawColor.lime400,
        RawColor.white,
        RawColor.grey50,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.grey200,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.grey800,
        RawColor.lime400,
        RawColor.lime600,
        RawColor.grey800,
        RawColor.lime600,
        RawColor.navy50,
        RawColor.grey900,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.white,
        RawColor.lime400,
        RawColor.blue950,
        RawColor.grey300,
        RawColor.blue950,
        RawColor.grey100,
        RawColor.grey300,
        RawColor.grey,
        RawColor.blue950,
        RawColor.grey100,
        RawColor.mainAlertColor,
        RawColor.white,
        RawColor.blue950,
        RawColor.lime400,
        RawColor.grey200,
        RawColor.blue200,
        RawColor.black,
        RawColor.grey300,
        RawColor.grey200,
        RawColor.grey100,
        RawColor.navy50,
        RawColor.navy50,
        RawColor.blue400,
        RawColor.blue300
    ),
    text = Text(
        RawColor.navy950,
        RawColor.white,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.grey500,
        RawColor.navy950,
        RawColor.grey500,
        RawColor.grey200,
        RawColor.red500,
        RawColor.orange500,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.white,
        RawColor.lime400,
        RawColor.grey200,
        RawColor.navy950,
        RawColor.white,
        RawColor.grey800,
        RawColor.lime600,
        RawColor.redMaterialLight,
        RawColor.navy950,
        RawColor.grey0,
        RawColor.primaryVariantMaterial,
        RawColor.blue950,
        RawColor.white,
        RawColor.blue950,
        RawColor.white,
        RawColor.grey600,
        RawColor.grey400,
        RawColor.blue950,
        RawColor.white,
        RawColor.blue950,
        RawColor.grey500,
        RawColor.grey500,
        RawColor.white
    ),
    icon = Icon(
        RawColor.navy950,
        RawColor.lime400,
        RawColor.grey0,
        RawColor.navy950,
        RawColor.sky,
        RawColor.grey500,
        RawColor.grey500,
        RawColor.grey200,
        RawColor.navy950,
        RawColor.blue500,
        RawColor.orange500,
        RawColor.red500,
        RawColor.green500,
        RawColor.black,
        RawColor.navy950,
        RawColor.white,
        RawColor.navy950,
        RawColor.white,
        RawColor.grey0,
        RawColor.grey300,
        RawColor.lime400,
        RawColor.lime400,
        RawColor.white,
        RawColor.navy400
    ),
    border = Border(
        RawColor.grey100,
        RawColor.navy950,
        RawColor.grey200,
        RawColor.red500,
        RawColor.orange500,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.lime400,
        RawColor.lime400,
        RawColor.grey100,
        RawColor.grey100,
        RawColor.blue950
    ),
    gradient = Gradient(
        primary = GradientColor(
            startColor = RawColor.lime400,
            endColor = RawColor.limeGradient
        ),
        secondary = GradientColor(
            startColor = RawColor.navy950,
            endColor = RawColor.white,
        ),
        tertiary = GradientColor(
            startColor = RawColor.lime400,
            endColor = RawColor.lime400.copy(alpha = 0f)
        ),
        quaternary = GradientColor(
            startColor = RawColor.sky,
            endColor = RawColor.sky.copy(alpha = 0f)
        ),
        quinary = GradientColor(
            startColor = RawColor.white,
            endColor = RawColor.sky.copy(alpha = 0f)
        ),
        senary = GradientColor(
            startColor = RawColor.navy950,
            endColor = RawColor.navy950.copy(alpha = 0f)
        ),
        septenary = Brush.verticalGradient(
            colors = listOf(
                RawColor.lime400,
                RawColor.lime400,
                Color(0xFF70C31D)
            )
        ),
        octonary = Brush.verticalGradient(
            colors = listOf(
                RawColor.blue950.copy(alpha = 0.2F),
                RawColor.blue950,
            )
        )
    )
)


/**
 * Dark theme, matched slot by slot with `lightYettelColors`. A given position in each group holds
 * the dark counterpart of the light entry at the same position. Many roles stay the same in both
 * themes, such as the first background entry and the status-style surface and text colors. Others
 * swap: the first text entry is white here and `navy950` in light. In this theme every gradient
 * pair from `secondary` to `senary` ends on a fully transparent copy of its start color.
 * `septenary` repeats `blue950` so the upper half stays solid before it blends to `grey900` at the
 * bottom. `octonary` is identical to the light theme's, so that gradient looks the same in both
 * themes.
 */
val darkYettelColors = YettelColors(
    background = Background(
        RawColor.alertBackground,
        RawColor.black,
        RawColor.navy950,
        RawColor.white,
        RawColor.black.copy(alpha = 0.8f),
        RawColor.blue950,
        RawColor.warning100,
        RawColor.blue200,
        RawColor.blue200,
        RawColor.grey900,
        RawColor.blue950,
        RawColor.grey900,
        RawColor.black,
        RawColor.blue950,
        RawColor.black,
        RawColor.blue950,
        RawColor.blue950,
        RawColor.blue950,
        RawColor.blue200,
        RawColor.grey600,
        RawColor.blue200,
        RawColor.blue950,
        RawColor.blue950,
        RawColor.lime400,
        RawColor.blue950,
        RawColor.navy800,
        RawColor.grey700,
        RawColor.grey900,
        RawColor.grey900,
        RawColor.grey800,
        RawColor.grey800,
        RawColor.blue950,
        RawColor.grey800,
        RawColor.grey800,
        RawColor.navy950,
        RawColor.lime400
    ),
    surface = Surface(
        RawColor.lime400,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.sky,
        RawColor.grey800,
        RawColor.lime400,
        RawColor.lime400,
        RawColor.grey800,
        RawColor.blue100,
        RawColor.orange100,
        RawColor.red100,
        RawColor.green100,
        RawColor.grey900,
        RawColor.navy950,
        RawColor.grey900,
        RawColor.grey900,
        RawColor.white,
        RawColor.navy950,
        RawColor.orange500,
        RawColor.red500,
        RawColor.green500,
        RawColor.red500,
        RawColor.navy950,
        RawColor.grey900,
        RawColor.grey800,
        RawColor.grey900,
        RawColor.lime400,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.grey800,
        RawColor.navy950,
        RawColor.grey800,
        RawColor.lime600,
        RawColor.lime600,
        RawColor.grey900,
        RawColor.grey900,
        RawColor.navy950,
        RawColor.grey800,
        RawColor.grey800,
        RawColor.white,
        RawColor.grey700,
        RawColor.white,
        RawColor.lime400,
        RawColor.grey100,
        RawColor.grey300,
        RawColor.white,
        RawColor.lime400,
        RawColor.grey100,
        RawColor.mainAlertColor,
        RawColor.blue950,
        RawColor.lime400,
        RawColor.blue950,
        RawColor.grey200,
        RawColor.blue200,
        RawColor.white,
        RawColor.black,
        RawColor.grey700,
        RawColor.grey800,
        RawColor.grey900,
        RawColor.grey900,
        RawColor.blue400,
        RawColor.blue300
    ),
    text = Text(
        RawColor.white,
        RawColor.navy950,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.grey500,
        RawColor.lime400,
        RawColor.grey500,
        RawColor.grey800,
        RawColor.red500,
        RawColor.orange500,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.white,
        RawColor.navy950,
        RawColor.grey800,
        RawColor.navy950,
        RawColor.white,
        RawColor.lime600,
        RawColor.lime600,
        RawColor.redMaterialDark,
        RawColor.navy950,
        RawColor.grey0,
        RawColor.primaryVariantMaterial,
        RawColor.white,
        RawColor.white,
        RawColor.white,
        RawColor.blue950,
        RawColor.grey600,
        RawColor.grey200,
        RawColor.blue200,
        RawColor.blue950,
        RawColor.white,
        RawColor.grey500,
        RawColor.grey500,
        RawColor.white
    ),
    icon = Icon(
        RawColor.white,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.sky,
        RawColor.grey500,
        RawColor.grey500,
        RawColor.grey800,
        RawColor.lime400,
        RawColor.blue500,
        RawColor.orange500,
        RawColor.red500,
        RawColor.green500,
        RawColor.white,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.navy950,
        RawColor.grey500,
        RawColor.grey900,
        RawColor.blue950,
        RawColor.white,
        RawColor.lime400
    ),
    border = Border(
        RawColor.grey800,
        RawColor.lime400,
        RawColor.grey800,
        RawColor.red500,
        RawColor.orange500,
        RawColor.lime400,
        RawColor.navy950,
        RawColor.lime400,
        RawColor.blue950,
        RawColor.navy800,
        RawColor.blue800,
        RawColor.grey100
    ),
    gradient = Gradient(
        primary = GradientColor(
            startColor = RawColor.navy950,
            endColor = RawColor.navyGradient
        ),
        secondary = GradientColor(
            startColor = RawColor.white,
            endColor = RawColor.white.copy(alpha = 0F)
        ),
        tertiary = GradientColor(
            startColor = RawColor.lime400,
            endColor = RawColor.lime400.copy(alpha = 0F)
        ),
        quaternary = GradientColor(
            startColor = RawColor.sky,
            endColor = RawColor.sky.copy(alpha = 0F)
        ),
        quinary = GradientColor(
            startColor = RawColor.navy950,
            endColor = RawColor.navy950.copy(alpha = 0F)
        ),
        senary = GradientColor(
            startColor = RawColor.lime400,
            endColor = RawColor.lime400.copy(alpha = 0F)
        ),
        septenary = Brush.verticalGradient(
            colors = listOf(
                RawColor.blue950,
                RawColor.blue950,
                RawColor.grey900
            )
        ),
        octonary = Brush.verticalGradient(
            colors = listOf(
                RawColor.blue950.copy(alpha = 0.2f),
                RawColor.blue950,
            )
        )
    )
)
