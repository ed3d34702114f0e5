/*
 * Exposes the views of the activity_upload_code layout as non-null fields, together with an
 * UploadCodeActivity kept in the bindable mData and read back by getData. The constructor only
 * stores references. ActivityUploadCodeBindingImpl supplies the views in order, and its setData
 * records the activity and schedules the click-listener wiring. Overloads without a component pass
 * DataBindingUtil's default one, and bind wraps a view already inflated from the same layout.
 */
package com.lanrafen.newpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.newpay.R;
import com.watayouxiang.androidutils.widget.imageview.TioImageView;
import com.watayouxiang.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityUploadCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountName;

  @NonNull
  public final android.widget.EditText bankEt;

  @NonNull
  public final android.widget.EditText countEt;

  @NonNull
  public final android.widget.LinearLayout layBank;

  @NonNull
  public final android.widget.EditText nameEt;

  @NonNull
  public final com.watayouxiang.androidutils.widget.imageview.TioImageView qrCode;

  @NonNull
  public final android.widget.FrameLayout statusBar;

  @NonNull
  public final com.watayouxiang.androidutils.widget.titlebar.WtTitleBar titleBar;

  @NonNull
  public final android.widget.TextView typeHint;

  @NonNull
  public final android.widget.LinearLayout uploadQr;

  /**
   * Stays null until setData runs in the subclass. executeBindings reads it to decide whether the
   * click listeners are attached.
   */
  @Bindable
  protected com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity mData;

  /**
   * The Impl subclass passes 0 for _localFieldCount because it observes no fields. The views must
   * arrive in this parameter order, matching the field assignments below.
   */
  protected ActivityUploadCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountName, EditText bankEt, EditText countEt,
      LinearLayout layBank, EditText nameEt, TioImageView qrCode, FrameLayout statusBar,
      WtTitleBar titleBar, TextView typeHint, LinearLayout uploadQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.bankEt = bankEt;
    this.countEt = countEt;
    this.layBank = layBank;
    this.nameEt = nameEt;
    this.qrCode = qrCode;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.typeHint = typeHint;
    this.uploadQr = uploadQr;
  }

  /**
   * Implemented by ActivityUploadCodeBindingImpl. There it stores the activity, marks the binding
   * dirty and requests a rebind rather than updating the views at once.
   */
  public abstract void setData(
      @Nullable com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity data);

  @Nullable
  public com.lanrafen.newpay.feature.uploadcode.UploadCodeActivity getData() {
    return mData;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCodeBinding>inflateInternal(inflater, R.layout.activity_upload_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCodeBinding>inflateInternal(inflater, R.layout.activity_upload_code, null, false, component);
  }

  /**
   * Wraps an already inflated view tree. The layout id is fixed to activity_upload_code, so the
   * view must come from that layout.
   */
  public static ActivityUploadCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCodeBinding)bind(component, view, R.layout.activity_upload_code);
  }
}
