package com.lanvalor.jcjuhaoyunntocctmsdriver;

import android.os.Bundle;

import com.lanvalor.jcjuhaoyunntocctmsdriver.HuoYuanFragment.SupplyFragment;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;

/**
 * The app's start: shows the order hall (SupplyFragment). Every other screen is an activity of the
 * manifest that is started by its intent.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SupplyFragment()).commit();
        }
    }
}
