/*
 * A contract that ties a BaseActivity to a hook that handles an Intent, which may be null.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

interface IBaseActivity<T: ViewModel, VB: ViewBinding> {
    val activity: BaseActivity<T, VB>
    fun processIntent(intent: Intent?)
}
