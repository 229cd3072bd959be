/*
 * Declares Retrofit suspend calls for a subscriber's documents: getDocuments lists metadata and
 * getDocumentBinaries fetches one document's content by type and id. Both require the msisdn
 * header.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Header

import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentBinariesDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.DocumentMetaDTO

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import retrofit2.Response

interface DocumentManagementApi {
    @GET("app/v1/document-management/documents/{docType}/{docId}")
    suspend fun getDocumentBinaries(
        @Path("docType") docType: String,
        @Path("docId") docId: String,
        @Header("msisdn") msisdn: String,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<DocumentBinariesDTO>

    /**
     * Leaving out the argument makes the filter CAID; passing null explicitly drops the query
     * parameter.
     */
    @GET("app/v1/document-management/documents")
    suspend fun getDocuments(
        @Header("msisdn") msisdn: String,
        @Query("filterLevel") filterLevel: FilterLevelGetDocuments? = FilterLevelGetDocuments.CAID,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<List<DocumentMetaDTO>>

    /**
     * For each constant, the serial name and value equal the constant's own name, so the text
     * matches whichever form is used.
     */
    @Serializable
    enum class FilterLevelGetDocuments(val value: String) {
        @SerialName("CAID") CAID("CAID"),
        @SerialName("MSISDN") MSISDN("MSISDN"),
        ;

    }
}
