/*
 * Holds three composable lambdas, each of which builds a fixed InstallationScheduleState and
 * renders it through ScreenContent with four empty callbacks, so the screen can be shown as
 * loading, error or success without a live data source. The three states differ only in the slot
 * list and in the third and fourth constructor arguments. The other arguments stay null, empty or
 * false, apart from the same two fixed strings at the end. The success case takes its slots from
 * InstallationScheduleRepositoryMockImpl.getMockTimeSlots.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.ui

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.installationschedule.data.InstallationScheduleRepositoryMockImpl
import com.talrimex.mytelenor.genesys.installationschedule.domain.Error
import com.talrimex.mytelenor.genesys.installationschedule.domain.Idle
import com.talrimex.mytelenor.genesys.installationschedule.domain.InstallationScheduleState
import com.talrimex.mytelenor.genesys.installationschedule.domain.Loading
import com.talrimex.mytelenor.genesys.installationschedule.domain.Success

/**
 * Because every callback passed to ScreenContent is an empty lambda, no interaction in these
 * previews changes what is shown. The loading and error previews pair their status with Idle,
 * while the success preview passes Success for both status arguments. The error preview wraps an
 * IllegalStateException in Error, so ScreenContent receives an exception rather than a prepared
 * message.
 */
object ComposableSingletonsInstallationScheduleScreenKt {

    // Preview: Loading State
    internal val loadingStatePreview: @Composable () -> Unit = {
        val state = InstallationScheduleState(
            null,
            emptyList(),
            Loading,
            Idle,
            null,
            null,
            false,
            null,
            "John Doe",
            "+36 20 123 4567"
        )
        ScreenContent(
            state,
            {},
            {},
            {},
            {},
        )
    }

    // Preview: Error State
    internal val errorStatePreview: @Composable () -> Unit = {
        val state = InstallationScheduleState(
            null,
            emptyList(),
            Error(IllegalStateException("Yo")),
            Idle,
            null,
            null,
            false,
            null,
            "John Doe",
            "+36 20 123 4567"
        )
        ScreenContent(
            state,
            {},
            {},
            {},
            {},
        )
    }

    // Preview: Success State with time slots
    internal val successStatePreview: @Composable () -> Unit = {
        val state = InstallationScheduleState(
            null,
            InstallationScheduleRepositoryMockImpl.getMockTimeSlots(),
            Success,
            Success,
            null,
            null,
            false,
            null,
            "John Doe",
            "+36 20 123 4567"
        )
        ScreenContent(
            state,
            {},
            {},
            {},
            {},
        )
    }
}
