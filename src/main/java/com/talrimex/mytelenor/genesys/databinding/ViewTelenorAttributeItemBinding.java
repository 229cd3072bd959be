/*
 * Wraps the attribute-item layout in typed references so callers reach its text view and tick
 * image without repeated lookups. Both inflate overloads end in bind, which finds each required
 * child by id and throws if one is absent, so a returned binding always holds non-null views. The
 * root LinearLayout is exposed twice, through getRoot and through the public root field, and both
 * refer to the same object.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewTelenorAttributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YtelTextView attributeTextView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView tickImageView;

  @NonNull
  public static ViewTelenorAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelenorAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while still
    // returning the layout's own root. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_telenor_attribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewTelenorAttributeItemBinding(@NonNull LinearLayout rootView,
      @NonNull YtelTextView attributeTextView, @NonNull LinearLayout root,
      @NonNull ImageView tickImageView) {
    this.rootView = rootView;
    this.attributeTextView = attributeTextView;
    this.root = root;
    this.tickImageView = tickImageView;
  }

  @NonNull
  public static ViewTelenorAttributeItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.attributeTextView;
      YtelTextView attributeTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributeTextView == null) {
        break missingId;
      }

      // This is the root view itself cast to LinearLayout, not a looked-up child. Binding a root
      // of another type fails with ClassCastException rather than the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tickImageView;
      ImageView tickImageView = ViewBindings.findChildViewById(rootView, id);
      if (tickImageView == null) {
        break missingId;
      }

      return new ViewTelenorAttributeItemBinding((LinearLayout) rootView, attributeTextView, root,
          tickImageView);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a layout
    // lacking tickImageView reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
