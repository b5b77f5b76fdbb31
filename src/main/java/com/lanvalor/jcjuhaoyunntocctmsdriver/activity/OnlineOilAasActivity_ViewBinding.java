/*
 * Attaches the activity's views by resource id and sends taps on three of them to its
 * onViewClicked, then undoes all of it in unbind. The constructor fills the target's fields and
 * keeps each clickable view, so unbind can remove its listener later. unbind must run only once:
 * it clears the target's fields, then detaches the three listeners.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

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

public class OnlineOilAasActivity_ViewBinding implements Unbinder {
  private OnlineOilAasActivity target;

  private View backViewBound;

  private View laydojiayouViewBound;

  private View layjiluViewBound;

  @UiThread
  public OnlineOilAasActivity_ViewBinding(OnlineOilAasActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set; a
    // required id that is missing makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineOilAasActivity_ViewBinding(final OnlineOilAasActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can detach the listener; the target's own field is cleared separately.
    backViewBound = view;
    // Butter Knife's debouncing listener drops a second tap that comes while the first is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_do_jiayou, "field 'laydojiayou' and method 'onViewClicked'");
    target.laydojiayou = Utils.castView(view, R.id.lay_do_jiayou, "field 'laydojiayou'", LinearLayout.class);
    laydojiayouViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jilu, "field 'layjilu' and method 'onViewClicked'");
    target.layjilu = Utils.castView(view, R.id.lay_jilu, "field 'layjilu'", LinearLayout.class);
    layjiluViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only: no listener is set, so no view is kept for unbind.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOilAasActivity target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.laydojiayou = null;
    target.layjilu = null;
    target.money = null;

    backViewBound.setOnClickListener(null);
    backViewBound = null;
    laydojiayouViewBound.setOnClickListener(null);
    laydojiayouViewBound = null;
    layjiluViewBound.setOnClickListener(null);
    layjiluViewBound = null;
  }
}
