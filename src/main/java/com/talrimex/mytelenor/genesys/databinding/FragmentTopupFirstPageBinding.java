/*
 * Holds typed, final references to the views of the fragment_topup_first_page layout, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. Every
 * entry point ends in a ViewDataBinding helper keyed by R.layout.fragment_topup_first_page, and
 * its result is cast back to this type. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.AddContactButton;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Callers hold this abstract type, while FragmentTopupFirstPageBindingImpl is the class built at
 * runtime and the one whose constructor fills every field below.
 */
public abstract class FragmentTopupFirstPageBinding extends ViewDataBinding {
  /**
   * buttonTopupDone and textViewModifyContact share the YettelButton type, so only argument
   * position in the constructor decides which view lands in which field.
   */
  @NonNull
  public final YettelButton buttonTopupDone;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final HintView hintViewTopUpTip;

  @NonNull
  public final YtelInputView inputTopUpPhoneNumber;

  /**
   * largeLoader and smallLoader are both LottieAnimationView, and placeholder1 and placeholder2
   * are both AppCompatImageView, so swapping such constructor arguments would still compile but
   * bind the wrong views.
   */
  @NonNull
  public final LottieAnimationView largeLoader;

  @NonNull
  public final LinearLayout linearLayoutTopupFirstPageCard;

  @NonNull
  public final TextView phoneNumberErrorText;

  @NonNull
  public final AppCompatImageView placeholder1;

  @NonNull
  public final AppCompatImageView placeholder2;

  @NonNull
  public final LottieAnimationView smallLoader;

  /**
   * The layout's root view; the implementation fills it from slot 0 of the mapped array rather
   * than through an id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final YettelButton textViewModifyContact;

  @NonNull
  public final YtelTextView textViewTopUpSelectedPhoneNumber;

  @NonNull
  public final AddContactButton topupFirstPageAddContactButton;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout;
   * _localFieldCount goes to ViewDataBinding, and the implementation passes 0 because it observes
   * no fields.
   */
  protected FragmentTopupFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonTopupDone, RecyclerView contactsRecyclerView, HintView hintViewTopUpTip,
      YtelInputView inputTopUpPhoneNumber, LottieAnimationView largeLoader,
      LinearLayout linearLayoutTopupFirstPageCard, TextView phoneNumberErrorText,
      AppCompatImageView placeholder1, AppCompatImageView placeholder2,
      LottieAnimationView smallLoader, SwipeRefreshLayout swipeRefreshLayout,
      YettelButton textViewModifyContact, YtelTextView textViewTopUpSelectedPhoneNumber,
      AddContactButton topupFirstPageAddContactButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTopupDone = buttonTopupDone;
    this.contactsRecyclerView = contactsRecyclerView;
    this.hintViewTopUpTip = hintViewTopUpTip;
    this.inputTopUpPhoneNumber = inputTopUpPhoneNumber;
    this.largeLoader = largeLoader;
    this.linearLayoutTopupFirstPageCard = linearLayoutTopupFirstPageCard;
    this.phoneNumberErrorText = phoneNumberErrorText;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.smallLoader = smallLoader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewModifyContact = textViewModifyContact;
    this.textViewTopUpSelectedPhoneNumber = textViewTopUpSelectedPhoneNumber;
    this.topupFirstPageAddContactButton = topupFirstPageAddContactButton;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentTopupFirstPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned root view is not
   * added to it.
   */
  @NonNull
  public static FragmentTopupFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the cast assumes it is this layout's
    // implementation.
    return (FragmentTopupFirstPageBinding)bind(component, view, R.layout.fragment_topup_first_page);
  }

  @NonNull
  @Deprecated
  public static FragmentTopupFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTopupFirstPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_first_page, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout's root layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentTopupFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopupFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTopupFirstPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topup_first_page, null, false, component);
  }
}
