/*
 * An empty bottom sheet dialog fragment that is marked deprecated and adds no behaviour of its
 * own.
 */
package com.talrimex.mytelenor.genesys.view.fragment.menu

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Deprecated("BottomSheetMenu deprecated")
class BottomSheetMenu : BottomSheetDialogFragment()
