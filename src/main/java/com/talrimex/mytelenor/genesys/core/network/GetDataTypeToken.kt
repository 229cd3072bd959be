/*
 * Token for Any, so Gson picks maps, lists, strings, numbers or booleans itself.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken

class GetDataTypeToken : TypeToken<Any>()
