/*
 * Holds a SimpleSectionItemView as a RecyclerView row so ServicesAdapter can set a section title
 * on it.
 */
package com.talrimex.mytelenor.genesys.subscription.services

import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.view.custom.SimpleSectionItemView

class SectionViewHolder(val simpleSectionItemView: SimpleSectionItemView) : RecyclerView.ViewHolder(simpleSectionItemView)
