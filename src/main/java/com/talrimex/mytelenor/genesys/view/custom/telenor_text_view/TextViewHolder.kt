/*
 * RecyclerView holder exposing its YtelTextItemView so adapters can bind it.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(val textItemView: YtelTextItemView) : RecyclerView.ViewHolder(textItemView)
