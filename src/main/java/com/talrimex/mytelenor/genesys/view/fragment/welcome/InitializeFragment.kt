/*
 * Renders a centred step progress indicator inside the app theme while the view model's
 * stepLoaderVisibility is true. The InitializeViewModel is scoped to the hosting activity, so this
 * fragment shares its state with the activity and its other fragments. createViewModel hands that
 * shared instance to the base class, which exposes it as viewModel for ContentView. setup and
 * onViewModelCreated do no work here.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.initialize.components.StepProgressIndicator
import com.talrimex.mytelenor.genesys.viewmodel.initialize.InitializeViewModel

class InitializeFragment : Hilt_InitializeFragment<InitializeViewModel>() {
    /**
     * activityViewModels returns the activity-scoped instance rather than creating one owned by
     * this fragment.
     */
    private val initializeViewModel: InitializeViewModel by activityViewModels()

    override fun getModelClass(): Class<InitializeViewModel> = InitializeViewModel::class.java
    override fun createViewModel(): InitializeViewModel {
       return initializeViewModel
    }

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            // When the flag is false, the theme wraps no content and nothing is drawn.
            if (viewModel.stepLoaderVisibility.value)
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    StepProgressIndicator()
                }
        }
    }

    override fun onViewModelCreated() {}

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }

}
