/*
 * Connects a ContractActivity to its search field, search icon, list, empty-state layout and
 * refresh layout through ButterKnife's Unbinder contract. The constructor looks these views up and
 * routes icon clicks to onViewClicked, and unbind undoes both and may run once.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Held so unbind can detach the listener given to the search icon.
   */
  private View view2131296590;

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    // Lookups start at the decor view, so the content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", EditText.class);
    // Fetched as a plain View because it serves both as the imageSearch field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
    view2131296590 = view;
    // The debouncing base class drops taps that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    // target is nulled on the next line, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCount = null;
    target.imageSearch = null;
    target.recyclerView = null;
    target.layNoData = null;
    target.refreshLayout = null;

    // The listener captures the activity, so removing it stops the icon from keeping the activity
    // reachable.
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
