package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding

abstract class BaseViewBinderFragment<VB : ViewBinding> : BaseFragment() {
    internal var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // contentViewLayout must be a data-binding layout whose generated binding is VB.
        binding = DataBindingUtil.inflate(inflater, contentViewLayout, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup() runs after the page-visit event is sent and the toolbar update is posted.
        setup()
    }

    open fun setup() {}
}
