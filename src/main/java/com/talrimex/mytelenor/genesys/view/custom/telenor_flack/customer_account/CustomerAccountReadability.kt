/*
 * Access modes for the account card; in the view, only REMOVABLE shows the footer remove action.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account

enum class CustomerAccountReadability{
    READ_ONLY,
    EDITABLE,
    SELECTABLE,
    REMOVABLE;

}
