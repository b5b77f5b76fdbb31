/*
 * Binds AddBusActivity's img, txtShili, tvBian and sure views from a layout and forwards clicks on
 * img and sure to its onClick through debouncing listeners; unbind reverses this.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class AddBusActivity_ViewBinding implements Unbinder {
  private AddBusActivity target;

  private View imgView;

  private View sureView;

  @UiThread
  public AddBusActivity_ViewBinding(AddBusActivity target) {
    // Uses the activity's decor view as the search root, so setContentView must already have run,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusActivity_ViewBinding(final AddBusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners.
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBusActivity target = this.target;
    // A second unbind throws, because clearing target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the views and listeners from holding the activity
    // after unbind.
    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    imgView.setOnClickListener(null);
    imgView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
