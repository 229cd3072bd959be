/*
 * Wraps the custom feedback layout, a ConstraintLayout root holding a ComposeView, in a typed
 * holder. inflate builds the tree and calls bind, which looks up the ComposeView by its snake_case
 * ID and takes the main field directly from the root. Only the ComposeView can be missing, so it
 * is the only ID a failed bind can report.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ActivityCustomFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView customFeedbackComposeView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCustomFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView customFeedbackComposeView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.customFeedbackComposeView = customFeedbackComposeView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the view returned is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_custom_feedback, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The ID constant keeps the layout's underscore name even though the Java field is camel
      // case.
      id = R.id.custom_feedback_compose_view;
      ComposeView customFeedbackComposeView = ViewBindings.findChildViewById(rootView, id);
      if (customFeedbackComposeView == null) {
        break missingId;
      }

      // The root itself serves as main, so this step needs no null check and can only fail with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Passes the root twice, once as rootView and once as main.
      return new ActivityCustomFeedbackBinding((ConstraintLayout) rootView,
          customFeedbackComposeView, main);
    }
    // Resolves the missing ID's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
