/*
 * Binds the background-theme item layout, a LinearLayout root with three required children: a
 * CardView container, an ImageView and a TextView for the theme name. inflate forwards the
 * inflated view to bind. bind checks the children in a fixed order inside a labelled block, and a
 * single id variable records which lookup is in progress. The first absent child ends the block
 * and is reported by resource name in a NullPointerException; when all three are present the root
 * is cast and the binding is built.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;

public final class ItemViewBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBackgroundContainer;

  @NonNull
  public final ImageView imageViewDrawable;

  @NonNull
  public final TextView textViewBackgroundThemeName;

  private ItemViewBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBackgroundContainer, @NonNull ImageView imageViewDrawable,
      @NonNull TextView textViewBackgroundThemeName) {
    this.rootView = rootView;
    this.cardViewBackgroundContainer = cardViewBackgroundContainer;
    this.imageViewDrawable = imageViewDrawable;
    this.textViewBackgroundThemeName = textViewBackgroundThemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides attachment; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_view_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBackgroundBinding bind(@NonNull View rootView) {
    // id always equals the view being looked up, so after a break it still identifies the missing
    // child for the message.
    int id;
    missingId: {
      id = R.id.cardViewBackgroundContainer;
      CardView cardViewBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.imageViewDrawable;
      ImageView imageViewDrawable = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrawable == null) {
        break missingId;
      }

      // Reached only after the card and the image were both found. Example: if the card exists but
      // imageViewDrawable does not, the block exits at the previous check and this lookup never
      // runs.
      id = R.id.textViewBackgroundThemeName;
      TextView textViewBackgroundThemeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBackgroundThemeName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here, after
      // all three lookups have passed.
      return new ItemViewBackgroundBinding((LinearLayout) rootView, cardViewBackgroundContainer,
          imageViewDrawable, textViewBackgroundThemeName);
    }
    // Reached only through a break, so id is the first child that was not found, in the order
    // card, image, text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
