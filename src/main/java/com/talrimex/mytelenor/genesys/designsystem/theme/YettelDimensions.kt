package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Yettel Design System Dimension Tokens
 * 
 * - Icon sizes: 16dp to 48dp range
 * - Corner radius: 4dp (small), 8dp (medium), 16dp (large)
 * - Stroke widths: 1dp (thin), 2dp (regular), 3dp (thick)
 */
@Immutable
data class YettelDimensions(
    // MARK: - Icon Sizes
    val iconSize: IconSize = IconSize(),
    
    // MARK: - Border Radius
    val cornerRadius: CornerRadius = CornerRadius(),
    
    // MARK: - Spacing & Layout

    val spacing: Spacing = Spacing(),
    
    // MARK: - Shape System
    val shapes: Shapes = Shapes(),
    
    // MARK: - Stroke Widths
    val strokeWidth: StrokeWidth = StrokeWidth(),
    
    // MARK: - Aspect Ratios
    val aspectRatio: AspectRatios = AspectRatios()
) {
    
    // MARK: - Icon Size System
    data class IconSize(
        val tiny: Dp = 16.dp,        // Extra small icons
        val small: Dp = 20.dp,       // Small icons
        val medium: Dp = 24.dp,      // Standard icon size
        val large: Dp = 32.dp,       // Large icons
        val extraLarge: Dp = 40.dp,  // Extra large icons
        val giant: Dp = 48.dp        // Giant icons
    )
    
    // MARK: - Corner Radius System  
    data class CornerRadius(
        val dp4: Dp = 4.dp,          // Small radius
        val dp8: Dp = 8.dp,          // Medium radius
        val dp16: Dp = 16.dp,        // Large radius
        val dp20: Dp = 20.dp,        // Extra large radius
        val dp24: Dp = 24.dp,        // Huge radius
        val small: Dp = dp4,
        val medium: Dp = dp8,
        val large: Dp = dp16,
        val extraLarge: Dp = dp20,
        val huge: Dp = dp24,
        val smallPercent: Int = 10,
        val mediumPercent: Int = 25,
        val largePercent: Int = 50,
        val fullPercent: Int = 100
    ) {
        /**
         * The Dp overloads give a fixed radius whatever the component size. They read the current
         * small..huge values, not the dp4..dp24 tokens. Calling copy(dp4 = 6.dp) leaves small at
         * 4dp, because the default was applied only when the instance was first built.
         */
        fun smallShape(): RoundedCornerShape = RoundedCornerShape(small)
        /**
         * Each call builds a new shape instance. Callers that compare shapes get structural
         * equality from RoundedCornerShape, not identity.
         */
        fun mediumShape(): RoundedCornerShape = RoundedCornerShape(medium)
        fun largeShape(): RoundedCornerShape = RoundedCornerShape(large)
        fun extraLargeShape(): RoundedCornerShape = RoundedCornerShape(extraLarge)
        fun hugeShape(): RoundedCornerShape = RoundedCornerShape(huge)
        /**
         * The Int overload treats the value as a percent of the shape's shorter side, not as dp,
         * and must stay within 0..100 or construction throws. For example, on a 40×100dp shape, 10
         * gives a 4dp radius.
         */
        fun smallPercentShape(): RoundedCornerShape = RoundedCornerShape(smallPercent)
        fun mediumPercentShape(): RoundedCornerShape = RoundedCornerShape(mediumPercent)
        /**
         * On that 40×100dp shape, 50 gives 20dp, which is already a full pill end.
         */
        fun largePercentShape(): RoundedCornerShape = RoundedCornerShape(largePercent)
        /**
         * Here 100 asks for 40dp per corner. Compose scales opposing corners down to fit the
         * shorter side, so this draws the same outline as largePercentShape.
         */
        fun fullPercentShape(): RoundedCornerShape = RoundedCornerShape(fullPercent)
    }
    
    // MARK: - Spacing System
    data class Spacing(

        val dp2: Dp = 2.dp,          // 0.5x unit
        val dp4: Dp = 4.dp,          // 1x unit
        val dp6: Dp = 6.dp,          // 1.5x unit
        val dp7: Dp = 7.dp,          // 1.75x unit
        val dp8: Dp = 8.dp,          // 2x unit
        val dp12: Dp = 12.dp,        // 3x unit
        val dp16: Dp = 16.dp,        // 4x unit
        val dp20: Dp = 20.dp,        // 5x unit
        val dp24: Dp = 24.dp,        // 6x unit
        val dp28: Dp = 28.dp,        // 7x unit
        val dp30: Dp = 30.dp,
        val dp32: Dp = 32.dp,        // 8x unit
        val dp34: Dp = 34.dp,
        val dp40: Dp = 40.dp,        // 10x unit
        val dp44: Dp = 44.dp,
        val dp48: Dp = 48.dp,        // 12x unit
        val dp50: Dp = 50.dp,
        val dp52: Dp = 52.dp,
        val dp56: Dp = 56.dp,
        val dp75: Dp = 75.dp,
        val dp80: Dp = 80.dp,
        val dp92: Dp = 92.dp,
        val dp100: Dp = 100.dp,
        val dp108: Dp = 108.dp,
        val dp116: Dp = 116.dp,
        val dp120: Dp = 120.dp,
        val dp140: Dp = 140.dp,
        val dp160: Dp = 160.dp,
        val extraSmall: Dp = dp4,
        val small: Dp = dp8,
        val smallMedium: Dp = dp12,
        val medium: Dp = dp16,
        val large: Dp = dp24,
        val extraLarge: Dp = dp32,
        val huge: Dp = dp40,
        val giant: Dp = dp48
    )
    

    // MARK: - Shape System
    data class Shapes(
        // Base shape tokens
        val dp4: Dp = 4.dp,
        val dp8: Dp = 8.dp,

        val dp16: Dp = 16.dp,
        val dp18: Dp = 18.dp,
        val dp20: Dp = 20.dp,

        // Component-specific shapes
        val cardShape: Shape = RoundedCornerShape(dp8),
        val cardShapeLarge: Shape = RoundedCornerShape(dp16),
        val buttonShape: Shape = RoundedCornerShape(100), // Fully rounded
        val buttonShapeSmall: Shape = RoundedCornerShape(50), // Fully rounded
        val dialogShape: Shape = RoundedCornerShape(dp16),
        val bottomSheetShape: Shape = RoundedCornerShape(topStart = dp20, topEnd = dp20),
        val circleShape: Shape = CircleShape,
        val squareShape: Shape = RoundedCornerShape(0.dp),
        val topAppBarShape: Shape = RoundedCornerShape(bottomEnd = dp20, bottomStart = dp20),
        val textFieldShape: Shape = RoundedCornerShape(dp8),
        val tooltipShape: Shape = RoundedCornerShape(dp8),
        val chipShape: Shape = RoundedCornerShape(dp18)
    )
    
    // MARK: - Stroke Width System
    data class StrokeWidth(
        val dp1: Dp = 1.dp,                  // Thin strokes
        val dp2: Dp = 2.dp,                  // Regular strokes
        val dp3: Dp = 3.dp,                  // Thick strokes
        val hairline: Dp = Dp.Hairline,  // 1px stroke (Dp.Hairline)
        val thin: Dp = dp1,
        val regular: Dp = dp2,
        val thick: Dp = dp3
    )
    
    // MARK: - Aspect Ratios
    data class AspectRatios(
        val ratio15x7: Float = 15f / 7f  // ~2.142857
    )
}
