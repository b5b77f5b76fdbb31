/*
 * Fills a SupplyFragment's list, its empty-state layout and two text fields from the view passed
 * in. Taps on the two text fields go to the fragment's onClick. The two tapped views are kept so
 * that unbind can clear their listeners along with the fragment's fields. The binding is one-shot:
 * a second unbind throws.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Binds the order hall's list, its empty-state layout and the two area filters; taps on startime
 * and entime go to onClick. A fragment is bound to its inflated view, so there is no
 * decor-view constructor.
 */
public class SupplyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how the guard there detects a repeated call.
   */
  private SupplyFragment target;

  private View startimeView;

  private View entimeView;

  /**
   * source must contain all four ids; a missing one makes findRequiredView or
   * findRequiredViewAsType throw, and a view of the wrong class fails the cast.
   */
  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    View view;
    target.lRrcyclerView = Utils.findRequiredViewAsType(source, R.id.lRrcyclerView, "field 'lRrcyclerView'", LRecyclerView.class);
    target.gdlistLinenodata = Utils.findRequiredViewAsType(source, R.id.gdlist_linenodata, "field 'gdlistLinenodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startime, "field 'startime' and method 'onClick'");
    target.startime = Utils.castView(view, R.id.startime, "field 'startime'", TextView.class);
    startimeView = view;
    // Debounced, so a second tap that arrives before the first is handled does not call onClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entime, "field 'entime' and method 'onClick'");
    target.entime = Utils.castView(view, R.id.entime, "field 'entime'", TextView.class);
    entimeView = view;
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
    SupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRrcyclerView = null;
    target.gdlistLinenodata = null;
    target.startime = null;
    target.entime = null;

    // Detaching the listeners lets the views drop the anonymous listeners, each of which holds the
    // fragment.
    startimeView.setOnClickListener(null);
    startimeView = null;
    entimeView.setOnClickListener(null);
    entimeView = null;
  }
}
