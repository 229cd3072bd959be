/*
 * Fixed set of kinds used to classify each Item.
 */
package com.talrimex.mytelenor.genesys.summary.domain

enum class ItemType {
  NET_HOME,
  ROUTER,
  TV_PACKAGE,
  TV_BOX,
  STREAMING
}
