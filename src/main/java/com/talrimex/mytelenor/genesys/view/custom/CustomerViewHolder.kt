/*
 * Wraps a CustomerAccountFlackView as a RecyclerView item and keeps a typed reference for binding
 * without casting.
 */
package com.talrimex.mytelenor.genesys.view.custom

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountFlackView

class CustomerViewHolder(val customerItemView: CustomerAccountFlackView) :
    RecyclerView.ViewHolder(customerItemView)
