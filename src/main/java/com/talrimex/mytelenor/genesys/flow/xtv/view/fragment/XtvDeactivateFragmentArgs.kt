/*
 * Carries one required XtvOrderCardData argument for a navigation destination and moves it into
 * and out of a Bundle or a SavedStateHandle under the key "xtvOrderCardData". When writing, the
 * code checks at run time whether XtvOrderCardData is Parcelable, then Serializable, and throws if
 * it is neither. The two companion readers are the inverse of toBundle and toSavedStateHandle.
 * They throw IllegalArgumentException when the key is absent or holds null, so a built instance
 * always has a value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import java.io.Serializable

/**
 * Implementing NavArgs lets this class act as the argument holder for a destination; the single
 * property is non-null, and both readers enforce that.
 */
data class XtvDeactivateFragmentArgs(

    val xtvOrderCardData: XtvOrderCardData,

    ) : NavArgs {

    /**
     * The suppression covers the casts below, which the compiler cannot prove; each cast runs only
     * after its isAssignableFrom check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {

        val result = Bundle()

        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

            result.putParcelable("xtvOrderCardData", this.xtvOrderCardData as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

            result.putSerializable("xtvOrderCardData", this.xtvOrderCardData as Serializable)

        } else {

            // Reached only when XtvOrderCardData implements neither interface; this is detected on
            // each call at run time, not at build time.
            throw UnsupportedOperationException(
                XtvOrderCardData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )

        }

        return result
    }

    /**
     * Uses the same key and the same order of type checks as toBundle, so fromSavedStateHandle can
     * read the value back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {

        val result = SavedStateHandle()

        if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

            result["xtvOrderCardData"] = this.xtvOrderCardData as Parcelable

        } else if (Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

            result["xtvOrderCardData"] = this.xtvOrderCardData as Serializable

        } else {

            throw UnsupportedOperationException(
                XtvOrderCardData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )

        }

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): XtvDeactivateFragmentArgs {

            // Setting the class loader before reading lets the bundle unmarshal this app's own
            // Parcelable classes.
            bundle.classLoader = XtvDeactivateFragmentArgs::class.java.classLoader

            val __xtvOrderCardData : XtvOrderCardData?

            if (bundle.containsKey("xtvOrderCardData")) {

                if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
                            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

                    // A stored value of some other type would fail this cast with
                    // ClassCastException; a null value passes the cast and is rejected just below.
                    __xtvOrderCardData = bundle.get("xtvOrderCardData") as XtvOrderCardData?

                } else {

                    throw UnsupportedOperationException(
                        XtvOrderCardData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )

                }

                // The key can be present while holding null; this branch reports that case apart
                // from a missing key.
                if (__xtvOrderCardData == null) {

                    throw IllegalArgumentException(
                        "Argument \"xtvOrderCardData\" is marked as non-null " +
                                "but was passed a null value."
                    )

                }

            } else {

                // There is no default value, so every caller must supply this argument or reading
                // fails.
                throw IllegalArgumentException(
                    "Required argument \"xtvOrderCardData\" is missing and does not have an" +
                            " android:defaultValue"
                )

            }

            return XtvDeactivateFragmentArgs(__xtvOrderCardData)

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): XtvDeactivateFragmentArgs {

            // Applies the same checks as fromBundle but reads from a SavedStateHandle, with no
            // class loader step.
            val __xtvOrderCardData : XtvOrderCardData?

            if (savedStateHandle.contains("xtvOrderCardData")) {

                if (Parcelable::class.java.isAssignableFrom(XtvOrderCardData::class.java) ||
                            Serializable::class.java.isAssignableFrom(XtvOrderCardData::class.java)) {

                    // The typed get infers XtvOrderCardData? from the declared variable, so null
                    // flows on to the check below.
                    __xtvOrderCardData = savedStateHandle["xtvOrderCardData"]

                } else {

                    throw UnsupportedOperationException(
                        XtvOrderCardData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )

                }

                if (__xtvOrderCardData == null) {

                    throw IllegalArgumentException(
                        "Argument \"xtvOrderCardData\" is marked as non-null " +
                                "but was passed a null value"
                    )

                }

            } else {

                throw IllegalArgumentException(
                    "Required argument \"xtvOrderCardData\" is missing and does not have an" +
                            " android:defaultValue"
                )

            }

            return XtvDeactivateFragmentArgs(__xtvOrderCardData)

        }

    }

}
