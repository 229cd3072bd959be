/*
 * Declares how consent settings are read and written. The fetch and post calls return nothing, and
 * their results appear through observable, isConsentAccepted and consentCategoryResponse, which
 * callers subscribe to. checkConsent and acceptConsent suspend and need a coroutine.
 * getDefaultConsents takes a Context and is declared to throw IOException, which Java callers must
 * handle.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import android.content.Context

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.consent.ConsentCategoryResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentCategoryRequest
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ConsentRepository {
    fun postConsents(consentRequest: PostConsentRequest)
    val observable: LiveData<ConsentGroupResponse?>
    val isConsentAccepted: StateFlow<Boolean?>
    fun getConsents()
    fun postConsentCategory(postConsentCategory: PostConsentCategoryRequest)
    val consentCategoryResponse: MutableStateFlow<ConsentCategoryResponse?>
    suspend fun checkConsent()
    @Throws(IOException::class)
    fun getDefaultConsents(context:Context)
    suspend fun acceptConsent()
}
