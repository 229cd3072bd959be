package com.talrimex.mytelenor.genesys.remote.dgw.apis

import OKL.c16
import OKL.kl9
import OKL.nf6
import OKL.ql0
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

/**
 * HTTP errors arrive inside Response rather than as exceptions, so check isSuccessful before
 * reading any body.
 */
interface PaymentFunctionsApi {
    @c16("app/v1/payment/cards")
    suspend fun getCreditCardData1(
        @nf6("customeraccountid") accountId: String
    ): Response<CreditCardDataResponseDTO>

    @kl9("app/v2/invoicePDF")
    suspend fun getInvoicePDFV2(
        @ql0 requestBody: InvoicePDFMobileRequestDTO? = null
    ): Response<InvoicePDFMobileResponseDTO>

    /**
     * Closed invoices are parsed as a list of SSOOpenInvoiceMobileResponseDTO. Any field change to
     * that type also changes how closed invoices decode.
     */
    @c16("app/v1/invoices/closed")
    suspend fun getSSOClosedInvoices(): Response<List<SSOOpenInvoiceMobileResponseDTO>>

    @c16("app/v1/invoices/open")
    suspend fun getSSOOpenInvoices(): Response<SSOOpenInvoicesMobileResponseDTO>

    @c16("app/v1/topupcoupon")
    suspend fun getTopupCoupons(): Response<List<TopupCouponMobileResponseDTO>>

    /**
     * Settlement and topup share PaymentMobileResponseDTO, so both payment flows can be handled by
     * one result path.
     */
    @kl9("app/v1/invoices/settlement")
    suspend fun invoiceSettlement(
        @ql0 requestBody: InvoiceSettlementMobileRequestDTO? = null
    ): Response<PaymentMobileResponseDTO>

    @kl9("app/v1/topup")
    suspend fun topup(
        @nf6("msisdn") msisdn: String,
        @ql0 requestBody: TopupMobileRequestDTO? = null
    ): Response<PaymentMobileResponseDTO>

}
