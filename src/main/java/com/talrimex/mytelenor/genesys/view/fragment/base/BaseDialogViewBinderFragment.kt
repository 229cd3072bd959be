/*
 * Dialog base that inflates contentViewLayout through DataBindingUtil, keeps the result in binding
 * and returns its root as the dialog's content view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class BaseDialogViewBinderFragment<VB : ViewBinding> : BaseDialogFragment() {

    abstract val contentViewLayout: Int
    internal var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is cast to VB unchecked, so VB must be the class generated for
        // contentViewLayout; the fragment attaches the root itself.
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                contentViewLayout,
                container,
                false
            ) as VB?
        return binding?.root
    }
}
