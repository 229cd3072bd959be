/*
 * Binds a layout whose root is itself the placeholder LinearLayout, so bind does no child lookups
 * and cannot report a missing id.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;

public final class ViewContentBlockPlaceholderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout linearLayoutContentBlockPlaceholder;

  private ViewContentBlockPlaceholderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContentBlockPlaceholder) {
    this.rootView = rootView;
    this.linearLayoutContentBlockPlaceholder = linearLayoutContentBlockPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentBlockPlaceholderComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentBlockPlaceholderComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and, when attachToParent is true, added to a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_content_block_placeholder_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentBlockPlaceholderComponentBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView instead of failing
    // later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means any view that is not a LinearLayout throws ClassCastException rather
    // than building a binding.
    LinearLayout linearLayoutContentBlockPlaceholder = (LinearLayout) rootView;

    return new ViewContentBlockPlaceholderComponentBinding((LinearLayout) rootView,
        linearLayoutContentBlockPlaceholder);
  }
}
