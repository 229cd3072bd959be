/*
 * Declares the Retrofit endpoints of the network security service as suspend calls. Each returns
 * the HTTP reply wrapped in Response, so a non-success status reaches the caller as a Response
 * whose body is not decoded, instead of being thrown. The paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface. Most calls are POSTs
 * carrying a request DTO. Two of them also send a productdesc header, one sends only a polsso
 * header, and one takes no arguments at all.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body
import com.talrimex.mytelenor.genesys.remote.dgw.model.CurrentServicesDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSAvailableSocListDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSDeletableSocDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSCategoryMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSCustomerContentFilterReportResponseHolderDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSCustomerReportResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSDeletableRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSDetailsRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSGlobalReportRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSGlobalReportResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSInfoResponseListMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSReportRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSServicesRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSSettingsResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUSUserContentFilterReportResponseHolderDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NSUpdateSettingsRequestDTO
import retrofit2.Response

interface NetworkSecurityFunctionsApi {
    @POST("app/v1/network-security/soc/available")
    suspend fun getNSServices(
        @Body requestBody: NSUSServicesRequestDTO? = null
    ): Response<NSAvailableSocListDTO>

    /**
     * Takes the same request type and productdesc header as getNSUserSettings, so one request
     * object and product description can be used for both the service state and the user settings
     * of a product.
     */
    @POST("app/v1/network-security/service-state")
    suspend fun getNSServiceState(
        @Header("productdesc") productDesc: String,
        @Body requestBody: NSUSDetailsRequestDTO? = null
    ): Response<CurrentServicesDTO>

    @POST("app/v1/network-security/soc/deletable")
    suspend fun getNSDeletableService(
        @Body requestBody: NSUSDeletableRequestDTO? = null
    ): Response<NSDeletableSocDTO>

    @POST("app/v1/network-security/user-settings")
    suspend fun getNSUserSettings(
        @Header("productdesc") productDesc: String,
        @Body requestBody: NSUSDetailsRequestDTO? = null
    ): Response<NSUSSettingsResponseMobileDTO>

    /**
     * This is the only call in this interface with no header and no body, and its response decodes
     * into a list of categories rather than a wrapper object.
     */
    @GET("app/v1/network-security/categories")
    suspend fun getNSCategories(): Response<List<NSUSCategoryMobileDTO>>

    /**
     * All four report calls take NSUSReportRequestDTO. The customer and user reports decode into
     * the same NSUSCustomerReportResponseDTO, while their content-filter variants each decode into
     * a separate holder type.
     */
    @POST("app/v1/network-security/report/customer")
    suspend fun getNSCustomerReport(
        @Body requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerReportResponseDTO>

    @POST("app/v1/network-security/report/customer/content-filter")
    suspend fun getNSCustomerContentReport(
        @Body requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerContentFilterReportResponseHolderDTO>

    @POST("app/v1/network-security/report/user")
    suspend fun getNSUserReport(
        @Body requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerReportResponseDTO>

    @POST("app/v1/network-security/report/user/content-filter")
    suspend fun getNSUserContentReport(
        @Body requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSUserContentFilterReportResponseHolderDTO>

    /**
     * The response type is Any, so the reply is not bound to any model here, and the status
     * carried by the Response is the main typed result of this call.
     */
    @POST("app/v1/network-security/settings")
    suspend fun updateNSSettings(
        @Body requestBody: NSUpdateSettingsRequestDTO? = null
    ): Response<Any>

    /**
     * The polsso header is the only input to this call, which sends no request body.
     */
    @GET("app/v1/network-security")
    suspend fun getNSInfo(
        @Header("polsso") polSso: String
    ): Response<NSUSInfoResponseListMobileDTO>

    /**
     * Uses its own global request and response types, separate from the customer and user report
     * types above.
     */
    @POST("app/v1/network-security/network/report/global")
    suspend fun getNSGlobalReport(
        @Body globalReportRequestDTO: NSUSGlobalReportRequestDTO? = null
    ): Response<NSUSGlobalReportResponseDTO>

}
