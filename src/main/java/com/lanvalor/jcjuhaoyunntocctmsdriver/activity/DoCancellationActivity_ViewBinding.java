/*
 * Wires DoCancellationActivity to its layout. The constructor looks up the confirm and cancel
 * buttons in the given root view, stores the confirm button on the activity, and sends clicks on
 * both buttons to the activity's single onViewClicked, which tells them apart by the clicked view.
 * unbind undoes this and may run only once, after the constructor.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

/**
 * Binds DoCancellationActivity's confirm button and routes clicks on btn_sure and btn_cancel to
 * onViewClicked.
 */
public class DoCancellationActivity_ViewBinding implements Unbinder {
  private DoCancellationActivity target;

  private View btnSureViewBound;

  private View btnCancelViewBound;

  @UiThread
  public DoCancellationActivity_ViewBinding(DoCancellationActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoCancellationActivity_ViewBinding(final DoCancellationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureViewBound = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is only listened to and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelViewBound = view;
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
    DoCancellationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    btnSureViewBound.setOnClickListener(null);
    btnSureViewBound = null;
    btnCancelViewBound.setOnClickListener(null);
    btnCancelViewBound = null;
  }
}
