/*
 * Manages user consent data: plain calls go through ResponseHandler.makeCall, and results are
 * shared through ResponseHandler's consent group and category holders. Two suspend flows use
 * ConsentApi directly and keep a three-state acceptance flow. checkConsent computes that state
 * from the fetched groups, and acceptConsent sets it to true once an acceptance post succeeds.
 * getDefaultConsents fills the shared group LiveData from a bundled JSON asset instead of the
 * network.
 */
package com.talrimex.mytelenor.genesys.core.repository.consent

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.mapper.PostConsentRequestMapper
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.consent.Consent
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentCategoryResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentCategoryRequest
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.ConsentApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class YtelConsentRepository(
    api: YtelService,
    @ApiGson gson: Gson,
    private val consentApi: ConsentApi,
) : BaseRepository(api, gson), ConsentRepository {

    companion object {
        private const val GROUP_NAME_PROFILING = "profiling"
        private const val PROFILING_CONSENT_CATEGORY = "tnhu_ctn_profiling"

        private const val GROUP_NAME_DM = "DM"
        private const val APP_CONSENT_CATEGORY = "tnhu_ctn_app"
    }

    private val postConsentRequestMapper = PostConsentRequestMapper()
    /**
     * Null means unknown, including while fetching or after an error; true or false is a settled
     * answer.
     */
    private val _isConsentAccepted = MutableStateFlow<Boolean?>(null)
    override val isConsentAccepted: StateFlow<Boolean?>
        get() = _isConsentAccepted.asStateFlow()

    /**
     * Returns ResponseHandler's shared holder, so every instance of this repository reads and
     * writes the same category state.
     */
    override val consentCategoryResponse: MutableStateFlow<ConsentCategoryResponse?>
        get() = ResponseHandler.consentCategoryLiveData

    override fun getConsents() =
        ResponseHandler.makeCall(api.getConsents())

    @Throws(IOException::class)
    override fun getDefaultConsents(context: Context) {
        // The parsed asset is posted through observable, which is
        // ResponseHandler.consentGroupLiveData, so existing observers of the network result
        // receive the default data the same way.
        val defaultResponse = loadDefaultConsentData(context, ConsentFile.CONSENT_GROUPS_MARKET_RESEARCH_EMPTY)
        (observable as MutableLiveData<ConsentGroupResponse?>).postValue(defaultResponse)
    }

    override val observable: LiveData<ConsentGroupResponse?>
        get() = ResponseHandler.consentGroupLiveData

    override fun postConsentCategory(postConsentCategory: PostConsentCategoryRequest) =
        ResponseHandler.makeCall(api.postConsentCategory(postConsentCategory))

    override fun postConsents(consentRequest: PostConsentRequest) =
        ResponseHandler.makeCall(api.postConsents(consentRequest))

    override suspend fun acceptConsent() {
        try {
            // Fetches the current groups first, because the acceptance request is built by mapping
            // them.
            val consentGroupResponse = consentApi.getConsents()
            if (consentGroupResponse != null) {
                val postConsentRequest = postConsentRequestMapper.map(consentGroupResponse)
                consentApi.acceptConsent(postConsentRequest)
                // Set only after acceptConsent returns without throwing. A null fetch result or a
                // ServerError leaves the previous state untouched.
                _isConsentAccepted.value = true
            }
        } catch (e: ServerError) {
            Timber.e(e)
        }
    }

    override suspend fun checkConsent() {
        // Reset to the unknown state while the consents are being fetched
        _isConsentAccepted.value = null
        // A ServerError yields null, the same unknown state as a null response.
        _isConsentAccepted.value = try {
            val consentGroupResponse = consentApi.getConsents()
            // Both consents must be found and accepted. For example, profiling accepted but the DM
            // app consent missing gives true && false, which is false.
            consentGroupResponse?.let { isProfilingConsentAccepted(it) && isAppConsentAccepted(it) }
        } catch (e: ServerError) {
            Timber.e(e)
            null
        }
    }

    /**
     * Takes the first group with a matching name, then the first matching item within it. Returns
     * null if consentGroups or groupConsents is null or nothing matches.
     */
    private fun getConsent(consentGroupResponse: ConsentGroupResponse, groupConsentName: String, consentItemName: String): Consent? {
        val group = consentGroupResponse.consentGroups?.firstOrNull { it.groupName == groupConsentName }
        return group?.groupConsents?.firstOrNull { it.consentItemName == consentItemName }
    }

    private fun isAppConsentAccepted(consentGroupResponse: ConsentGroupResponse): Boolean {
        val appConsent = getConsent(consentGroupResponse, GROUP_NAME_DM, APP_CONSENT_CATEGORY)
        // Comparing with true turns a missing consent or a null result into false.
        return appConsent?.isAccepted() == true
    }

    private fun isProfilingConsentAccepted(consentGroupResponse: ConsentGroupResponse): Boolean {
        val profilingConsent = getConsent(consentGroupResponse, GROUP_NAME_PROFILING, PROFILING_CONSENT_CATEGORY)
        return profilingConsent?.isAccepted() == true
    }

    @Throws(IOException::class)
    private fun loadDefaultConsentData(context: Context, consentFile: ConsentFile): ConsentGroupResponse {
        // A missing asset makes open throw IOException, which this method and getDefaultConsents
        // declare. The use call closes the reader and the underlying stream after reading.
        val inputStream = context.assets.open(consentFile.fileName)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
        val respBody = bufferedReader.use { it.readText() }
        // Parses with a locally built Gson rather than the injected one passed to BaseRepository.
        val gson = GsonBuilder().setPrettyPrinting().create()

        return gson.fromJson<ConsentGroupResponse>(respBody, object : TypeToken<ConsentGroupResponse>() {}.type)
    }

    /**
     * Each file name is resolved against the app's assets root; the shown code only loads
     * CONSENT_GROUPS_MARKET_RESEARCH_EMPTY.
     */
    private enum class ConsentFile(val fileName: String) {
        CONSENT_GROUPS_EMPTY("consentgroups_empty.json"),
        CONSENT_GROUPS_ALL_DECLINED("consentgroups.json"),
        CONSENT_GROUPS_ALL_ACCEPTED("consentgroups_all_declined.json"),
        CONSENT_GROUPS_MARKET_RESEARCH_EMPTY("consentgroups_market_research_empty.json")
    }
}
