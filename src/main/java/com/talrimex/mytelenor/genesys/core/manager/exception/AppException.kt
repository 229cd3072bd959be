/*
 * Defines a sealed set of app exceptions. Each builds its message from the data it was given and
 * exposes the same data as string key-value pairs through getCustomKeys. getLocalizedMessage puts
 * user data from the shared ExceptionManager in front of that message, so reading it creates the
 * manager on first use.
 */
package com.talrimex.mytelenor.genesys.core.manager.exception

sealed class AppException(override val message: String?) : Exception(message) {

    /**
     * The type allows null, but each of the three subclasses returns a map.
     */
    abstract fun getCustomKeys(): Map<String, String>?


    class TopUpPaymentException(
        private val transactionId: String?,
        private val paymentSiteUrl: String?,
        private val backUrl: String?,
        extraMessage: String?
    ) : AppException("TopUpPaymentException received data - transactionId: $transactionId, paymentSiteUrl: $paymentSiteUrl, backUrl: $backUrl" + "\r\n Message: $extraMessage") {

        // String templates turn a null field into the text "null", so every value in this map is
        // non-null.
        override fun getCustomKeys() =
            mapOf(
                "transactionId" to "$transactionId",
                "paymentSiteUrl" to "$paymentSiteUrl",
                "backUrl" to "$backUrl",
            )
    }

    class InvoicePaymentException(
        private val invoiceNumbers: String,
        private val transactionId: String?,
        private val paymentSiteUrl: String?,
        private val backUrl: String?,
        extraMessage: String?
    ) : AppException("InvoicePaymentException received data - invoiceNumbers:$invoiceNumbers, transactionId: $transactionId, paymentSiteUrl: $paymentSiteUrl, backUrl: $backUrl" + "\r\n Message: $extraMessage") {

        /**
         * invoiceNumbers is non-null and goes in directly; the other fields use templates, which
         * give "null" for missing values.
         */
        override fun getCustomKeys() =
            mapOf(
                "invoiceNumbers" to invoiceNumbers,
                "transactionId" to "$transactionId",
                "paymentSiteUrl" to "$paymentSiteUrl",
                "backUrl" to "$backUrl",
            )
    }

    class RemoteConfigRetryException(
        private val retryCount: Int,
        private val description: String?
    ) : AppException("RemoteConfigRetryException received data - retryCount: $retryCount, description: $description") {

        /**
         * retryCount is an Int, so the template turns it into its decimal text, for example 3
         * becomes "3".
         */
        override fun getCustomKeys() =
            mapOf(
                "retryCount" to "$retryCount",
                "description" to "$description",
            )
    }

    /**
     * The result is the user data, which ends in a space, followed by the message; a null message
     * makes the result end in the text "null".
     */
    override fun getLocalizedMessage(): String? {
        return ExceptionManagerFactory.getInstance().getUserData() + super.getLocalizedMessage()
    }
}
