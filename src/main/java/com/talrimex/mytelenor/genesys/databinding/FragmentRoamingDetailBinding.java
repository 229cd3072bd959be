/*
 * Gives typed access to the views of the fragment_roaming_detail layout through data binding.
 * Every static bind or inflate entry point resolves a binding for that one layout id and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads, which take
 * the component as Object. The constructor only stores views that are already found in final
 * fields, so those references never change after construction.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.RoamingHelpView2;
import com.talrimex.mytelenor.genesys.view.YettelFlackView2;
import com.talrimex.mytelenor.genesys.view.custom.state_flack.StateFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

/**
 * Callers hold this abstract type, while FragmentRoamingDetailBindingImpl fills its fields from
 * the array of mapped views.
 */
public abstract class FragmentRoamingDetailBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor from the layout id of the same name; for example,
   * this field comes from R.id.buttonRoamingDetailMoreInfo.
   */
  @NonNull
  public final YettelButton buttonRoamingDetailMoreInfo;

  @NonNull
  public final CardView cardViewRoamingDataContainer;

  /**
   * The name follows its layout id, R.id.constraitLayoutRoamingSocList, with the same spelling.
   */
  @NonNull
  public final ConstraintLayout constraitLayoutRoamingSocList;

  @NonNull
  public final FrameLayout frameLayoutRoamingDataContainer;

  @NonNull
  public final FrameLayout frameLayoutRoamingUnderDetails;

  @NonNull
  public final ProgressBar progressbarRoamingUnderDetails;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final RoamingHelpView2 roamingHelpView;

  @NonNull
  public final YettelFlackView2 roamingSorryFlackView;

  @NonNull
  public final StateFlackView stateFlackViewRoamingDetail;

  @NonNull
  public final TabLayout tabLayoutRoamingServiceProviders;

  @NonNull
  public final YtelTextView textViewRoamingDataHint;

  @NonNull
  public final YtelTextView textViewRoamingDetailHeader1;

  @NonNull
  public final YtelTextView textViewRoamingDetailHeader2;

  @NonNull
  public final YtelTextView textViewRoamingDetailInfo1;

  @NonNull
  public final YtelTextView textViewRoamingDetailInfo2;

  @NonNull
  public final ViewPager viewPagerRoamingServiceProviderData;

  /**
   * Parameters arrive in alphabetical field order, not in layout order. A subclass must pass each
   * view in exactly this position, because adjacent parameters of one type, such as the two
   * FrameLayouts or the five YtelTextViews, would still compile if swapped.
   */
  protected FragmentRoamingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YettelButton buttonRoamingDetailMoreInfo, CardView cardViewRoamingDataContainer,
      ConstraintLayout constraitLayoutRoamingSocList, FrameLayout frameLayoutRoamingDataContainer,
      FrameLayout frameLayoutRoamingUnderDetails, ProgressBar progressbarRoamingUnderDetails,
      RecyclerView recyclerViewServices, RoamingHelpView2 roamingHelpView,
      YettelFlackView2 roamingSorryFlackView, StateFlackView stateFlackViewRoamingDetail,
      TabLayout tabLayoutRoamingServiceProviders, YtelTextView textViewRoamingDataHint,
      YtelTextView textViewRoamingDetailHeader1, YtelTextView textViewRoamingDetailHeader2,
      YtelTextView textViewRoamingDetailInfo1, YtelTextView textViewRoamingDetailInfo2,
      ViewPager viewPagerRoamingServiceProviderData) {
    // _localFieldCount is the number of observable slots the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRoamingDetailMoreInfo = buttonRoamingDetailMoreInfo;
    this.cardViewRoamingDataContainer = cardViewRoamingDataContainer;
    this.constraitLayoutRoamingSocList = constraitLayoutRoamingSocList;
    this.frameLayoutRoamingDataContainer = frameLayoutRoamingDataContainer;
    this.frameLayoutRoamingUnderDetails = frameLayoutRoamingUnderDetails;
    this.progressbarRoamingUnderDetails = progressbarRoamingUnderDetails;
    this.recyclerViewServices = recyclerViewServices;
    this.roamingHelpView = roamingHelpView;
    this.roamingSorryFlackView = roamingSorryFlackView;
    this.stateFlackViewRoamingDetail = stateFlackViewRoamingDetail;
    this.tabLayoutRoamingServiceProviders = tabLayoutRoamingServiceProviders;
    this.textViewRoamingDataHint = textViewRoamingDataHint;
    this.textViewRoamingDetailHeader1 = textViewRoamingDetailHeader1;
    this.textViewRoamingDetailHeader2 = textViewRoamingDetailHeader2;
    this.textViewRoamingDetailInfo1 = textViewRoamingDetailInfo1;
    this.textViewRoamingDetailInfo2 = textViewRoamingDetailInfo2;
    this.viewPagerRoamingServiceProviderData = viewPagerRoamingServiceProviderData;
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must come from
   * fragment_roaming_detail, because the lookup is keyed by that layout id.
   */
  public static FragmentRoamingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view stays detached from it.
   */
  @NonNull
  public static FragmentRoamingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoamingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding resolved for R.layout.fragment_roaming_detail is built as
    // this type.
    return (FragmentRoamingDetailBinding)bind(component, view, R.layout.fragment_roaming_detail);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoamingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component, so the
    // returned binding already holds every view.
    return (FragmentRoamingDetailBinding)inflateInternal(inflater, R.layout.fragment_roaming_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoamingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoamingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the XML root have no
    // parent to resolve against, and the caller must add the root view itself.
    return (FragmentRoamingDetailBinding)inflateInternal(inflater, R.layout.fragment_roaming_detail, null, false, component);
  }
}
