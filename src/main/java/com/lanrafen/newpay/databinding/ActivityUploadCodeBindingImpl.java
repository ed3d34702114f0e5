/*
 * Concrete binding for activity_upload_code that connects two click handlers of an
 * UploadCodeActivity to the layout. The constructor maps the inflated tree into a 12-slot array,
 * hands the slots to the parent's fields, clears the marker tags and calls invalidateAll. setData
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and clears the bits under a
 * lock. When either bit is set, it attaches save to mboundView2 and selImg to qrCode, using
 * listener objects that are reused across passes.
 */
package com.lanrafen.newpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrafen.newpay.BR;
import com.lanrafen.newpay.R;

public class ActivityUploadCodeBindingImpl extends ActivityUploadCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have an android:id go to fixed array slots 3 to 11. Slots 0 to 2 hold
        // the root, qrCode and mboundView2, which carry marker tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.lay_bank, 5);
        sViewsWithIds.put(R.id.bank_et, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.account_name, 8);
        sViewsWithIds.put(R.id.count_et, 9);
        sViewsWithIds.put(R.id.upload_qr, 10);
        sViewsWithIds.put(R.id.type_hint, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mDataSelImgAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDataSaveAndroidViewViewOnClickListener;

    public ActivityUploadCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the three tagged views plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.watayouxiang.androidutils.widget.imageview.TioImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.watayouxiang.androidutils.widget.titlebar.WtTitleBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so they are cleared on the
        // root, mboundView2 and qrCode afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.qrCode.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs even if setData is never
        // called. In that case data is null and both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x2 alone satisfies the 0x3 test in
                // executeBindings, so every binding is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning a requested rebind has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised. Any other id leaves the binding untouched and makes the
        // method return false.
        if (BR.data == variableId) {
            setData((com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 set by invalidateAll is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setData that arrives during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataSelImgAndroidViewViewOnClickListener = null;
        com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity data = mData;
        android.view.View.OnClickListener dataSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both listener variables stay null, so the setOnClickListener
                // calls below remove the handlers.
                if (data != null) {
                    // read data.selImg
                    dataSelImgAndroidViewViewOnClickListener = (((mDataSelImgAndroidViewViewOnClickListener == null) ? (mDataSelImgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataSelImgAndroidViewViewOnClickListener).setValue(data));
                    // read data.save
                    dataSaveAndroidViewViewOnClickListener = (((mDataSaveAndroidViewViewOnClickListener == null) ? (mDataSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDataSaveAndroidViewViewOnClickListener).setValue(data));
                }
        }
        // Example: setData(activity) leaves flags at 0x1, and 0x1 & 0x3 = 1, so both views get
        // listeners. A later setData(null) sets the same bit but yields null listeners, which
        // clears them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(dataSaveAndroidViewViewOnClickListener);
            this.qrCode.setOnClickListener(dataSelImgAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity value;
        /**
         * One instance is reused per binding. It returns null for a null value, so the caller
         * installs no listener that would invoke a method on null.
         */
        public OnClickListenerImpl setValue(com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to selImg on the activity stored at the last rebind.
            value.selImg(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity value;
        public OnClickListenerImpl1 setValue(com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to save on the activity stored at the last rebind.
            value.save(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
