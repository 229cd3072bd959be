/*
 * Binds the primary number editor layout to a holder with its CoordinatorLayout root, a
 * FrameLayout container and a YtelToolbar, whose field names use the notify number wording from
 * the layout IDs. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * container first and then the toolbar, stopping at the first one that is missing. When it
 * succeeds it returns an immutable holder; otherwise it throws with the name of the missing ID.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;

public final class ActivityAccountPrimaryNumberEditorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountNotifyNumberEditorContainer;

  @NonNull
  public final YtelToolbar toolbarAccountNotifyNumberEditor;

  private ActivityAccountPrimaryNumberEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutAccountNotifyNumberEditorContainer,
      @NonNull YtelToolbar toolbarAccountNotifyNumberEditor) {
    this.rootView = rootView;
    this.frameLayoutAccountNotifyNumberEditorContainer = frameLayoutAccountNotifyNumberEditorContainer;
    this.toolbarAccountNotifyNumberEditor = toolbarAccountNotifyNumberEditor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPrimaryNumberEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: there is no parent for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPrimaryNumberEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind needs for
    // its cast and lookups.
    View root = inflater.inflate(R.layout.activity_account_primary_number_editor, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPrimaryNumberEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked before the toolbar, so if both views are absent the message names this container
      // ID.
      id = R.id.frameLayoutAccountNotifyNumberEditorContainer;
      FrameLayout frameLayoutAccountNotifyNumberEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountNotifyNumberEditorContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountNotifyNumberEditor;
      // Only reached after the container was found; a null here reports the toolbar ID instead.
      YtelToolbar toolbarAccountNotifyNumberEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountNotifyNumberEditor == null) {
        break missingId;
      }

      // All children are found before the root is cast, so a wrong root type surfaces as
      // ClassCastException and only after the lookups pass.
      return new ActivityAccountPrimaryNumberEditorBinding((CoordinatorLayout) rootView,
          frameLayoutAccountNotifyNumberEditorContainer, toolbarAccountNotifyNumberEditor);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
