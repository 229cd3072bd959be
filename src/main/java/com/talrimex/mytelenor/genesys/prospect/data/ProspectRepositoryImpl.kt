package com.talrimex.mytelenor.genesys.prospect.data

/**
 * ProspectRepository declares no members, so this class overrides nothing.
 */
class ProspectRepositoryImpl : ProspectRepository {
}
