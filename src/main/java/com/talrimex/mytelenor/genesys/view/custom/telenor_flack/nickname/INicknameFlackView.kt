/*
 * Contract for a nickname field: read and write the value, and set hint, label and tip.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.nickname

interface INicknameFlackView {
    fun getNickname(): String?
    fun setNickname(name: String)

    fun setHint(hint: String)
    fun setLabel(label: String?)
    fun setTip(tip: String)
}
