/*
 * Connects MineAuthenActivity's annotated fields to the views in its layout, and sends clicks on
 * the image and the confirm bar to its onClick. The constructor looks up each required view; the
 * lookup throws if the id is missing or the view has the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. Clicks go through DebouncingOnClickListener, which
 * ignores a click that arrives while an earlier one is still pending.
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

public class MineAuthenActivity_ViewBinding implements Unbinder {
    private MineAuthenActivity target;

    /**
     * These two fields are kept only so unbind can clear the listeners on the image and confirm
     * views.
     */
    private View view2131296591;
    private View view2131297046;

    @UiThread
    public MineAuthenActivity_ViewBinding(MineAuthenActivity target) {
        // This form binds against the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAuthenActivity_ViewBinding(final MineAuthenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        view2131296591 = view;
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
        view2131297046 = view;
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
        MineAuthenActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;

        // The anonymous listeners reference target, so removing them stops the views from keeping
        // the activity reachable.
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
    }
}
