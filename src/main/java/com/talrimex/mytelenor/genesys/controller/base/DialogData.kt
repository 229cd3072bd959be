/*
 * Immutable holder for a dialog's texts, optional icons and optional button callback.
 */
package com.talrimex.mytelenor.genesys.controller.base

class DialogData(val title: String, val buttonTitle: String, val message: String, val icon: Int?, val hintIcon: Int?, val buttonActionCompletion: (() -> Unit)?)
