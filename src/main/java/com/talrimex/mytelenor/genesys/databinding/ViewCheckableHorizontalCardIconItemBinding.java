/*
 * Gives typed access to the horizontal checkable icon card layout under a FrameLayout root: a
 * selector card, the main icon, a check-mark icon, a title, a subtitle and the container that
 * holds the titles. inflate builds the tree from the layout resource and passes it to bind. bind
 * checks six children in a fixed order and either returns a complete instance or throws, naming
 * the first absent one. Several ID names match those used by the vertical icon card binding. Each
 * binding resolves them only beneath its own root, so the shared names do not clash.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewCheckableHorizontalCardIconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CardView, so the view with this ID must be a CardView. Otherwise assigning the lookup
   * result in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cardViewCheckableCardIconSelector;

  @NonNull
  public final AppCompatImageView imageViewCheckableCardIconView;

  @NonNull
  public final AppCompatImageView imageViewCheckableCardIconViewCheck;

  @NonNull
  public final YtelTextView textViewCheckableCardIconViewTitle;

  @NonNull
  public final YtelTextView textViewCheckableHorizontalCardIconViewSubTitle;

  /**
   * Looked up like the others, so the title and subtitle views are reachable both directly and
   * through this container.
   */
  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Private, so instances come only from bind, which has already confirmed that all six children
   * exist.
   */
  private ViewCheckableHorizontalCardIconItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewCheckableCardIconSelector,
      @NonNull AppCompatImageView imageViewCheckableCardIconView,
      @NonNull AppCompatImageView imageViewCheckableCardIconViewCheck,
      @NonNull YtelTextView textViewCheckableCardIconViewTitle,
      @NonNull YtelTextView textViewCheckableHorizontalCardIconViewSubTitle,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardViewCheckableCardIconSelector = cardViewCheckableCardIconSelector;
    this.imageViewCheckableCardIconView = imageViewCheckableCardIconView;
    this.imageViewCheckableCardIconViewCheck = imageViewCheckableCardIconViewCheck;
    this.textViewCheckableCardIconViewTitle = textViewCheckableCardIconViewTitle;
    this.textViewCheckableHorizontalCardIconViewSubTitle = textViewCheckableHorizontalCardIconViewSubTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableHorizontalCardIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. No layout params come from a container, and the caller must
    // attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckableHorizontalCardIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.view_checkable_horizontal_card_icon_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckableHorizontalCardIconItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in declaration order. Suppose the first five succeed but titleContainer is
    // absent. id then holds R.id.titleContainer at the break, and that ID becomes the exception
    // message.
    missingId: {
      id = R.id.cardViewCheckableCardIconSelector;
      CardView cardViewCheckableCardIconSelector = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheckableCardIconSelector == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableCardIconView;
      AppCompatImageView imageViewCheckableCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableCardIconView == null) {
        break missingId;
      }

      id = R.id.imageViewCheckableCardIconViewCheck;
      AppCompatImageView imageViewCheckableCardIconViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckableCardIconViewCheck == null) {
        break missingId;
      }

      id = R.id.textViewCheckableCardIconViewTitle;
      YtelTextView textViewCheckableCardIconViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableCardIconViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewCheckableHorizontalCardIconViewSubTitle;
      YtelTextView textViewCheckableHorizontalCardIconViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckableHorizontalCardIconViewSubTitle == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all six lookups pass. A root of the
      // wrong type therefore raises ClassCastException here instead of the missing-view message.
      return new ViewCheckableHorizontalCardIconItemBinding((FrameLayout) rootView,
          cardViewCheckableCardIconSelector, imageViewCheckableCardIconView,
          imageViewCheckableCardIconViewCheck, textViewCheckableCardIconViewTitle,
          textViewCheckableHorizontalCardIconViewSubTitle, titleContainer);
    }
    // Runs only after a break. getResourceName expands the stored ID into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
