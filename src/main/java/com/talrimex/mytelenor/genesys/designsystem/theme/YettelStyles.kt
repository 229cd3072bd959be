/*
 * Gathers one style object per component kind (buttons, badges, three message variants, navigation
 * items, service status labels and carousel indicators) into a single value that YettelTheme
 * provides through a composition local and exposes as YettelTheme.styles.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge.YettelBadgeStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.YettelButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.carouselindicator.YettelCarouselIndicatorStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.YettelNavigationItemStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.YettelCriticalMessageStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.YettelShortMessageStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.YettelUserActionStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.servicesatuslabel.YettelServiceStatusLabelStyle

/**
 * Every field defaults to its style's no-argument constructor, so YettelStyles() yields the full
 * default set. As a data class it offers copy(), which can replace one component's style, for
 * example buttonStyle, while keeping the other seven unchanged.
 */
data class YettelStyles(
    val buttonStyle: YettelButtonStyle = YettelButtonStyle(),
    val badgeStyle: YettelBadgeStyle = YettelBadgeStyle(),
    val shortMessageStyle: YettelShortMessageStyle = YettelShortMessageStyle(),
    val criticalMessageStyle: YettelCriticalMessageStyle = YettelCriticalMessageStyle(),
    val userActionStyle: YettelUserActionStyle = YettelUserActionStyle(),
    val navigationItemStyle: YettelNavigationItemStyle = YettelNavigationItemStyle(),
    val serviceStatusLabelStyle: YettelServiceStatusLabelStyle = YettelServiceStatusLabelStyle(),
    val carouselIndicatorStyle: YettelCarouselIndicatorStyle = YettelCarouselIndicatorStyle(),
)
