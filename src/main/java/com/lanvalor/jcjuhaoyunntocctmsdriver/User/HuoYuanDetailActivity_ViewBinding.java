/*
 * Connects HuoYuanDetailActivity's fields to its layout and undoes that on unbind. The constructor
 * looks up each view by id under a root view, stores it in the activity's field and attaches the
 * button's click listener. unbind clears the same fields and the listener, and may be called only
 * once per binding.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

/**
 * Binds HuoYuanDetailActivity's views and routes taps on btn_take to onClick.
 */
public class HuoYuanDetailActivity_ViewBinding implements Unbinder {
  private HuoYuanDetailActivity target;

  private View btnTakeView;

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(HuoYuanDetailActivity target) {
    // With no root given, the lookups search the activity window's decor view, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuoYuanDetailActivity_ViewBinding(final HuoYuanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout and the fields must agree.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_take, "field 'btnTake' and method 'onClick'");
    target.btnTake = Utils.castView(view, R.id.btn_take, "field 'btnTake'", Button.class);
    btnTakeView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoYuanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvGoods = null;
    target.tvFreight = null;
    target.tvTime = null;
    target.btnTake = null;

    // btnTakeView is kept only so the listener can be removed here.
    btnTakeView.setOnClickListener(null);
    btnTakeView = null;
  }
}
