/*
 * Three product kinds; with no value field, each constant's lowercase name is its string form.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

enum class ProductDescriptionType {
    prepaid, postpaid, hibrid
}
