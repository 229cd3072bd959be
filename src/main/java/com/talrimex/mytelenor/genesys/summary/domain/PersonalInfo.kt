/*
 * Identity details of a customer, all held as strings; only taxNumber is optional.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class PersonalInfo(
  val fullName: String,
  val birthPlace: String,
  val birthDate: String,
  val mothersMaidenName: String,
  val idCardNumber: String,
  val taxNumber: String? = null
)
