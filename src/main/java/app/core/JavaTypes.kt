package app.core

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Gets the raw [Class] of this [Type].
 *
 * @return the raw class for the given type instance
 */
internal fun Type.getRawClass(): Class<*> = Types.getRawType(this)
