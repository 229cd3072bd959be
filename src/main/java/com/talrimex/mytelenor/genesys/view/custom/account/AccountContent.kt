/*
 * A plain FrameLayout subclass with no added behaviour, whose overloaded constructors allow
 * inflation from XML.
 */
package com.talrimex.mytelenor.genesys.view.custom.account

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AccountContent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
