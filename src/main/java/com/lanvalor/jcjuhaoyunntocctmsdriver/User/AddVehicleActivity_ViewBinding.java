/*
 * Connects AddVehicleActivity to its layout: it stores fifteen views in the activity's fields,
 * including three NotScrollListview lists and several LinearLayout containers, and wires eight
 * clickable views. Seven of them send the click only to the activity's onClick(View). The back
 * view also calls onViewClicked() after onClick. The constructor finds each view by id under the
 * source view, and every wired view is kept in a private reference. unbind then clears the
 * activity's fields, removes each listener and nulls these references, and it throws if called a
 * second time.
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
import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.NotScrollListview;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses it to detect a repeated
   * call.
   */
  private AddVehicleActivity target;

  /**
   * One reference per wired listener; tv_add and tv_adds have no activity field, so these
   * references are the only way to reach them in unbind.
   */
  private View llTujingViewRef;
  private View tvAddsTujingViewRef;
  private View backViewRef;
  private View tvApplyViewRef;
  private View llChufaViewRef;
  private View llMudiViewRef;
  private View tvAddViewRef;
  private View tvAddsViewRef;

  @UiThread
  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    // Uses the window's decor view, so any id in the activity's content can be found once the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_yc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tv_yc'", TextView.class);
    target.tv_ck = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tv_ck'", TextView.class);
    // The view found under this id must be a NotScrollListview, or binding fails with the quoted
    // field name in the error.
    target.wareList = Utils.findRequiredViewAsType(source, R.id.wareList, "field 'wareList'", NotScrollListview.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NotScrollListview.class);
    target.LL_yincang = Utils.findRequiredViewAsType(source, R.id.LL_yincang, "field 'LL_yincang'", LinearLayout.class);
    target.LL_yinc = Utils.findRequiredViewAsType(source, R.id.LL_yinc, "field 'LL_yinc'", LinearLayout.class);
    target.tvCkTujing = Utils.findRequiredViewAsType(source, R.id.tv_ck_tujing, "field 'tvCkTujing'", TextView.class);
    // The view is found once and then cast, because the same instance serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_tujing, "field 'llTujing' and method 'onClick'");
    target.llTujing = Utils.castView(view, R.id.ll_tujing, "field 'llTujing'", LinearLayout.class);
    llTujingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lvTujing = Utils.findRequiredViewAsType(source, R.id.lv_tujing, "field 'lvTujing'", NotScrollListview.class);
    view = Utils.findRequiredView(source, R.id.tv_adds_tujing, "field 'tvAddsTujing' and method 'onClick'");
    target.tvAddsTujing = Utils.castView(view, R.id.tv_adds_tujing, "field 'tvAddsTujing'", TextView.class);
    tvAddsTujingViewRef = view;
    // Debounced like the others, so only the first of several quick clicks across the wired views
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.LLYincTujing = Utils.findRequiredViewAsType(source, R.id.LL_yinc_tujing, "field 'LLYincTujing'", LinearLayout.class);
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'edtCount'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The description names the field and both handlers, so a missing back view reports all three
    // in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back', method 'onClick', and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A single click on back runs onClick with the view and then onViewClicked with no
        // argument, in that order.
        target.onClick(v);
        target.onViewClicked();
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
    // Wired for clicks only; the activity has no field for this view or for tv_adds below.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adds, "method 'onClick'");
    tvAddsViewRef = view;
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
    AddVehicleActivity target = this.target;
    // The repeat check depends on this.target being nulled on the next line before anything else
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, leaving the activity with no references to the
    // layout's views.
    target.tv_yc = null;
    target.tv_ck = null;
    target.wareList = null;
    target.lv = null;
    target.LL_yincang = null;
    target.LL_yinc = null;
    target.tvCkTujing = null;
    target.llTujing = null;
    target.lvTujing = null;
    target.tvAddsTujing = null;
    target.LLYincTujing = null;
    target.edtCount = null;
    target.txtTitle = null;
    target.back = null;
    target.tvApply = null;

    // Listeners are removed in the same order they were set; each anonymous listener holds the
    // activity, so leaving one attached would keep it reachable from its view.
    llTujingViewRef.setOnClickListener(null);
    llTujingViewRef = null;
    tvAddsTujingViewRef.setOnClickListener(null);
    tvAddsTujingViewRef = null;
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    tvApplyViewRef.setOnClickListener(null);
    tvApplyViewRef = null;
    llChufaViewRef.setOnClickListener(null);
    llChufaViewRef = null;
    llMudiViewRef.setOnClickListener(null);
    llMudiViewRef = null;
    // tv_add and tv_adds are cleared here only, since no activity field refers to them.
    tvAddViewRef.setOnClickListener(null);
    tvAddViewRef = null;
    tvAddsViewRef.setOnClickListener(null);
    tvAddsViewRef = null;
  }
}
