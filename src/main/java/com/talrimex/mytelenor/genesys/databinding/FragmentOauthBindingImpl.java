/*
 * Connects the fragment_oauth views to the fields of FragmentOauthBinding. An id table gives each
 * view its slot in the array filled by mapBindings. The private constructor casts the slots in the
 * parent's order and then requests a first rebind. That rebind only clears a single dirty bit.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OauthWebView;

public class FragmentOauthBindingImpl extends FragmentOauthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow this list; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollViewOauth, 1);
        sViewsWithIds.put(R.id.frameLayoutChildContainer, 2);
        sViewsWithIds.put(R.id.webViewOAuth, 3);
        sViewsWithIds.put(R.id.loadingContainer, 4);
        sViewsWithIds.put(R.id.successImage, 5);
        sViewsWithIds.put(R.id.loadingLoaderText, 6);
        sViewsWithIds.put(R.id.loadingTitle, 7);
        sViewsWithIds.put(R.id.loadingText, 8);
    }

    public FragmentOauthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOauthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 2 fills frameLayoutChildContainer
        // and slot 0, the root, fills frameLayoutContainer. The text views come in the order 6, 8,
        // 7, matching loadingLoaderText, loadingText and loadingTitle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (YtelTextView) bindings[6]
            , (YtelTextView) bindings[8]
            , (YtelTextView) bindings[7]
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[5]
            , (OauthWebView) bindings[3]
            );
        // The root is frameLayoutContainer, so its layout tag is cleared here before setRootTag
        // links the view back to this binding.
        frameLayoutContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later instead of now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones at first, then reduced to 1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
