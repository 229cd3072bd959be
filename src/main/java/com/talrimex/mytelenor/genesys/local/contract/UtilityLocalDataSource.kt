/*
 * Declares suspending storage of a Textbook under a file name and reports success or failure as
 * Result<Unit>.
 */
package com.talrimex.mytelenor.genesys.local.contract

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook

interface UtilityLocalDataSource {

	suspend fun saveTextbook(fileName: String, textbook: Textbook): Result<Unit>
}
