/*
 * Holds typed, non-null references to the views of the activity_open_one layout, plus an
 * OpenOneActivity variable, so callers can reach each view without looking it up by id. The static
 * inflate methods create the layout and this binding together. The bind methods instead wrap a
 * view tree that was already inflated from that layout. Overloads that take no component argument
 * pass DataBindingUtil's default component. setView is abstract, so storing the activity is left
 * to a subclass, and getView returns whatever mView holds at the moment.
 */
package com.lanrafen.newpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivityOpenOneBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each public final field is assigned exactly once, in the constructor, and is marked non-null,
   * so callers can use it directly for as long as the binding lives.
   */
  @NonNull
  public final android.widget.ImageView cameraF;

  @NonNull
  public final android.widget.ImageView cameraZ;

  @NonNull
  public final com.watayouxiang.androidutils.widget.imageview.TioImageView coverF;

  @NonNull
  public final com.watayouxiang.androidutils.widget.imageview.TioImageView coverZ;

  @NonNull
  public final android.widget.EditText etUserId;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final android.widget.EditText etUserPhone;

  @NonNull
  public final android.widget.LinearLayout idCardLl;

  @NonNull
  public final android.widget.LinearLayout ll1;

  @NonNull
  public final android.widget.LinearLayout llUserId;

  @NonNull
  public final android.widget.LinearLayout llUserName;

  @NonNull
  public final android.widget.LinearLayout llUserPhone;

  @NonNull
  public final android.widget.FrameLayout statusBar;

  @NonNull
  public final com.watayouxiang.androidutils.widget.titlebar.WtTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvCheckbox;

  @NonNull
  public final android.widget.TextView tvExplainContent;

  @NonNull
  public final android.widget.TextView tvExplainTitle;

  @NonNull
  public final android.widget.TextView tvOpenSetupPayPwd1;

  @NonNull
  public final android.widget.TextView tvPayPrivatePolicy;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvUserPhone;

  @NonNull
  public final android.widget.TextView tvUserServiceProtocol;

  @Bindable
  protected com.lanrafen.newpay.feature.open_one.OpenOneActivity mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields a
   * subclass watches. The view arguments are stored one-to-one into the fields of the same name,
   * so a subclass must pass them in exactly this order.
   */
  protected ActivityOpenOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraF, ImageView cameraZ, TioImageView coverF, TioImageView coverZ,
      EditText etUserId, EditText etUserName, EditText etUserPhone, LinearLayout idCardLl,
      LinearLayout ll1, LinearLayout llUserId, LinearLayout llUserName, LinearLayout llUserPhone,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvAgree, TextView tvCheckbox,
      TextView tvExplainContent, TextView tvExplainTitle, TextView tvOpenSetupPayPwd1,
      TextView tvPayPrivatePolicy, TextView tvUserId, TextView tvUserName, TextView tvUserPhone,
      TextView tvUserServiceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraF = cameraF;
    this.cameraZ = cameraZ;
    this.coverF = coverF;
    this.coverZ = coverZ;
    this.etUserId = etUserId;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.idCardLl = idCardLl;
    this.ll1 = ll1;
    this.llUserId = llUserId;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvCheckbox = tvCheckbox;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvOpenSetupPayPwd1 = tvOpenSetupPayPwd1;
    this.tvPayPrivatePolicy = tvPayPrivatePolicy;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  /**
   * Abstract so that a concrete subclass can record the activity, mark its bindings dirty and
   * schedule a rebind. Passing null is allowed by the annotation.
   */
  public abstract void setView(@Nullable com.lanrafen.newpay.feature.open_one.OpenOneActivity view);

  @Nullable
  public com.lanrafen.newpay.feature.open_one.OpenOneActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters. Either way, the returned binding's root is the top view of
   * activity_open_one.
   */
  @NonNull
  public static ActivityOpenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that supply their own binding component. Every inflate path
   * that takes a parent ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenOneBinding>inflateInternal(inflater, R.layout.activity_open_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the root view to a container,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityOpenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenOneBinding>inflateInternal(inflater, R.layout.activity_open_one, null, false, component);
  }

  /**
   * Use when the view tree already exists. The view must come from activity_open_one, because the
   * layout id passed below is fixed.
   */
  public static ActivityOpenOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenOneBinding)bind(component, view, R.layout.activity_open_one);
  }
}
