/*
 * Holds ready-made composable lambdas that render ProductDetailsScreen in each of its three
 * states, plus a standalone offer card image. Each lambda is stored in a val of this object, so
 * every access returns the same instance. None of the screen lambdas wires up back navigation or
 * retry, so they only show how each state looks.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.talrimex.mytelenor.genesys.details.productdetails.presentation.model.ProductDetailsScreenState
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Provides Composable lambda instances.
 */
object ComposableSingletons {
  /**
   * The back and retry callbacks are empty here, so taps do nothing.
   */
  internal val errorScreen: @Composable () -> Unit = { ProductDetailsScreen(
      state = ProductDetailsScreenState.Error,
      onBackClick = { },
      onRetryClick = { }
  ) }

  /**
   * Shows the loading state with callbacks that do nothing, just as the error lambda does.
   */
  internal val loadingScreen: @Composable () -> Unit = { ProductDetailsScreen(
      state = ProductDetailsScreenState.Loading,
      onBackClick = { },
      onRetryClick = { }
  ) }

  /**
   * Speeds and modemSerialNumber are passed through as display-ready strings.
   */
  internal val successScreen: @Composable () -> Unit = { ProductDetailsScreen(
      state = ProductDetailsScreenState.Success(
          FixedBroadbandProductOverview(
              maxDownloadSpeed = "1 000 mbit/s",
              maxUploadSpeed = "300 mbit/s",
              modemSerialNumber = "T0300067402"
          )
      ),
      onBackClick = { },
      onRetryClick = { }
  ) }

  /**
   * Fills the available width and crops the drawable to fit; with a null content description,
   * accessibility services treat the image as decorative.
   */
  internal val offerCardImage: @Composable () -> Unit = { Image(
      painter = painterResource(R.drawable.offercard_img),
      contentDescription = null,
      modifier = Modifier
          .fillMaxWidth(),
      contentScale = ContentScale.Crop
  ) }

}
