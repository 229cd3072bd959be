package com.talrimex.mytelenor.genesys.flow.coupons.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseNavGraphActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import java.util.Locale

/** BaseCouponComposeFragment is an abstract class that extends BaseComposeFragment and provides some functionalities.
 *profileType: the user's profile type in upper case, read once when the fragment is created
 *finishAfterTransition(): finishes the activity after transition
 *navigateTo(direction: NavDirections): navigates to another fragment using the navigation direction
 *popBackStack(): pops the back stack of the activity that holds the navigation graph
 *getStatusBarColorResource(): returns the color resource of the status bar
 *override fun setup(): just a placeholder function for setting up the view
 *override fun onViewModelCreated(): just a placeholder function for after the view model is created
 **/
abstract class BaseCouponComposeFragment<VM: ViewModel>  : BaseComposeFragment<VM>() {
    @Override
    override fun setup(view: View, savedInstanceState: Bundle?) {
    }
    @Override
    override fun onViewModelCreated() {
    }

    /**
     * These casts throw if the fragment is detached or hosted by an activity that is not a
     * BaseNavGraphActivity.
     */
    fun finishAfterTransition() {
        (activity as BaseNavGraphActivity<*, *>).finishAfterTransition()
    }

    fun navigateTo(direction: NavDirections) {
        (activity as BaseNavGraphActivity<*, *>).navigateTo(direction)
    }

    fun popBackStack() {
        (activity as BaseNavGraphActivity<*, *>).popBackStack()
    }

    /**
     * Read once when the fragment is constructed and upper-cased with Locale.ROOT, so the
     * comparison below does not depend on the device locale. It is null when no profile type is
     * stored.
     */
    val profileType: String? = CoreDependencyFactory.yettelPreferences.getUserProfileType()?.uppercase(Locale.ROOT)

    fun getStatusBarColorResource(): Int {
        // Only a value equal to ProfileType.YOLO.value gets the background colour. Any other
        // value, including null, gets the primary toolbar colour.
        return if (profileType == ProfileType.YOLO.value) R.color.colorBackground
        else R.color.colorToolbarPrimary
    }
}
