/*
 * Gives Compose-based activities a base that creates the subclass's view model in onCreate. It
 * then paints an opaque status bar with getStatusBarColorResource, which is transparent unless
 * overridden.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel

abstract class BaseComposeNavigationActivity<VM : ViewModel> : ComponentActivity() {

    lateinit var viewModel: VM

    @ColorRes
    open fun getStatusBarColorResource(): Int {
        return android.R.color.transparent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        setStatusBarColor(getStatusBarColorResource())
    }

    abstract fun createViewModel(): VM
    /**
     * Clears the translucent flag and enables system bar drawing, since the window only paints
     * statusBarColor with both of these set.
     */
    private fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }
}
