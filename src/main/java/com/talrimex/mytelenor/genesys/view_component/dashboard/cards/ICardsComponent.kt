/*
 * Contract for the dashboard cards component, which is set up with a view model store owner and
 * host activity and reports through cardsComponentListener.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.cards

import androidx.lifecycle.ViewModelStoreOwner

import com.talrimex.mytelenor.genesys.controller.base.BaseActivity

interface ICardsComponent {

    var cardsComponentListener: CardsComponent.CardsComponentListener

    fun setup(
        viewModelStoreOwner: ViewModelStoreOwner, activity: BaseActivity<*, *>
    )

    fun observe()
}
