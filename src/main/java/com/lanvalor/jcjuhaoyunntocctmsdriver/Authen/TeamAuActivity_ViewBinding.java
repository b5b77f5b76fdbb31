/*
 * Binds TeamAuActivity's four view fields from a root view and routes clicks on img and sure to
 * its onClick through debouncing listeners; unbind undoes both. The one-argument constructor uses
 * the window's decor view as the root, so it must run after the content view is set, as onCreate
 * does before ButterKnife.bind.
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

public class TeamAuActivity_ViewBinding implements Unbinder {
  private TeamAuActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296591;

  private View view2131297046;

  @UiThread
  public TeamAuActivity_ViewBinding(TeamAuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAuActivity_ViewBinding(final TeamAuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every bound id
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtShili = Utils.findRequiredViewAsType(source, R.id.txt_shili, "field 'txtShili'", TextView.class);
    target.tvBian = Utils.findRequiredViewAsType(source, R.id.tv_bian, "field 'tvBian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", LinearLayout.class);
    view2131297046 = view;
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
    TeamAuActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtShili = null;
    target.tvBian = null;
    target.sure = null;

    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
