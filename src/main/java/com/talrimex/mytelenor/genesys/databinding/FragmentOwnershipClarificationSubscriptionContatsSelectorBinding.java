/*
 * Holds typed references to four views of the ownership-clarification subscription-contact
 * selector layout: a next button, two checkable card icon views and an info text view. Instances
 * are produced only through the static factories. bind wraps a hierarchy that is already inflated,
 * and inflate creates R.layout.fragment_ownership_clarification_subscription_contats_selector with
 * ViewDataBinding.inflateInternal. The overloads without a component argument resolve
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one,
 * so the layout id appears once per path. The protected constructor stores the views that
 * FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl finds and passes in, and it
 * performs no lookups itself.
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
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentOwnershipClarificationSubscriptionContatsSelectorBinding extends ViewDataBinding {

	@NonNull
	public final YettelButton buttonOwnershipClarificationSubscriptionContactNext;

	/**
	 * The two card views are the separate choices on this screen; the Impl fills this one from
	 * slot 3 and the secret card from slot 2.
	 */
	@NonNull
	public final YtelCheckableCardIconView checkableCardViewSubscriptionContactNotSecret;

	@NonNull
	public final YtelCheckableCardIconView checkableCardViewSubscriptionContactSecret;

	@NonNull
	public final YtelTextView textViewMailingAddressSelectorInfo;

	/**
	 * _localFieldCount is forwarded to ViewDataBinding unchanged; the Impl passes 0 because
	 * nothing observable is bound.
	 */
	protected FragmentOwnershipClarificationSubscriptionContatsSelectorBinding(Object _bindingComponent, View _root,
			int _localFieldCount, YettelButton buttonOwnershipClarificationSubscriptionContactNext,
			YtelCheckableCardIconView checkableCardViewSubscriptionContactNotSecret,
			YtelCheckableCardIconView checkableCardViewSubscriptionContactSecret,
			YtelTextView textViewMailingAddressSelectorInfo) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonOwnershipClarificationSubscriptionContactNext = buttonOwnershipClarificationSubscriptionContactNext;
		this.checkableCardViewSubscriptionContactNotSecret = checkableCardViewSubscriptionContactNotSecret;
		this.checkableCardViewSubscriptionContactSecret = checkableCardViewSubscriptionContactSecret;
		this.textViewMailingAddressSelectorInfo = textViewMailingAddressSelectorInfo;
	}

	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the hierarchy is added to root; with false, root only supplies
		// layout params and the result stays detached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast holds only while the binding returned for this layout id is of this class.
		return (FragmentOwnershipClarificationSubscriptionContatsSelectorBinding) bind(component, view,
				R.layout.fragment_ownership_clarification_subscription_contats_selector);
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentOwnershipClarificationSubscriptionContatsSelectorBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_subscription_contats_selector, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with a null parent and attachToRoot false, using the default
		// component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentOwnershipClarificationSubscriptionContatsSelectorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null parent means no parent layout params are applied, and the view is not attached
		// anywhere.
		return (FragmentOwnershipClarificationSubscriptionContatsSelectorBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.fragment_ownership_clarification_subscription_contats_selector, null, false, component);
	}
}
