/*
 * Binds the alert_dialog_environment_selector layout, a ConstraintLayout root with a RecyclerView
 * and a title text view, into final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks the list first and the title second, and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Any instance always holds both children, because the only constructor call sits after both null
 * checks in bind.
 */
public final class AlertDialogEnvironmentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root. The adapter, layout manager and data are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewEnvironmentConfig;

  @NonNull
  public final YtelTextView textViewTitle;

  /**
   * Private. Callers reach it only through bind or the inflate overloads.
   */
  private AlertDialogEnvironmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewEnvironmentConfig, @NonNull YtelTextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewEnvironmentConfig = recyclerViewEnvironmentConfig;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogEnvironmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to resolve layout params during inflation. Adding to the parent happens
   * separately, with addView, when attachToParent is true.
   */
  @NonNull
  public static AlertDialogEnvironmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_environment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogEnvironmentSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The RecyclerView is checked before the title. If both are absent, the message names
    // recyclerViewEnvironmentConfig.
    missingId: {
      id = R.id.recyclerViewEnvironmentConfig;
      RecyclerView recyclerViewEnvironmentConfig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnvironmentConfig == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      YtelTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new AlertDialogEnvironmentSelectorBinding((ConstraintLayout) rootView,
          recyclerViewEnvironmentConfig, textViewTitle);
    }
    // id holds whichever lookup broke out of the block; its resource name makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
