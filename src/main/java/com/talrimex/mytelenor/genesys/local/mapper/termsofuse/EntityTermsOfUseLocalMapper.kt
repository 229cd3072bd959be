package com.talrimex.mytelenor.genesys.local.mapper.termsofuse

import javax.inject.Inject

/**
 * Mapper of the stored termsofuse rows; the repositories that take it call none of its mappings yet.
 */
class EntityTermsOfUseLocalMapper @Inject constructor()
