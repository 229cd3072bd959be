/*
 * Holds what BottomNotificationView.bind() applies: a required message plus icon, close icon and
 * background colour resources with defaults.
 */
package com.talrimex.mytelenor.genesys.base.customview.bottomnavigationview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.R

data class BottomNotificationViewModel(
    @DrawableRes val notificationIcon: Int = R.drawable.ic_error_outline,
    val notificationMessage: String,
    @DrawableRes val closeNotificationIcon: Int = R.drawable.ic_x_close,
    @ColorRes val notificationBackgroundColor: Int = R.color.white
)
