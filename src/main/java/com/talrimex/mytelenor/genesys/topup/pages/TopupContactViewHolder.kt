/*
 * Holds a TopupContactItemView so the adapter can reach it directly when binding a contact row.
 */
package com.talrimex.mytelenor.genesys.topup.pages

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.base.customview.TopupContactItemView

class TopupContactViewHolder(val contactItemView: TopupContactItemView) : RecyclerView.ViewHolder(contactItemView)
