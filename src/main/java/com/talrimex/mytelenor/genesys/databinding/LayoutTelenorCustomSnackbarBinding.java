/*
 * Wraps the layout_telenor_custom_snackbar layout, whose root is itself a YettelSnackbarView, so
 * the holder exposes only that root and looks up no children. Both inflate overloads end in bind,
 * which checks for null and then casts.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.snackbar.YettelSnackbarView;

public final class LayoutTelenorCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final YettelSnackbarView rootView;

  private LayoutTelenorCustomSnackbarBinding(@NonNull YettelSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YettelSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelenorCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelenorCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_telenor_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelenorCustomSnackbarBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only guard; a root of any
    // other type fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTelenorCustomSnackbarBinding((YettelSnackbarView) rootView);
  }
}
