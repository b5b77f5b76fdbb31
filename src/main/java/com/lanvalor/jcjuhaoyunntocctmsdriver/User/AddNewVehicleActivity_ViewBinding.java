/*
 * Connects AddNewVehicleActivity to its layout by storing eight views from it in the activity's
 * fields and sending clicks from five of them to the activity's onClick method. The two-argument
 * constructor finds each view by resource id under the given source view and casts it to the
 * field's type where a field exists. The one-argument constructor uses the activity window's decor
 * view as that source. Each clicked view is also kept in a private reference, so unbind can remove
 * its listener after clearing the fields; unbind works only once per binding.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class AddNewVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that were already
   * cleared.
   */
  private AddNewVehicleActivity target;

  /**
   * Kept only so unbind can remove the listeners; ll_chufa and ll_mudi have no activity field, so
   * these references are their only handles.
   */
  private View llTujingViewRef;
  private View backViewRef;
  private View tvApplyViewRef;
  private View llChufaViewRef;
  private View llMudiViewRef;

  @UiThread
  public AddNewVehicleActivity_ViewBinding(AddNewVehicleActivity target) {
    // The decor view is the window's root, so the whole content view is searched and must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewVehicleActivity_ViewBinding(final AddNewVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.tvCkTujing = Utils.findRequiredViewAsType(source, R.id.tv_ck_tujing, "field 'tvCkTujing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tujing, "field 'llTujing' and method 'onClick'");
    target.llTujing = Utils.castView(view, R.id.ll_tujing, "field 'llTujing'", LinearLayout.class);
    llTujingViewRef = view;
    // Butter Knife's debouncing listener shares one enabled flag with every such listener, so a
    // second click on any of them before the main thread's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tvYc'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    // Bound for its click only, since the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_chufa, "method 'onClick'");
    llChufaViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudi, "method 'onClick'");
    llMudiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewVehicleActivity target = this.target;
    // A second unbind throws here instead of nulling references that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.tvCkTujing = null;
    target.llTujing = null;
    target.edtCount = null;
    target.txtTitle = null;
    target.back = null;
    target.tvApply = null;
    target.tvYc = null;
    target.tvCk = null;

    // Removing each listener stops the view from holding the anonymous listener, which keeps a
    // reference to the activity.
    llTujingViewRef.setOnClickListener(null);
    llTujingViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    tvApplyViewRef.setOnClickListener(null);
    tvApplyViewRef = null;
    llChufaViewRef.setOnClickListener(null);
    llChufaViewRef = null;
    llMudiViewRef.setOnClickListener(null);
    llMudiViewRef = null;
  }
}
