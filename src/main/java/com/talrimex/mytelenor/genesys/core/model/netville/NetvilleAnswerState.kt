/*
 * Lists exactly four answer states, from Default through Selected to Correct or Incorrect.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

enum class NetvilleAnswerState {
    Default, Selected, Correct, Incorrect
}
