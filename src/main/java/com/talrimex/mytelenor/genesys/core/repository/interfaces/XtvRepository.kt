/*
 * TV account and product contract: every action method returns Unit, and results appear in four
 * mutable holders. Account and product manipulation use LiveData, manipulation errors use a shared
 * flow, and available offers use a nullable state flow. Product actions take an email and product
 * ids, and changeProduct needs both the new and the old id.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.core.event.XtvProductManipulationServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAccount
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAvailableTVOffers
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVProductManipulation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface XtvRepository {

    val xTVAccount: MutableLiveData<XTVAccount>
    val xtvProductManipulation: MutableLiveData<XTVProductManipulation>
    /**
     * A shared flow rather than a state flow, so errors are emitted as events and there is no
     * current value to read.
     */
    val xtvProductManipulationError: MutableSharedFlow<XtvProductManipulationServerErrorEvent>
    val xTVAvailableTVOffers: MutableStateFlow<XTVAvailableTVOffers?>

    fun getAccountExists(email: String)
    fun getXtvOffer()
    fun activateProduct(email: String, productId: String)
    fun deactivateProduct(email: String, productId: String)
    fun changeProduct(email: String, newProductId: String, oldProductId: String)
}
