/*
 * A clickable LinearLayout built from view_balance_details that opens BalancesFragment through
 * NavigationManager when tapped.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManager
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalancesFragment

class BalanceDetailsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_balance_details, this, true)
    }

    /**
     * The framework calls this only after inflating the view from XML, so a view created in code
     * gets no click listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener {
            NavigationManager.navigateTo(BalancesFragment::class.java)
        }
    }
}
