/*
 * Feeds a list of cards into CardView rows on top of BaseAdapter, choosing between plain, Erica
 * and archived card views. getItemViewType picks a ViewType value for each position, and
 * onCreateItemView maps that value to a view class. onBindViewHolder then binds the card with a
 * listener that forwards pay, top-layer and remove clicks to the OnCardItemClickListener, together
 * with the bound position.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.util.Log
import android.view.ViewGroup
import com.talrimex.mytelenor.genesys.base.customview.card.ArchivedCardView
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.base.customview.card.EricaCardView
import com.talrimex.mytelenor.genesys.base.recyclerview.BaseAdapter
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.EricaCard

/**
 * The cards are copied by toMutableList, so later changes to the caller's list do not reach the
 * adapter.
 */
class CardsAdapter(cards: List<BaseCard>,
                   private val onCardItemClickListener: OnCardItemClickListener,
                   private val isServicesMenu: Boolean, private val isArchived: Boolean = false) :
    BaseAdapter<CardView, BaseCard>(cards.toMutableList()) {

    /**
     * These int values travel from getItemViewType to onCreateItemView, so both must use the same
     * mapping.
     */
    enum class ViewType(val value: Int) {
        CARD(0), ERICA_CARD(1), ARCHIVE_CARD(2)
    }

    interface OnCardItemClickListener {
        fun onInvoicePayButtonClick(view: CardView, position: Int)
        fun onTopLayerClick(view: CardView, position: Int)
        fun onRemoveButtonClick(position: Int)
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): CardView {

        return when (viewType) {
            // Every view type receives the same isServicesMenu flag given to the adapter.
            ViewType.ERICA_CARD.value -> EricaCardView(parent.context, isServicesMenu = isServicesMenu)
            ViewType.ARCHIVE_CARD.value -> ArchivedCardView(parent.context, isServicesMenu = isServicesMenu)
            else -> CardView(parent.context, isServicesMenu = isServicesMenu)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val card = this.items[position]
        // isArchived takes precedence over the card type: in an archived adapter an EricaCard also
        // gets an ArchivedCardView.
        return if (isArchived) ViewType.ARCHIVE_CARD.value else if(card is EricaCard) ViewType.ERICA_CARD.value else ViewType.CARD.value
    }

    override fun onBindViewHolder(
        viewHolder: BaseAdapter<CardView, BaseCard>.ViewHolder<CardView>,
        position: Int
    ) {
        // Each callback reports the position captured at bind time, not a position looked up at
        // click time.
        val adapterPosition = position
        if (adapterPosition > -1) {
            val card = this.items[position]

            val onCardViewClickListener = object : CardView.OnCardViewClickListener {
                override fun onInvoicePayButtonClick() {
                    onCardItemClickListener.onInvoicePayButtonClick(viewHolder.view, adapterPosition)
                }

                override fun onRemoveButtonClick() {
                    onCardItemClickListener.onRemoveButtonClick(adapterPosition)
                }

                override fun onTopLayerClick() {
                    onCardItemClickListener.onTopLayerClick(viewHolder.view, adapterPosition)
                }
            }

            viewHolder.view.bind(card, onCardViewClickListener)
        } else {
            // A negative position is only logged, and the view keeps its previous binding.
            Log.e("RecyclerView", "ViewHolder adapterPosition: $adapterPosition")
        }


    }
}
