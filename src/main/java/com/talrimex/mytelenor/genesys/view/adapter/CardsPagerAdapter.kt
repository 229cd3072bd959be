/*
 * Shows cards as ViewPager pages, building a CardView or EricaCardView for each page and routing
 * its clicks to a CardsAdapter.OnCardItemClickListener. Each page's view serves as its own key
 * object. Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged from
 * update or removeAll destroys all pages and re-instantiates them from the current list. Remove
 * clicks look up the card's index by identity at click time, while pay and top-layer clicks report
 * the position captured when the page was built.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.base.customview.card.EricaCardView
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.EricaCard

/**
 * The list is held as passed, not copied, so update and removeAll change the caller's list too.
 */
class CardsPagerAdapter(private val cards: MutableList<BaseCard>, val onCardItemClickListener: CardsAdapter.OnCardItemClickListener) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity comparison is enough to
        // match a page to its key.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return this.cards.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val card = cards[position]
        // EricaCard is tested before Card; any other BaseCard gets an empty View, so the page
        // count still matches the list size.
        val view: View = when (card) {
            is EricaCard -> getEricaCardView(container, position, card)
            is Card -> getCardView(container, position, card)
            else -> View(container.context)
        }

        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    private fun getCardView(container: ViewGroup, position: Int, card: Card): View {
        val cardView = CardView(container.context, false)
        val clickListener = object : CardView.OnCardViewClickListener {
            override fun onInvoicePayButtonClick() {
                // This position is fixed when the page is built and is refreshed only when a data
                // change rebuilds the pages.
                onCardItemClickListener.onInvoicePayButtonClick(cardView, position)
            }

            override fun onRemoveButtonClick() {
                // The card's current position is looked up at click time. The removal callback is
                // skipped once the card is no longer in the list.
                val current = cards.indexOfFirst { it === card }
                if (current >= 0) onCardItemClickListener.onRemoveButtonClick(current)
            }

            override fun onTopLayerClick() {
                onCardItemClickListener.onTopLayerClick(cardView, position)
            }

        }
        cardView.bind(card, clickListener)
        return cardView
    }

    private fun getEricaCardView(container: ViewGroup, position: Int, card: EricaCard): View {
        val cardView = EricaCardView(container.context, false)
        val clickListener = object : CardView.OnCardViewClickListener {
            override fun onInvoicePayButtonClick() {
                onCardItemClickListener.onInvoicePayButtonClick(cardView, position)
            }

            override fun onRemoveButtonClick() {
                // This is the same identity lookup as for the plain card: with [A, B], once A is
                // removed B's remove button reports 0, and an equal but distinct card does not
                // match.
                val current = cards.indexOfFirst { it === card }
                if (current >= 0) onCardItemClickListener.onRemoveButtonClick(current)
            }

            override fun onTopLayerClick() {
                onCardItemClickListener.onTopLayerClick(cardView, position)
            }

        }
        cardView.bind(card, clickListener)
        return cardView
    }

    /**
     * With clear = false the new cards are appended. getItemPosition returns
     * POSITION_NONE, so pages already created are rebuilt.
     */
    fun update(cards: List<BaseCard>, clear: Boolean = true) {
        // With the default clear = true the list is replaced; for example, two existing cards plus
        // three added with clear = false give five pages.
        if (clear)
            this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    /**
     * Because of POSITION_NONE, pages already attached are dropped on the next data set
     * change.
     */
    fun removeAll() {
        this.cards.clear()
        notifyDataSetChanged()
    }
}
