/*
 * Holds one public space and formats it as a single display line.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class PublicSpace(
    val publicSpaceName: String,
    val publicSpaceType: String?,
    val zipCode: Int,
    val publicSpaceId: String?,
    val wholeSaleStreetId: String?
) {
    /**
     * Gives "name type, zip"; a null type leaves a trailing space before the comma.
     */
    fun toDisplayString(): String = "$publicSpaceName ${publicSpaceType ?: ""}, $zipCode"
}
