/*
 * Wraps the inflated account editor layout so callers reach its CoordinatorLayout root, a
 * FrameLayout container and a YtelToolbar as typed final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID in a fixed order, casts the root and constructs the holder. bind can also be called on its
 * own for a tree inflated elsewhere; either way each field is set once and always points into the
 * tree that was bound.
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

public final class ActivityAccountEditorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAccountEditorContainer;

  @NonNull
  public final YtelToolbar toolbarAccountEditor;

  private ActivityAccountEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout frameLayoutAccountEditorContainer,
      @NonNull YtelToolbar toolbarAccountEditor) {
    this.rootView = rootView;
    this.frameLayoutAccountEditorContainer = frameLayoutAccountEditorContainer;
    this.toolbarAccountEditor = toolbarAccountEditor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout's own root, which bind requires, and
    // the parent only supplies layout params; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_account_editor, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since this dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.frameLayoutAccountEditorContainer;
      FrameLayout frameLayoutAccountEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAccountEditorContainer == null) {
        break missingId;
      }

      id = R.id.toolbarAccountEditor;
      YtelToolbar toolbarAccountEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountEditor == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout.
      return new ActivityAccountEditorBinding((CoordinatorLayout) rootView,
          frameLayoutAccountEditorContainer, toolbarAccountEditor);
    }
    // Example: if the container is found but the toolbar is not, id still holds
    // R.id.toolbarAccountEditor, and the message ends with its full resource name in the
    // package:id/toolbarAccountEditor form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
