package com.talrimex.mytelenor.genesys.local.mapper.shop

import javax.inject.Inject

/**
 * Mapper of the stored shop rows; the repositories that take it call none of its mappings yet.
 */
class EntityShopLocalMapper @Inject constructor()
