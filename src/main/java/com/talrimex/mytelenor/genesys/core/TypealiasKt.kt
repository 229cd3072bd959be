/*
 * Names a suspending dialog action that may return no result.
 */
package com.talrimex.mytelenor.genesys.core

typealias OnDialogActionExecutor = (suspend () -> OnDialogActionResult?)
