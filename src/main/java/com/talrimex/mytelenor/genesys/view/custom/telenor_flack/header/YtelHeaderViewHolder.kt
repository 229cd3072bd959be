/*
 * Holds one YtelHeaderView as a RecyclerView row, exposing it for binding.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.header

import androidx.recyclerview.widget.RecyclerView

class YtelHeaderViewHolder(val ytelHeaderView: YtelHeaderView) :
    RecyclerView.ViewHolder(ytelHeaderView)
