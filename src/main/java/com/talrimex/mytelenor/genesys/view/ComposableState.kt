/*
 * Lists three display states: default, error and highlighted.
 */
package com.talrimex.mytelenor.genesys.view

enum class ComposableState {
  DEFAULT,
  ERROR,
  HIGHLIGHTED
}
