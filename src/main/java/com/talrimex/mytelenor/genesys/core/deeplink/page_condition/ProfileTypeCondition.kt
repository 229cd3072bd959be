/*
 * Page condition holding profile types; the processor matches two of these when their lists share
 * any type.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.page_condition

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType

open class ProfileTypeCondition(val profileTypes: List<ProfileType>) : PageConditionImpl()
