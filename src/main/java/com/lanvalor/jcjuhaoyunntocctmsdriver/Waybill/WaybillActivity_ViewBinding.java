/*
 * Binds WaybillActivity's list view and empty-state layout to fields, and sends clicks on the back
 * view to onClick. Unbind nulls the fields and removes the listener.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class WaybillActivity_ViewBinding implements Unbinder {
  private WaybillActivity target;

  private View backView;

  @UiThread
  public WaybillActivity_ViewBinding(WaybillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillActivity_ViewBinding(final WaybillActivity target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    // The back view is bound only for its click, so no field is assigned; its reference is kept
    // just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    WaybillActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.default_img = null;

    // Clearing the listener releases its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
