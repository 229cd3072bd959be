/*
 * Declares the Retrofit endpoints for stored cards, invoices, invoice PDFs, top-up coupons and
 * payments as suspend calls. Each returns a Response carrying the HTTP status alongside the
 * decoded body. Account and phone identifiers are sent as headers, while invoice, PDF and top-up
 * details are sent as request bodies.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreditCardDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InvoicePDFMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InvoicePDFMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InvoiceSettlementMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PaymentMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SSOOpenInvoiceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SSOOpenInvoicesMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TopupCouponMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TopupMobileRequestDTO
import retrofit2.Response

interface PaymentFunctionsApi {
    @GET("app/v1/payment/cards")
    suspend fun getCreditCardData1(
        @Header("customeraccountid") accountId: String
    ): Response<CreditCardDataResponseDTO>

    @POST("app/v2/invoicePDF")
    suspend fun getInvoicePDFV2(
        @Body requestBody: InvoicePDFMobileRequestDTO? = null
    ): Response<InvoicePDFMobileResponseDTO>

    /**
     * Closed invoices come back as a plain list of SSOOpenInvoiceMobileResponseDTO items. Open
     * invoices, from the next call, are decoded into a separate wrapper type instead.
     */
    @GET("app/v1/invoices/closed")
    suspend fun getSSOClosedInvoices(): Response<List<SSOOpenInvoiceMobileResponseDTO>>

    @GET("app/v1/invoices/open")
    suspend fun getSSOOpenInvoices(): Response<SSOOpenInvoicesMobileResponseDTO>

    @GET("app/v1/topupcoupon")
    suspend fun getTopupCoupons(): Response<List<TopupCouponMobileResponseDTO>>

    /**
     * Settlement and top-up both decode into PaymentMobileResponseDTO, so the same payment result
     * handling can read either reply. Top-up additionally sends the msisdn header.
     */
    @POST("app/v1/invoices/settlement")
    suspend fun invoiceSettlement(
        @Body requestBody: InvoiceSettlementMobileRequestDTO? = null
    ): Response<PaymentMobileResponseDTO>

    @POST("app/v1/topup")
    suspend fun topup(
        @Header("msisdn") msisdn: String,
        @Body requestBody: TopupMobileRequestDTO? = null
    ): Response<PaymentMobileResponseDTO>

}
