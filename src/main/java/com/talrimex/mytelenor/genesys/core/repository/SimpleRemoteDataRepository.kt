/*
 * Fetches dashboard highlighted functions and native offers for the caller, and falls back to JSON
 * bundled in the app assets when the observed result is null. Each public getter first subscribes
 * to a shared LiveData in ResponseHandler, tied to the given lifecycle owner, and only then sends
 * the API request through ResponseHandler.makeCall. The observer passes a non-null value straight
 * to the completion. A null value triggers getDefaultData, which picks the asset file from the
 * AppGWDefaultResponse case and parses it with Gson through loadDefaultData.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.content.res.AssetManager
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersModel
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersResponse
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import kotlin.io.readText
import kotlin.io.use

class SimpleRemoteDataRepository(
    api: YtelService,
    gson: Gson,
    val assets: AssetManager
) : BaseRepository(api, gson) {
    companion object {
        /**
         * Asset folder prefix for every fallback file, giving paths such as
         * api_defaults/highlights.json.
         */
        private const val DIR = "api_defaults"
    }

    /**
     * Pairs each fallback case with its asset path. getDefaultData matches on these singleton
     * cases, so a new case also needs a branch there, or that when stops being exhaustive and no
     * longer compiles.
     */
    sealed class AppGWDefaultResponse<T>(
        val klass: Class<T>,
        val fileName: String
    ) {
        data object HighlightedFunctions : AppGWDefaultResponse<DashboardHighlightedFunctionsResponse>(
            DashboardHighlightedFunctionsResponse::class.java,
            "$DIR/highlights.json"
        )

        data object NativeOffers : AppGWDefaultResponse<NativeOffersResponse>(
            NativeOffersResponse::class.java,
            "$DIR/nativeOffers.json"
        )
    }

    /**
     * Inline and reified so the TypeToken captures the concrete T at each call site instead of an
     * erased type. A missing file or malformed JSON throws, and use closes the reader on both the
     * success and the failure path.
     */
    inline fun <reified T> loadDefaultData(
        assetManager: AssetManager,
        fileName: String
    ): T {
        val reader = assetManager.open(fileName).bufferedReader()
        return reader.use {
            GsonBuilder()
                .setPrettyPrinting()
                .create()
                .fromJson(
                    reader.readText(),
                    object : TypeToken<T>() {}.type
                )
        }
    }

    // Reads the bundled fallback JSON from the assets when the API gives no data.
    @Suppress("UNCHECKED_CAST")
    private fun <T> getDefaultData(
        appGWDefaultResponse: AppGWDefaultResponse<*>,
        fromAssetManager: AssetManager
    ): T {
        // The when compiles as an expression only because both sealed cases are covered. The final
        // cast to T is unchecked, so a type mismatch shows up only where the caller uses the
        // result.
        return when (appGWDefaultResponse) {
            AppGWDefaultResponse.HighlightedFunctions ->
                loadDefaultData<DashboardHighlightedFunctionsResponse>(
                    fromAssetManager,
                    appGWDefaultResponse.fileName
                )

            AppGWDefaultResponse.NativeOffers ->
                loadDefaultData<NativeOffersModel>(
                    fromAssetManager,
                    appGWDefaultResponse.fileName
                )
        } as T
    }

    private fun getHighlightedFunctionsFromApi(forceRefresh: Boolean) {
        ResponseHandler.makeCall(api.getHighlightedFunctionsAndUsefulLinks(forceRefresh))
    }

    private fun getNativeOffersFromApi() {
        ResponseHandler.makeCall(api.getNativeOffers())
    }

    fun getHighlightedFunctions(
        lifecycleOwner: LifecycleOwner,
        refresh: Boolean,
        completion: (DashboardHighlightedFunctionsResponse?) -> Unit
    ) {
        // Registered before the request is sent. LiveData also delivers its latest value on
        // observe if one is already set and the owner is active, so completion can run more than
        // once per call.
        ResponseHandler.highlightedFunctionsLiveData.observe(lifecycleOwner) {
            if (it == null) {
                try {
                    completion(
                        getDefaultData(
                            AppGWDefaultResponse.HighlightedFunctions,
                            assets
                        )
                    )
                } catch (e: Exception) {
                    // Any failure while reading or parsing the asset ends with completion(null),
                    // so callers must handle null.
                    e.printStackTrace()
                    completion(null)
                }
            } else {
                completion(it)
            }
        }
        // The refresh flag is passed unchanged to the service call.
        getHighlightedFunctionsFromApi(refresh)
    }

    fun getNativeOffers(
        lifecycleOwner: LifecycleOwner,
        completion: (NativeOffersModel?) -> Unit
    ) {
        ResponseHandler.nativeOffersLiveData.observe(
            lifecycleOwner
        ) {
            // Same fallback flow as getHighlightedFunctions, but the asset is parsed as
            // NativeOffersModel to match the completion type.
            if (it == null) {
                try {
                    completion(
                        getDefaultData<NativeOffersModel>(
                            AppGWDefaultResponse.NativeOffers,
                            assets
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    completion(null)
                }
            } else {
                completion(it)
            }
        }
        getNativeOffersFromApi()
    }
}
