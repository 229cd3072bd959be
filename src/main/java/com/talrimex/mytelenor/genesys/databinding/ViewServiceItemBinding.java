/*
 * Binds the service-item layout, whose root is a FrameLayout, to nine typed child views such as
 * the card, icon, renewable indicator and tariff texts. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which finds each child by id and builds the binding only when all nine are present. The
 * fields are final and set once in the private constructor, so a binding always reflects the view
 * tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public final class ViewServiceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YtelTextView additionalSOCDateText;

  @NonNull
  public final CardView cardViewServiceItem;

  @NonNull
  public final AppCompatImageView imageViewServiceItem;

  @NonNull
  public final LinearLayout linearLayoutServiceItemIconContainer;

  @NonNull
  public final AppCompatImageView renewableIndicator;

  @NonNull
  public final YtelTextView serviceTariffTextView;

  @NonNull
  public final AppCompatTextView serviceTariffTextViewOffer;

  @NonNull
  public final YtelTextView serviceTariffTextViewType;

  @NonNull
  public final YtelTextView textViewServiceTariffTitle;

  @NonNull
  public static ViewServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind expects. Attaching is then done by hand, so the same root is
    // bound either way. A null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewServiceItemBinding(@NonNull FrameLayout rootView,
      @NonNull YtelTextView additionalSOCDateText, @NonNull CardView cardViewServiceItem,
      @NonNull AppCompatImageView imageViewServiceItem,
      @NonNull LinearLayout linearLayoutServiceItemIconContainer,
      @NonNull AppCompatImageView renewableIndicator,
      @NonNull YtelTextView serviceTariffTextView,
      @NonNull AppCompatTextView serviceTariffTextViewOffer,
      @NonNull YtelTextView serviceTariffTextViewType,
      @NonNull YtelTextView textViewServiceTariffTitle) {
    this.rootView = rootView;
    this.additionalSOCDateText = additionalSOCDateText;
    this.cardViewServiceItem = cardViewServiceItem;
    this.imageViewServiceItem = imageViewServiceItem;
    this.linearLayoutServiceItemIconContainer = linearLayoutServiceItemIconContainer;
    this.renewableIndicator = renewableIndicator;
    this.serviceTariffTextView = serviceTariffTextView;
    this.serviceTariffTextViewOffer = serviceTariffTextViewOffer;
    this.serviceTariffTextViewType = serviceTariffTextViewType;
    this.textViewServiceTariffTitle = textViewServiceTariffTitle;
  }

  @NonNull
  public static ViewServiceItemBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first child that was
    // not found. For example, if the card is missing, the text found before it is dropped and the
    // exception names R.id.cardViewServiceItem through getResourceName.
    missingId: {
      id = R.id.additionalSOCDateText;
      YtelTextView additionalSOCDateText = ViewBindings.findChildViewById(view, id);
      if (additionalSOCDateText == null) {
        break missingId;
      }

      id = R.id.cardViewServiceItem;
      CardView cardViewServiceItem = ViewBindings.findChildViewById(view, id);
      if (cardViewServiceItem == null) {
        break missingId;
      }

      id = R.id.imageViewServiceItem;
      AppCompatImageView imageViewServiceItem = ViewBindings.findChildViewById(view, id);
      if (imageViewServiceItem == null) {
        break missingId;
      }

      id = R.id.linearLayoutServiceItemIconContainer;
      LinearLayout linearLayoutServiceItemIconContainer = ViewBindings.findChildViewById(view, id);
      if (linearLayoutServiceItemIconContainer == null) {
        break missingId;
      }

      id = R.id.renewableIndicator;
      AppCompatImageView renewableIndicator = ViewBindings.findChildViewById(view, id);
      if (renewableIndicator == null) {
        break missingId;
      }

      id = R.id.serviceTariffTextView;
      YtelTextView serviceTariffTextView = ViewBindings.findChildViewById(view, id);
      if (serviceTariffTextView == null) {
        break missingId;
      }

      id = R.id.serviceTariffTextViewOffer;
      AppCompatTextView serviceTariffTextViewOffer = ViewBindings.findChildViewById(view, id);
      if (serviceTariffTextViewOffer == null) {
        break missingId;
      }

      id = R.id.serviceTariffTextViewType;
      YtelTextView serviceTariffTextViewType = ViewBindings.findChildViewById(view, id);
      if (serviceTariffTextViewType == null) {
        break missingId;
      }

      id = R.id.textViewServiceTariffTitle;
      YtelTextView textViewServiceTariffTitle = ViewBindings.findChildViewById(view, id);
      if (textViewServiceTariffTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new ViewServiceItemBinding((FrameLayout) view, additionalSOCDateText,
          cardViewServiceItem, imageViewServiceItem, linearLayoutServiceItemIconContainer,
          renewableIndicator, serviceTariffTextView, serviceTariffTextViewOffer,
          serviceTariffTextViewType, textViewServiceTariffTitle);
    }
    // Reached only after a break; turns the numeric id into its resource name so the message says
    // which child the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
