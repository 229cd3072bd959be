/*
 * Builds the navigation actions that leave the question screen: one to the success screen carrying
 * the building id and an optional prize game, and one to the fail screen carrying the fail data.
 * Callers reach the private data classes only through the companion functions, which return them
 * as NavDirections. The navigation controller then reads actionId and the arguments Bundle.
 */
package com.talrimex.mytelenor.genesys.view.fragment.netville

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleFailData
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillePrizeGame
import java.io.Serializable

class NetvilleQuestionFragmentDirections private constructor() {
  private data class ActionNetvilleQuestionToNetvilleSuccess(
    val currentBuildingId: Int,
    val gameId: NetvillePrizeGame? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_netvilleQuestion_to_netvilleSuccess

    /**
     * The Bundle is rebuilt on each read, and its keys match the ones the success screen's args
     * read. A null gameId is still stored under its key, so the reader gets null rather than a
     * missing key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentBuildingId", this.currentBuildingId)
        if (Parcelable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
          result.putParcelable("gameId", this.gameId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NetvillePrizeGame::class.java)) {
          result.putSerializable("gameId", this.gameId as Serializable?)
        }
        return result
      }
  }

  private data class ActionNetvilleQuestionToNetvilleFail(
    val failData: NetvilleFailData
  ) : NavDirections {
    override val actionId: Int = R.id.action_netvilleQuestion_to_netvilleFail

    /**
     * Unlike the success action, a fail-data type that is neither Parcelable nor Serializable
     * throws here. It throws when the arguments are read, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
          result.putParcelable("failData", this.failData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NetvilleFailData::class.java)) {
          result.putSerializable("failData", this.failData as Serializable?)
        } else {
          throw UnsupportedOperationException(NetvilleFailData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionNetvilleQuestionToNetvilleSuccess(
      currentBuildingId: Int,
      gameId: NetvillePrizeGame? = null
    ): NavDirections =
        ActionNetvilleQuestionToNetvilleSuccess(currentBuildingId, gameId)

    @CheckResult
    public fun actionNetvilleQuestionToNetvilleFail(failData: NetvilleFailData): NavDirections =
        ActionNetvilleQuestionToNetvilleFail(failData)
  }
}
