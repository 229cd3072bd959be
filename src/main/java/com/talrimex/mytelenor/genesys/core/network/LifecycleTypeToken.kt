/*
 * Gson type token carrying Lifecycle as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.Lifecycle

class LifecycleTypeToken : TypeToken<Lifecycle>()
