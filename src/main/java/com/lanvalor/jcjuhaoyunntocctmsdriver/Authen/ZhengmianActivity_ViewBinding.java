/*
 * Looks up four views of a ZhengmianActivity in a root view and stores them in the activity's
 * fields. Clicks on two of those views go to the activity's onClick through ButterKnife's
 * debouncing listener. The binding keeps the target and the two clicked views so that unbind can
 * null the fields and detach the listeners. It can be unbound once: a second unbind finds target
 * already null and throws.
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

/**
 * Binds the picture, the sample label, the button text and the button, and routes clicks on the
 * picture and the button to onClick. Written by hand in the form ButterKnife 8 generates.
 */
public class ZhengmianActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the binding is spent.
     */
    private ZhengmianActivity target;

    /**
     * The two views that get click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View view2131296591;
    private View view2131297046;

    @UiThread
    public ZhengmianActivity_ViewBinding(ZhengmianActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhengmianActivity_ViewBinding(final ZhengmianActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the quoted text names the
        // field and method in that error. castView then fails if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
        view2131296591 = view;
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a fast double tap calls onClick only once.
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
        ZhengmianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.txtShili = null;
        target.tvBian = null;
        target.sure = null;

        // Removing the listeners matters because each anonymous listener holds the activity, and a
        // view would otherwise keep it reachable after unbind.
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
    }
}
