/*
 * Subclassing TypeToken keeps the List<Employee> generic argument, which erasure would drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.Employee

class EmployeeListTypeToken : TypeToken<List<Employee>>()
