/*
 * Wires WayWebActivity's WebView, two buttons and bar layout to its fields, routing clicks on both
 * buttons to onViewClicked. Unbind clears the fields and listeners.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class WayWebActivity_ViewBinding implements Unbinder {
  private WayWebActivity target;

  private View okTv2View;
  private View okTv3View;

  @UiThread
  public WayWebActivity_ViewBinding(WayWebActivity target) {
    // Uses the window's decor view as the root where the views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayWebActivity_ViewBinding(final WayWebActivity target, View source) {
    this.target = target;

    View view;
    // A required view whose id is absent from the layout causes an exception that names the field.
    target.activity_web = Utils.findRequiredViewAsType(source, R.id.activity_txt, "field 'activity_web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv2, "field 'okTv2' and method 'onViewClicked'");
    target.okTv2 = Utils.castView(view, R.id.ok_tv2, "field 'okTv2'", TextView.class);
    okTv2View = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv3, "field 'okTv3' and method 'onViewClicked'");
    target.okTv3 = Utils.castView(view, R.id.ok_tv3, "field 'okTv3'", TextView.class);
    okTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTrue1 = Utils.findRequiredViewAsType(source, R.id.lay_true1, "field 'layTrue1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayWebActivity target = this.target;
    // Calling unbind a second time fails, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_web = null;
    target.okTv2 = null;
    target.okTv3 = null;
    target.layTrue1 = null;

    // Removing the listeners drops their references to the activity.
    okTv2View.setOnClickListener(null);
    okTv2View = null;
    okTv3View.setOnClickListener(null);
    okTv3View = null;
  }
}
