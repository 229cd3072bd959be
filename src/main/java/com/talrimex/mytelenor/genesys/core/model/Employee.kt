/*
 * Holds an employee's number, name, office, email, department and image as non-null strings.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Employee(
    val msisdn: String,
    val name: String,
    val office: String,
    val email: String,
    val department: String,
    val image: String
)
