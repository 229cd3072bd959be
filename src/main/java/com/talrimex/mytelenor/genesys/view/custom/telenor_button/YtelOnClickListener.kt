/*
 * Click callbacks with separate handlers for enabled and disabled clicks.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

import android.view.View

interface YtelOnClickListener {
    fun onClickEnabled(view: View)
    fun onClickDisabled(view: View)
}
