package com.talrimex.mytelenor.genesys.base.customview.itemmodel

import com.talrimex.mytelenor.genesys.core.model.Avatar

/**
 * An avatar offered for a contact and whether it is the chosen one.
 */
data class AvatarItemModel(val avatar: Avatar, var isSelected: Boolean)
