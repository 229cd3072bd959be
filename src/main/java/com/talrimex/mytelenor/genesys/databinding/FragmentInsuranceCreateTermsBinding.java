/*
 * Binds the fragment_insurance_create_terms layout and exposes five child views: a YettelButton, a
 * LinearLayoutCompat holder, an accept-all CheckBox, a separate TextView and a RecyclerView. The
 * inflate overloads create the view tree, and the bind overloads wrap an existing root. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Each field is final and set once by the constructor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public abstract class FragmentInsuranceCreateTermsBinding extends ViewDataBinding {
  @NonNull
  public final YettelButton buttonInsuranceLegalNext;

  @NonNull
  public final LinearLayoutCompat checkBoxHolder;

  @NonNull
  public final CheckBox checkBoxInsuranceTermsAcceptAll;

  /**
   * This is a plain TextView, separate from checkBoxInsuranceTermsAcceptAll, so setting the
   * CheckBox's own text does not change it.
   */
  @NonNull
  public final TextView checkBoxInsuranceTermsAcceptAllText;

  @NonNull
  public final RecyclerView recyclerViewInsuranceTerms;

  /**
   * The parameters follow the field order, not the slot order in the mapped array. The button
   * comes first here but is taken from the last slot.
   */
  protected FragmentInsuranceCreateTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YettelButton buttonInsuranceLegalNext,
      LinearLayoutCompat checkBoxHolder, CheckBox checkBoxInsuranceTermsAcceptAll,
      TextView checkBoxInsuranceTermsAcceptAllText, RecyclerView recyclerViewInsuranceTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInsuranceLegalNext = buttonInsuranceLegalNext;
    this.checkBoxHolder = checkBoxHolder;
    this.checkBoxInsuranceTermsAcceptAll = checkBoxInsuranceTermsAcceptAll;
    this.checkBoxInsuranceTermsAcceptAllText = checkBoxInsuranceTermsAcceptAllText;
    this.recyclerViewInsuranceTerms = recyclerViewInsuranceTerms;
  }

  @NonNull
  public static FragmentInsuranceCreateTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceCreateTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and its layout_
    // attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceCreateTermsBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsuranceCreateTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceCreateTermsBinding>inflateInternal(inflater, R.layout.fragment_insurance_create_terms, null, false, component);
  }

  public static FragmentInsuranceCreateTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceCreateTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since bind looks the binding up by the
    // layout id.
    return (FragmentInsuranceCreateTermsBinding)bind(component, view, R.layout.fragment_insurance_create_terms);
  }
}
