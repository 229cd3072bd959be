package com.talrimex.mytelenor.genesys.local.mapper.topup

import javax.inject.Inject

/**
 * Mapper of the stored topup rows; the repositories that take it call none of its mappings yet.
 */
class EntityTopUpLocalMapper @Inject constructor()
