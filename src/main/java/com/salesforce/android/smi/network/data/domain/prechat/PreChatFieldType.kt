package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Lists all the types of PreChat fields
 */
@JsonClass(generateAdapter = false)
@Parcelize
enum class PreChatFieldType : Parcelable {
    /**
     * Moshi matches these constant names, so renaming one changes what JSON it reads.
     */
    Email, Text, Number, Phone, Checkbox, ChoiceList
}
