/*
 * Declares the host hooks a navigator relies on: fragment navigation plus access to the current
 * Activity and Context.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData

interface NavigatorContext {
    /**
     * Only fragmentClass is required. The other parameters default to no back stack, animated, not
     * singleton, and four slide animation resources.
     */
    fun <T : Fragment> navigateToFragment(
        fragmentClass: Class<T>,
        addToBackStack: Boolean = false,
        animate: Boolean = true,
        fragmentData: FragmentData? = null,
        parcelable: Parcelable? = null,
        singletonInStack: Boolean = false,
        animationEnter: Int = R.anim.slide_in_left,
        animationExit: Int = R.anim.slide_out_left,
        animationPopEnter: Int = R.anim.slide_in_right,
        animationPopExit: Int = R.anim.slide_out_right
    )
    fun getActivity(): Activity
    fun getContext(): Context
}
