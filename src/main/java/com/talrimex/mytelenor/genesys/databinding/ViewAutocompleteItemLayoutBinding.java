/*
 * Wraps a layout whose root is itself the single text view, exposing it both through getRoot and
 * as text1. No child lookup is done, so bind can fail only on a null or wrongly typed view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewAutocompleteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final YtelTextView rootView;

  @NonNull
  public final YtelTextView text1;

  private ViewAutocompleteItemLayoutBinding(@NonNull YtelTextView rootView,
      @NonNull YtelTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public YtelTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_autocomplete_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompleteItemLayoutBinding bind(@NonNull View rootView) {
    // Explicit check gives a NullPointerException named after the parameter before the casts below
    // are tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView end up as the same object; a root of any other type fails this cast with
    // ClassCastException.
    YtelTextView text1 = (YtelTextView) rootView;

    return new ViewAutocompleteItemLayoutBinding((YtelTextView) rootView, text1);
  }
}
