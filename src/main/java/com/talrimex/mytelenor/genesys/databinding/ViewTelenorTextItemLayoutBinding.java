/*
 * Wraps a layout whose only required child is a text view with id editText, sitting under a
 * ConstraintLayout root. inflate builds it from its layout resource and passes the root to bind.
 * Bind throws a NullPointerException naming that id if the child is absent.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTelenorTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YtelTextView editText;

  @NonNull
  public static ViewTelenorTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always returned to bind, not the parent. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_telenor_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so a binding is made only through bind, after its child lookup has succeeded.
   */
  private ViewTelenorTextItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YtelTextView editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @NonNull
  public static ViewTelenorTextItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.editText;
      // This is the single lookup, so editText is the only id the error below can ever name.
      YtelTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-ConstraintLayout root fails with
      // ClassCastException, not the missing-id error.
      return new ViewTelenorTextItemLayoutBinding((ConstraintLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
