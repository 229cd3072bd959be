/*
 * Carries one consent entry decoded via kotlinx.serialization: name, visibility flag, type,
 * sub-items, several description lists and options.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so each key is optional and an absent one decodes as null;
 * callers must null-check every field.
 */
@Serializable
data class ConsentMobileResponseDTO(val name: String? = null,
                                    val hidden: Boolean? = null,
                                    val type: String? = null,
                                    val subItems: List<SubItemDTO>? = null,
                                    val description: List<DescriptionDTO>? = null,
                                    val declineAll: List<DescriptionDTO>? = null,
                                    val shortDescription: List<DescriptionDTO>? = null,
                                    val legalDescription: List<DescriptionDTO>? = null,
                                    val options: List<OptionDTO>? = null)
