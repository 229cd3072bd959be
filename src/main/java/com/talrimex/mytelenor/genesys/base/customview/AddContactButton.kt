/*
 * A RelativeLayout that fills itself from view_add_contact when constructed and has no state or
 * click handling of its own.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.talrimex.mytelenor.genesys.R

class AddContactButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    RelativeLayout(context, attributeSet, defaultStyle) {

    init {
        // Passing this with attachToRoot true makes the inflated views direct children of this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_add_contact, this, true)
    }


}
