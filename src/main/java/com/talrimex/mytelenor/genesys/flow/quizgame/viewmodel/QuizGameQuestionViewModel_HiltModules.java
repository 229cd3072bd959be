/*
 * Registers QuizGameQuestionViewModel with Hilt's view-model lookup in two parts. BindsModule adds
 * the instance to a ViewModel-component map keyed by class. KeyModule adds a true flag under the
 * same class key to the activity-retained key set, marking the class as Hilt-provided. The private
 * constructors prevent instantiation.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuizGameQuestionViewModel_HiltModules {
  private QuizGameQuestionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuizGameQuestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuizGameQuestionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuizGameQuestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
