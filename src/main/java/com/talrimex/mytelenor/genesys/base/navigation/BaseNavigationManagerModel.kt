/*
 * Collects, when it is built, the handles a navigation manager needs from one activity: its
 * lifecycle, fragment manager, fragment container id and application context. Each is read once
 * from activity.activity and stored, so they stay tied to that activity for the model's lifetime.
 * handleStateLoss defaults to true.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.IBaseActivity

class BaseNavigationManagerModel<T : ViewModel, VB : ViewBinding>(val activity: IBaseActivity<T, VB>, val handleStateLoss: Boolean = true) {

    val baseActivity: BaseActivity<T, VB> = activity.activity
    val lifecycle: Lifecycle = baseActivity.lifecycle
    val supportFragmentManager: FragmentManager = baseActivity.supportFragmentManager

    @IdRes
    val fragmentContainerId = baseActivity.getFragmentContainer()
    val applicationContext: Context = baseActivity.applicationContext
}
