/*
 * Connects TheCancellationActivity's five view fields and sends clicks on the submit button and
 * the agreement link to onViewClicked through debouncing listeners. unbind clears the fields and
 * detaches both listeners, and a second call throws.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class TheCancellationActivity_ViewBinding implements Unbinder {
  private TheCancellationActivity target;

  /**
   * The submit button view, kept so unbind can remove its listener.
   */
  private View view2131296358;

  /**
   * The agreement link view, which has no field in the activity and is held only for unbind.
   */
  private View view2131297347;

  @UiThread
  public TheCancellationActivity_ViewBinding(TheCancellationActivity target) {
    // Searches from the window's decor view, so every bound view must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheCancellationActivity_ViewBinding(final TheCancellationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, so a layout change shows up
    // at bind time.
    target.txtTop = Utils.findRequiredViewAsType(source, R.id.txt_top, "field 'txtTop'", TextView.class);
    target.txtTopTwo = Utils.findRequiredViewAsType(source, R.id.txt_top_two, "field 'txtTopTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131296358 = view;
    // Debouncing drops a repeated tap before the first is handled, so one double tap cannot open
    // DoCancellationActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
    // This view is only listened to; it is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TheCancellationActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTop = null;
    target.txtTopTwo = null;
    target.btn = null;
    target.recyclerView = null;
    target.checkXieyi = null;

    // Listeners are removed before the references are dropped, so the detached views no longer
    // call back into the activity.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
  }
}
