/*
 * Describes one carousel page: its lead and button string resources, the BaseFragment class and
 * data to navigate to, and the dashboard analytics label logged on press.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import androidx.annotation.StringRes
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.DashboardEventLabel
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

data class CarouselPageModel(
    @StringRes val leadResId: Int,
    @StringRes val buttonResId: Int,
    val fragmentClass: Class<out BaseFragment<*>>,
    val fragmentData: FragmentData,
    val event: DashboardEventLabel
)
