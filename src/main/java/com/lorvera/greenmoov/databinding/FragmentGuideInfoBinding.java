/*
 * Exposes the views of the product profile layout as final fields and declares the userInfo
 * variable that the concrete subclass turns into text. The constructor only stores the views it
 * receives, so the subclass decides which slot of the mapped view array goes into each field.
 * Callers get an instance from an inflate overload or from bind on a view already inflated from
 * the same layout. They then call setUserInfo, and the subclass refreshes the bound text on its
 * next rebind.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;

/**
 * Views of fragment_guide_info, the profile tab of a product, plus one bindable product detail
 * (userInfo).
 */
public abstract class FragmentGuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomViewId;

  @NonNull
  public final TextView bottomViewText;

  @NonNull
  public final ImageView electricEquipmentId;

  @NonNull
  public final TextView electricEquipmenttextId;

  @NonNull
  public final ImageView electricId;

  @NonNull
  public final TextView electricTextId;

  @NonNull
  public final LinearLayout llCaution;

  @NonNull
  public final TextView noReviewData;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final RecyclerView recyclerViewGallery;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final ImageView reviewImageid;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView txtGallery;

  /**
   * Read by the subclass's executeBindings. It is written only through setUserInfo, which keeps
   * the dirty flag and the property notification in step with the value.
   */
  @Bindable
  protected ResponseProductDetailsModel mUserInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * because it observes none.
   */
  protected FragmentGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomViewId, TextView bottomViewText, ImageView electricEquipmentId,
      TextView electricEquipmenttextId, ImageView electricId, TextView electricTextId,
      LinearLayout llCaution, TextView noReviewData, LinearLayout parentContainer,
      RecyclerView recyclerViewGallery, ImageView reviewImage, ImageView reviewImageid,
      TextView tvAbout, TextView tvCaution, TextView tvTermsOfService, TextView tvTermsOfUse,
      TextView txtGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewId = bottomViewId;
    this.bottomViewText = bottomViewText;
    this.electricEquipmentId = electricEquipmentId;
    this.electricEquipmenttextId = electricEquipmenttextId;
    this.electricId = electricId;
    this.electricTextId = electricTextId;
    this.llCaution = llCaution;
    this.noReviewData = noReviewData;
    this.parentContainer = parentContainer;
    this.recyclerViewGallery = recyclerViewGallery;
    this.reviewImage = reviewImage;
    this.reviewImageid = reviewImageid;
    this.tvAbout = tvAbout;
    this.tvCaution = tvCaution;
    this.tvTermsOfService = tvTermsOfService;
    this.tvTermsOfUse = tvTermsOfUse;
    this.txtGallery = txtGallery;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. getUserInfo returns
   * whatever was stored last, including null.
   */
  public abstract void setUserInfo(@Nullable ResponseProductDetailsModel userInfo);

  @Nullable
  public ResponseProductDetailsModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentGuideInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned view is detached and gets no container
    // layout params.
    return ViewDataBinding.<FragmentGuideInfoBinding>inflateInternal(inflater, R.layout.fragment_guide_info, null, false, component);
  }

  @NonNull
  public static FragmentGuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already associated with the view, or maps the existing view tree for
    // this layout into a new one.
    return (FragmentGuideInfoBinding)bind(component, view, R.layout.fragment_guide_info);
  }
}
