/*
 * Callbacks for a card's invoice pay button, its remove button and its top layer.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import com.talrimex.mytelenor.genesys.base.customview.card.CardView

interface OnCardItemClickListener {
    fun onInvoicePayButtonClick(view: CardView, position: Int)
    fun onRemoveButtonClick(position: Int)
    fun onTopLayerClick(view: CardView, position: Int)
}
