/*
 * Gson type token carrying UserData as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.user.UserData

class UserDataTypeToken : TypeToken<UserData>()
