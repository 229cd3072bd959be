package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.inappstory.sdk.stories.ui.list.StoriesList
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun CouponsLandingScaffold() {
    Scaffold {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(YettelTheme.colors.background.base),
            contentAlignment = Alignment.TopStart
        ) {
            val context = LocalContext.current
            // remember keeps one StoriesList view across recompositions; without it a new view
            // would be built on every recomposition.
            val list = remember {
                StoriesList(context)
            }
            val modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.43F)
                .background(Color.Blue)
            ComposableWithStoriesList(
                list = list,
                modifier = modifier,
                showCloseButton = false,
                onCloseClick = {}
            )
        }
    }
}
