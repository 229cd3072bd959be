package com.talrimex.mytelenor.genesys.core.deeplink.model

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Activity navigation action for deep link navigation
 */
data class ActivityNavigationAction(
    val activityClass: KClass<out Activity>,
    val extras: Bundle = Bundle(),
    val flags: Int = 0,
    val requestCode: Int? = null,
    override val addToBackStack: Boolean = true,
    override val clearBackStack: Boolean = false,
    override val singleTop: Boolean = false
) : NavigationAction
