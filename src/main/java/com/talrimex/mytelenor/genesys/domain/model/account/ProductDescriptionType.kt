/*
 * Three product description kinds whose constant names are lowercase, so name() returns lowercase
 * text.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

enum class ProductDescriptionType() {
    prepaid,
    postpaid,
    hibrid
}
