/*
 * Wraps the inbox button layout, whose root view is itself the button, so bind does no child
 * lookups and buttonExponeaInbox holds the same object that getRoot returns. Inflation follows the
 * same inflate-then-bind path as the other bindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

public final class ViewExponeaInboxButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonExponeaInbox;

  private ViewExponeaInboxButtonBinding(@NonNull Button rootView,
      @NonNull Button buttonExponeaInbox) {
    this.rootView = rootView;
    this.buttonExponeaInbox = buttonExponeaInbox;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExponeaInboxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExponeaInboxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching, if requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_exponea_inbox_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExponeaInboxButtonBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null view would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a Button.
    Button buttonExponeaInbox = (Button) rootView;

    return new ViewExponeaInboxButtonBinding((Button) rootView, buttonExponeaInbox);
  }
}
