/*
 * Response model that holds a list of soc strings.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FlickAGigSocResponseModel(val soc: List<String>)
