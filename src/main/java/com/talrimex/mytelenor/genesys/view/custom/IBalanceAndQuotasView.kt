/*
 * Contract for a balances-and-quotas view that a caller drives: loading and enabled state, click
 * handling, text per customer type, and hiding.
 */
package com.talrimex.mytelenor.genesys.view.custom

interface IBalanceAndQuotasView {
    fun setLoading(isLoading :Boolean)
    fun setOnClickListener(onclick: () -> Unit)
    fun setTextForSohoAndSmeKac()
    fun setTextForPostpaid()
    fun setTextForPrepaid()
    fun setEnabled(enableState :Boolean)
    fun hide()
}
