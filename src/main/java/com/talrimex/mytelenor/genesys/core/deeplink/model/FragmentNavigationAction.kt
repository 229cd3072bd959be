package com.talrimex.mytelenor.genesys.core.deeplink.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Fragment-based destination navigation.
 */
data class FragmentNavigationAction(
    val fragmentClass: KClass<out Fragment>,
    val args: Bundle = Bundle(),
    val containerId: Int? = null,
    override val addToBackStack: Boolean = true,
    override val clearBackStack: Boolean = false,
    override val singleTop: Boolean = false
) : NavigationAction
