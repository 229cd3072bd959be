package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate

/**
 * Shared composable lambdas for the date picker header.
 */
object ComposableSingletonsDatePickerHeaderKt {
    /**
     * Icon for the previous month button.
     */
    internal val `lambda$-510119283`: @Composable () -> Unit = {
        Icon(
            IconConfig(
                YettelTheme.colors.icon.default,
                YettelTheme.dimensions.iconSize.medium,
                R.drawable.chevron_arrow_left,
                "Previous month"
            )
        )
    }

    /**
     * Icon for the next month button.
     */
    internal val `lambda$-38895356`: @Composable () -> Unit = {
        Icon(
            IconConfig(
                YettelTheme.colors.icon.default,
                YettelTheme.dimensions.iconSize.medium,
                R.drawable.chevron_arrow_right,
                "Next month"
            )
        )
    }

    /**
     * Icon for the advanced selector button.
     */
    internal val `lambda$623752991`: @Composable () -> Unit = {
        Icon(
            IconConfig(
                YettelTheme.colors.icon.default,
                YettelTheme.dimensions.iconSize.medium,
                R.drawable.chevron_arrow_down,
                "Advanced selector"
            )
        )
    }

    /**
     * Primary date picker header for the current date.
     */
    internal val `lambda$198293201`: @Composable () -> Unit = {
        DatePickerHeader(
            false,
            LocalDate.now()
        )
    }

    /**
     * Secondary date picker header for the current date.
     */
    internal val `lambda$1018000449`: @Composable () -> Unit = {
        DatePickerHeader(
            true,
            LocalDate.now()
        )
    }
}
