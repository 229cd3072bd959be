/*
 * An abstract activity that shows one fragment. onCreate sets the subclass's binding as content
 * and places an instance of fragmentClass in fragmentHolder. After that it creates the view model
 * and colours the status bar.
 */
package com.talrimex.mytelenor.genesys.controller.base

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseSingleFragmentActivity<VM: ViewModel, VB: ViewBinding>: AppCompatActivity() {
    lateinit var viewBinding: VB
    lateinit var viewModel: VM


    private fun setStatusBarColor(@ColorRes colorRes: Int) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@BaseSingleFragmentActivity, colorRes)
        }
    }

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract val fragmentClass: Class<out Fragment>

    abstract val fragmentHolder: Int

    open val statusBarColorResource = android.R.color.transparent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = createViewBinding()
        setContentView(viewBinding.root)
        if (savedInstanceState == null) {
            // This runs only on a fresh start, because after recreation the fragment manager
            // restores the fragment itself. The class needs an accessible no-argument constructor,
            // or newInstance throws.
            supportFragmentManager.beginTransaction().replace(fragmentHolder, fragmentClass.getDeclaredConstructor().newInstance()).commit()
        }

        viewModel = createViewModel()
        setStatusBarColor(statusBarColorResource)
    }
}
