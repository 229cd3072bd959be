package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

/**
 * A menu item.
 */
@Entity
data class CampaignMenuItem(
        @PrimaryKey(autoGenerate = true) val menuId: Int = 0,
        val menuLabel: String?,
        val link: String?,
        val opener: LinkOpener? = null,
        val followAuthentication: FollowAuthenticationType? = null
)
