/*
 * Attaches the rating screen's views by id and sends taps on the two tab labels and the back
 * button to onViewClicked. The constructor assigns fifteen fields of the target and keeps the
 * three clickable views. unbind reverses this once: it nulls the target reference and every bound
 * field, then removes the three click listeners. The class must be built on the UI thread after
 * the layout is set, because every lookup here is required.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class PingJiaOrderActivity_ViewBinding implements Unbinder {
  private PingJiaOrderActivity target;

  private View txtTousuMyViewBound;

  private View txtTousuOtherViewBound;

  private View imgBackViewBound;

  @UiThread
  public PingJiaOrderActivity_ViewBinding(PingJiaOrderActivity target) {
    // The decor view is the root for every lookup, so ids anywhere in the window's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaOrderActivity_ViewBinding(final PingJiaOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, before the activity can use the field.
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_tousu_my, "field 'txtTousuMy' and method 'onViewClicked'");
    target.txtTousuMy = Utils.castView(view, R.id.txt_tousu_my, "field 'txtTousuMy'", TextView.class);
    // Kept only so unbind can detach this listener.
    txtTousuMyViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tousu_other, "field 'txtTousuOther' and method 'onViewClicked'");
    target.txtTousuOther = Utils.castView(view, R.id.txt_tousu_other, "field 'txtTousuOther'", TextView.class);
    txtTousuOtherViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBarHots = Utils.findRequiredViewAsType(source, R.id.ratingBar_hots, "field 'ratingBarHots'", RatingBar.class);
    target.layYes = Utils.findRequiredViewAsType(source, R.id.lay_yes, "field 'layYes'", LinearLayout.class);
    target.tvCont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tvCont'", TextView.class);
    target.rvOffice = Utils.findRequiredViewAsType(source, R.id.rvOffice, "field 'rvOffice'", RecyclerView.class);
    target.txtTishi = Utils.findRequiredViewAsType(source, R.id.txt_tishi, "field 'txtTishi'", TextView.class);
    target.layDriver = Utils.findRequiredViewAsType(source, R.id.lay_driver, "field 'layDriver'", LinearLayout.class);
    target.ratingBarXiaolv = Utils.findRequiredViewAsType(source, R.id.ratingBar_xiaolv, "field 'ratingBarXiaolv'", RatingBar.class);
    target.ratingBarAnquan = Utils.findRequiredViewAsType(source, R.id.ratingBar_anquan, "field 'ratingBarAnquan'", RatingBar.class);
    target.ratingBarZhiliang = Utils.findRequiredViewAsType(source, R.id.ratingBar_zhiliang, "field 'ratingBarZhiliang'", RatingBar.class);
    target.ratingBarManyi = Utils.findRequiredViewAsType(source, R.id.ratingBar_manyi, "field 'ratingBarManyi'", RatingBar.class);
    target.layShipment = Utils.findRequiredViewAsType(source, R.id.lay_shipment, "field 'layShipment'", LinearLayout.class);
    target.ratingBarTimes = Utils.findRequiredViewAsType(source, R.id.ratingBar_times, "field 'ratingBarTimes'", RatingBar.class);
    // Only a listener is set here: the back button has no field in the activity, so nothing is
    // cast or cleared for it in unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackViewBound = view;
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
    PingJiaOrderActivity target = this.target;
    // A second call throws, because the first call set this reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.layNoData = null;
    target.txtTousuMy = null;
    target.txtTousuOther = null;
    target.ratingBarHots = null;
    target.layYes = null;
    target.tvCont = null;
    target.rvOffice = null;
    target.txtTishi = null;
    target.layDriver = null;
    target.ratingBarXiaolv = null;
    target.ratingBarAnquan = null;
    target.ratingBarZhiliang = null;
    target.ratingBarManyi = null;
    target.layShipment = null;
    target.ratingBarTimes = null;

    // Each kept view's listener is removed before the reference is dropped, so the anonymous
    // listeners no longer point at the activity.
    txtTousuMyViewBound.setOnClickListener(null);
    txtTousuMyViewBound = null;
    txtTousuOtherViewBound.setOnClickListener(null);
    txtTousuOtherViewBound = null;
    imgBackViewBound.setOnClickListener(null);
    imgBackViewBound = null;
  }
}
