/*
 * Connects SweepQrcodeAddCarActivity's views to its fields and its click handler. It looks up the
 * scanner view and the flashlight label, then sends clicks on the flashlight and gallery views to
 * onViewClicked through debouncing listeners. unbind undoes this by clearing the fields and
 * detaching both listeners.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

public class SweepQrcodeAddCarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SweepQrcodeAddCarActivity target;

    /**
     * The flashlight view, kept only so unbind can remove its listener.
     */
    private View view2131296898;
    /**
     * The gallery view, which has no field in the activity and is kept only for unbind.
     */
    private View view2131296412;

    @UiThread
    public SweepQrcodeAddCarActivity_ViewBinding(SweepQrcodeAddCarActivity target) {
        // Uses the window's decor view as the search root, so the views must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SweepQrcodeAddCarActivity_ViewBinding(final SweepQrcodeAddCarActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the view or it has the wrong type, so a layout rename fails
        // at bind time rather than later.
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.open_flashlight, "field 'openFlashlight' and method 'onViewClicked'");
        target.openFlashlight = Utils.castView(view, R.id.open_flashlight, "field 'openFlashlight'", TextView.class);
        view2131296898 = view;
        // Debouncing ignores a second click that arrives before the first has been dispatched, so
        // a double tap does not toggle the torch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_qrcde_from_gallery, "method 'onViewClicked'");
        view2131296412 = view;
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
        SweepQrcodeAddCarActivity target = this.target;
        // A second unbind call throws instead of detaching the listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZXingView = null;
        target.openFlashlight = null;

        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
    }
}
