/*
 * Setter contract through which a customer card receives its displayed fields.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer

interface ICustomerFlackView {
    fun setName(name: String)
    fun setPhoneNumber(phoneNumber: String)
    fun setState(state: String?)
    fun setTitle(title: String)
}
