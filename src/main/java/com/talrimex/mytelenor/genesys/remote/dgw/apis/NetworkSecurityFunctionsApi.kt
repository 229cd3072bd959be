package com.talrimex.mytelenor.genesys.remote.dgw.apis

import OKL.c16
import OKL.kl9
import OKL.nf6
import OKL.ql0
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

/**
 * Every call returns a Retrofit Response, so non-2xx statuses come back without throwing. Callers
 * must check isSuccessful and treat the body as possibly null. Network and parse failures still
 * throw from the suspend call.
 */
interface NetworkSecurityFunctionsApi {
    @kl9("app/v1/network-security/soc/available")
    suspend fun getNSServices(
        @ql0 requestBody: NSUSServicesRequestDTO? = null
    ): Response<NSAvailableSocListDTO>

    /**
     * Service state and user settings take the same request type and the same "productdesc" key,
     * so one built request and product description can serve both.
     */
    @kl9("app/v1/network-security/service-state")
    suspend fun getNSServiceState(
        @nf6("productdesc") productDesc: String,
        @ql0 requestBody: NSUSDetailsRequestDTO? = null
    ): Response<CurrentServicesDTO>

    @kl9("app/v1/network-security/soc/deletable")
    suspend fun getNSDeletableService(
        @ql0 requestBody: NSUSDeletableRequestDTO? = null
    ): Response<NSDeletableSocDTO>

    @kl9("app/v1/network-security/user-settings")
    suspend fun getNSUserSettings(
        @nf6("productdesc") productDesc: String,
        @ql0 requestBody: NSUSDetailsRequestDTO? = null
    ): Response<NSUSSettingsResponseMobileDTO>

    @c16("app/v1/network-security/categories")
    suspend fun getNSCategories(): Response<List<NSUSCategoryMobileDTO>>

    @kl9("app/v1/network-security/report/customer")
    suspend fun getNSCustomerReport(
        @ql0 requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerReportResponseDTO>

    @kl9("app/v1/network-security/report/customer/content-filter")
    suspend fun getNSCustomerContentReport(
        @ql0 requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerContentFilterReportResponseHolderDTO>

    /**
     * User and customer reports share both request and response types, and only the path differs.
     * A change to either DTO affects both reports.
     */
    @kl9("app/v1/network-security/report/user")
    suspend fun getNSUserReport(
        @ql0 requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSCustomerReportResponseDTO>

    @kl9("app/v1/network-security/report/user/content-filter")
    suspend fun getNSUserContentReport(
        @ql0 requestBody: NSUSReportRequestDTO? = null
    ): Response<NSUSUserContentFilterReportResponseHolderDTO>

    /**
     * The body is typed Any, so its shape is never checked here. Rely on the status code to judge
     * success.
     */
    @kl9("app/v1/network-security/settings")
    suspend fun updateNSSettings(
        @ql0 requestBody: NSUpdateSettingsRequestDTO? = null
    ): Response<Any>

    @c16("app/v1/network-security")
    suspend fun getNSInfo(
        @nf6("polsso") polSso: String
    ): Response<NSUSInfoResponseListMobileDTO>

    @kl9("app/v1/network-security/network/report/global")
    suspend fun getNSGlobalReport(
        @ql0 globalReportRequestDTO: NSUSGlobalReportRequestDTO? = null
    ): Response<NSUSGlobalReportResponseDTO>

}
