/*
 * Holds typed references to the six views of the ownership-clarification summary layout: an edit
 * button, a done button and four label-value rows. Static factories are the only way to obtain an
 * instance. bind wraps a view that is already inflated, and inflate creates
 * R.layout.fragment_ownership_clarification_summary through ViewDataBinding.inflateInternal. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one, so each path names the layout id once. The protected
 * constructor only stores the views it receives.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView;

public abstract class FragmentOwnershipClarificationSummaryBinding extends ViewDataBinding {

	/**
	 * This button is a YtelButton, while the done button below is a YettelButton; callers must use
	 * the matching type.
	 */
	@NonNull
	public final YtelButton buttonOwnershipClarificationEdit;

	@NonNull
	public final YettelButton buttonOwnershipClarificationSummaryDone;

	@NonNull
	public final YtelLabelValueView labelValueAddress;

	@NonNull
	public final YtelLabelValueView labelValueMailingAddress;

	@NonNull
	public final YtelLabelValueView labelValueMailingName;

	@NonNull
	public final YtelLabelValueView labelValueSecret;

	/**
	 * _localFieldCount is forwarded to ViewDataBinding unchanged; the views arrive already located
	 * by the concrete binding.
	 */
	protected FragmentOwnershipClarificationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
			YtelButton buttonOwnershipClarificationEdit, YettelButton buttonOwnershipClarificationSummaryDone,
			YtelLabelValueView labelValueAddress, YtelLabelValueView labelValueMailingAddress,
			YtelLabelValueView labelValueMailingName, YtelLabelValueView labelValueSecret) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonOwnershipClarificationEdit = buttonOwnershipClarificationEdit;
		this.buttonOwnershipClarificationSummaryDone = buttonOwnershipClarificationSummaryDone;
		this.labelValueAddress = labelValueAddress;
		this.labelValueMailingAddress = labelValueMailingAddress;
		this.labelValueMailingName = labelValueMailingName;
		this.labelValueSecret = labelValueSecret;
	}

	public static FragmentOwnershipClarificationSummaryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentOwnershipClarificationSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated summary is added to root; with false, root only
		// supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOwnershipClarificationSummaryBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the binding returned for this layout id is of this class.
		return (FragmentOwnershipClarificationSummaryBinding) bind(component, view,
				R.layout.fragment_ownership_clarification_summary);
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentOwnershipClarificationSummaryBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_summary, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOwnershipClarificationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with a null parent and attachToRoot false, using the default
		// component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSummaryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent and attachToRoot false return a detached hierarchy without parent layout
		// params.
		return (FragmentOwnershipClarificationSummaryBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_summary, null, false, component);
	}
}
