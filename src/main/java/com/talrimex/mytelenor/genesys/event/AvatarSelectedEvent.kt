/*
 * Data-class event holding an Avatar; events with equal avatars are equal.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.core.model.Avatar

data class AvatarSelectedEvent(val avatar: Avatar)
