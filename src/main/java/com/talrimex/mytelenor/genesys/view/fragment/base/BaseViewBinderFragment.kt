/*
 * Adds a setup() hook to the base fragment, called on each view creation after the base
 * onViewCreated steps.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseViewBinderFragment<VB : ViewBinding> : BaseFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    open fun setup() {}
}
