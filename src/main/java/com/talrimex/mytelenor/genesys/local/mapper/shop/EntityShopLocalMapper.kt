package com.talrimex.mytelenor.genesys.local.mapper.shop

/**
 * Mapper of the stored shop rows; the repositories that take it call none of its mappings yet.
 */
class EntityShopLocalMapper
