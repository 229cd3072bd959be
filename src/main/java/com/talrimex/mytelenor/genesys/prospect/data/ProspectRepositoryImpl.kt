/*
 * Injectable ProspectRepository implementation with no constructor dependencies and no members.
 */
package com.talrimex.mytelenor.genesys.prospect.data

import javax.inject.Inject

class ProspectRepositoryImpl @Inject constructor() : ProspectRepository {
}
