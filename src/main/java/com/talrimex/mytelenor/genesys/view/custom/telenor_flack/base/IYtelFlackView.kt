package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base

import android.content.Context
import androidx.annotation.IdRes
import com.talrimex.mytelenor.genesys.core.model.Flack

/**
 * View Interface that will be returned by
 * main view and used by the view model
 */
interface IYtelFlackView {

    /**
     * Bind the flack to the view
     */
    fun bind(flack: Flack)

    /**
     * Set up the view
     */
    fun setup()

    /**
     * Get the context of the view
     */
    fun getViewContext(): Context

    /**
     * Set the main title
     */
    fun setTitle(@IdRes title: Int)

    /**
     * Set the main title
     */
    fun setTitle(title: String)

    /**
     * Set the body content
     */
    fun setContent(@IdRes content: Int)

    /**
     * Set the body content
     */
    fun setContent(content: String)

    /**
     * Set button title
     */
    fun setButtonTitle(@IdRes title: Int)

    /**
     * Set button title
     */
    fun setButtonTitle(title: String)

    /**
     * Set secondary button title
     */
    fun setButtonSecondaryTitle(@IdRes title: Int)

    /**
     * Set secondary button title
     */
    fun setButtonSecondaryTitle(title: String)
}
