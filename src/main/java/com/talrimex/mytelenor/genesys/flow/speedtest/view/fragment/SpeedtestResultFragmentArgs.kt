/*
 * Carries two required navigation arguments between a Bundle or SavedStateHandle and a typed
 * value: a speed test measurement result and a connection type string. toBundle and
 * toSavedStateHandle write both values under the keys "measureResult" and "connectionType".
 * fromBundle and fromSavedStateHandle read them back from those same keys, so the key strings must
 * match in all four methods. The result is stored as Parcelable if SpeedtestMeasureResult
 * implements it, otherwise as Serializable, and any other type throws
 * UnsupportedOperationException. On read, a missing or null value throws IllegalArgumentException,
 * because neither argument has a default.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import java.io.Serializable

data class SpeedtestResultFragmentArgs(
	val measureResult: SpeedtestMeasureResult,
	val connectionType: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is checked before Serializable, so a type that implements both is stored as
		// Parcelable; the test is on the class, so every instance takes the same branch.
		if (Parcelable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
			result.putParcelable("measureResult", this.measureResult as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
			result.putSerializable("measureResult",
				this.measureResult as Serializable
			)
		} else {
			throw UnsupportedOperationException(SpeedtestMeasureResult::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}

		result.putString("connectionType", this.connectionType)
		return result
	}

	/**
	 * Mirrors toBundle with the same keys and the same type rule, but writes into a new
	 * SavedStateHandle.
	 */
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
			result.set("measureResult", this.measureResult as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
			result.set("measureResult",
				this.measureResult as Serializable
			)
		} else {
			throw UnsupportedOperationException(SpeedtestMeasureResult::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}

		result.set("connectionType", this.connectionType)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SpeedtestResultFragmentArgs {
			// The class loader is set before any read so that the bundle can resolve the result's
			// class when it unparcels the stored value.
			bundle.classLoader = SpeedtestResultFragmentArgs::class.java.classLoader
			val isParcelable: Boolean
			val result: SpeedtestMeasureResult?
			if (bundle.containsKey("measureResult")) {
				// The type check runs only once the key is known to exist; a key that is present
				// but holds null still fails further down.
				isParcelable = Parcelable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)
				if (!isParcelable && !Serializable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
					throw UnsupportedOperationException(
						SpeedtestMeasureResult::class.java.name +
								" must implement Parcelable or Serializable or must be an Enum.")
				}

				// bundle.get returns the value in whichever form it was stored, and the cast to a
				// nullable type lets a stored null reach the explicit check below.
				result = bundle.get("measureResult") as SpeedtestMeasureResult?
				if (result == null) {
					throw IllegalArgumentException("Argument \"measureResult\" is " +
							"marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"measureResult\" is " +
						"missing and does not have an android:defaultValue")
			}

			val measureResult = result
			val connectionType: String?
			if (bundle.containsKey("connectionType")) {
				// getString returns null both for a stored null and for a value that is not a
				// String, so either case ends in the exception.
				connectionType = bundle.getString("connectionType")
				if (connectionType == null) {
					throw IllegalArgumentException("Argument \"connectionType\" is " +
							"marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"connectionType\" is " +
						"missing and does not have an android:defaultValue")
			}

			return SpeedtestResultFragmentArgs(measureResult, connectionType)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedtestResultFragmentArgs {
			val isParcelable: Boolean
			val result: SpeedtestMeasureResult?
			if (savedStateHandle.contains("measureResult")) {
				isParcelable = Parcelable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)
				if (!isParcelable &&
					!Serializable::class.java.isAssignableFrom(SpeedtestMeasureResult::class.java)) {
					throw UnsupportedOperationException(
						SpeedtestMeasureResult::class.java.name +
								" must implement Parcelable or Serializable or must be an Enum.")
				}

				result = savedStateHandle.get<SpeedtestMeasureResult>("measureResult")
				if (result == null) {
					throw IllegalArgumentException("Argument \"measureResult\" is " +
							"marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"measureResult\" " +
						"is missing and does not have an android:defaultValue")
			}

			val measureResult = result
			val connectionType: String?
			if (savedStateHandle.contains("connectionType")) {
				connectionType = savedStateHandle.get<String>("connectionType")
				if (connectionType == null) {
					throw IllegalArgumentException("Argument \"connectionType\" is marked " +
							"as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"connectionType\" is " +
						"missing and does not have an android:defaultValue")
			}

			return SpeedtestResultFragmentArgs(measureResult, connectionType)
		}
	}
}
