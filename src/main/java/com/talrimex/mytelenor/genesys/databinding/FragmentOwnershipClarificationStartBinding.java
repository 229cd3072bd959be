/*
 * Holds typed references to the six views of the ownership-clarification start layout and offers
 * static factories that produce them. Every factory ends in one of two paths: bind wraps a view
 * hierarchy that already exists, while inflate builds
 * R.layout.fragment_ownership_clarification_start through ViewDataBinding.inflateInternal. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one, so each path names the layout id in just one place.
 * The protected constructor only stores the views it is handed;
 * FragmentOwnershipClarificationStartBindingImpl locates them and passes them in.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.HintView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentOwnershipClarificationStartBinding extends ViewDataBinding {

	@NonNull
	public final YettelButton buttonOwnershipClarificationStart;

	@NonNull
	public final YtelTextView textViewOwnershipClarificationStartInfo;

	@NonNull
	public final HintView userHint1;

	@NonNull
	public final HintView userHint2;

	@NonNull
	public final YtelTextView userPhoneNumberLabel;

	@NonNull
	public final TextView userPhoneNumberValue;

	/**
	 * Receives views that the caller has already found; _localFieldCount goes straight to
	 * ViewDataBinding, and the Impl passes 0 because nothing observable is tracked.
	 */
	protected FragmentOwnershipClarificationStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
			YettelButton buttonOwnershipClarificationStart, YtelTextView textViewOwnershipClarificationStartInfo,
			HintView userHint1, HintView userHint2, YtelTextView userPhoneNumberLabel, TextView userPhoneNumberValue) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonOwnershipClarificationStart = buttonOwnershipClarificationStart;
		this.textViewOwnershipClarificationStartInfo = textViewOwnershipClarificationStartInfo;
		this.userHint1 = userHint1;
		this.userHint2 = userHint2;
		this.userPhoneNumberLabel = userPhoneNumberLabel;
		this.userPhoneNumberValue = userPhoneNumberValue;
	}

	public static FragmentOwnershipClarificationStartBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentOwnershipClarificationStartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated hierarchy is also added to root; with false, root
		// only supplies layout params.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOwnershipClarificationStartBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the binding returned for this layout id is of this class.
		return (FragmentOwnershipClarificationStartBinding) bind(component, view,
				R.layout.fragment_ownership_clarification_start);
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationStartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentOwnershipClarificationStartBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_start, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOwnershipClarificationStartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationStartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the result is detached and gets no
		// parent layout params.
		return (FragmentOwnershipClarificationStartBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_start, null, false, component);
	}
}
