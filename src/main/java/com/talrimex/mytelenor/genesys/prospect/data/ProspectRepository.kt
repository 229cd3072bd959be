/*
 * Declares the prospect data contract, which currently has no members.
 */
package com.talrimex.mytelenor.genesys.prospect.data

interface ProspectRepository {
}
