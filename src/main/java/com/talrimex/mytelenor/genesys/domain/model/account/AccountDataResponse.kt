/*
 * Holds one account's data with its assigned customers and subscriptions, and answers three yes/no
 * questions about what the account holds.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

data class AccountDataResponse(
    var id: Int,
    var account: Account,
    val assignedCustomers: List<Customer>,
    val assignedSubscriptions: List<Subscription>,
    val appsid: String?,
    val lastEmailValidation: String?,
    var loginMethod: String?,
    var openId: String?
) {
    /**
     * True only when both lists are empty and the primary number is null or empty; a null
     * primaryNumber counts as no number.
     */
    fun isAccountEmpty(): Boolean =
        (assignedCustomers.isEmpty() && assignedSubscriptions.isEmpty()) && account.primaryNumber?.msisdn.isNullOrEmpty()

    fun isAccountHasAnyOrder(): Boolean =
        account.orders.isNullOrEmpty().not()

    /**
     * Counts subscriptions nested under any customer as well as directly assigned ones.
     */
    fun isAccountHasMoreSubscriptions(): Boolean =
        assignedCustomers.any { it.subscriptions.isNotEmpty() } || assignedSubscriptions.isNotEmpty()
}
