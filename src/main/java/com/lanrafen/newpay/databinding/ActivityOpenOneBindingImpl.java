/*
 * Connects the open-wallet identity-and-photo layout to the typed view fields of
 * ActivityOpenOneBinding. The static table gives every view id a slot. The public constructor has
 * mapBindings fill a 25-slot array from the inflated tree, and the private constructor hands slots
 * 1 to 24 to the superclass in order and keeps slot 0 as the root. The only variable is the
 * OpenOneActivity under BR.view, which is stored but read by no expression, so a rebind just
 * clears the dirty flag. Every method here touches mDirtyFlags inside synchronized(this).
 */
package com.lanrafen.newpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrafen.newpay.BR;
import com.lanrafen.newpay.R;

public class ActivityOpenOneBindingImpl extends ActivityOpenOneBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the array indexes cast in the private constructor; a new
        // view needs an entry here, a larger count in the public constructor and a matching
        // superclass parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_f, 1);
        sViewsWithIds.put(R.id.camera_z, 2);
        sViewsWithIds.put(R.id.cover_f, 3);
        sViewsWithIds.put(R.id.cover_z, 4);
        sViewsWithIds.put(R.id.et_user_id, 5);
        sViewsWithIds.put(R.id.et_user_name, 6);
        sViewsWithIds.put(R.id.et_user_phone, 7);
        sViewsWithIds.put(R.id.id_card_ll, 8);
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll_user_id, 10);
        sViewsWithIds.put(R.id.ll_user_name, 11);
        sViewsWithIds.put(R.id.ll_user_phone, 12);
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.tv_checkbox, 16);
        sViewsWithIds.put(R.id.tv_explain_content, 17);
        sViewsWithIds.put(R.id.tv_explain_title, 18);
        sViewsWithIds.put(R.id.tv_open_setup_pay_pwd1, 19);
        sViewsWithIds.put(R.id.tv_pay_private_policy, 20);
        sViewsWithIds.put(R.id.tv_user_id, 21);
        sViewsWithIds.put(R.id.tv_user_name, 22);
        sViewsWithIds.put(R.id.tv_user_phone, 23);
        sViewsWithIds.put(R.id.tv_user_service_protocol, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOpenOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: slot 0 for the root plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOpenOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; each cast must match the
        // view's type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.watayouxiang.androidutils.widget.imageview.TioImageView) bindings[3]
            , (com.watayouxiang.androidutils.widget.imageview.TioImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.watayouxiang.androidutils.widget.titlebar.WtTitleBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table; setRootTag below
        // records this binding on it so it can be looked up from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the binding stale and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id, including BR.data, leaves the binding untouched and returns false.
        if (BR.view == variableId) {
            // Null is accepted; a value of another type throws ClassCastException.
            setView((com.lanrafen.newpay.feature.open_one.OpenOneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.lanrafen.newpay.feature.open_one.OpenOneActivity View) {
        // Only the reference is kept; no expression reads it, so no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so an invalidateAll from another thread
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
