/*
 * Downloads the file whose URL arrives as the "pdf" extra into a pdf folder on external storage,
 * with the loading indicator shown while it runs. The download starts in onCreate, and the
 * callback only hides the indicator or shows a failure toast.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import android.os.Bundle;
import android.os.Environment;

import butterknife.ButterKnife;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyDetailActivity extends BaseActivity {

    String pdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail);
        ButterKnife.bind(this);
        setTitle("详情");
        // Used as is as the download URL.
        pdf = getIntent().getStringExtra("pdf");
        downLoadPdf();
    }

    // Downloads the pdf into <external storage>/pdf, named after the current time
    private void downLoadPdf() {
        // Both callbacks hide the indicator again, on success and on error.
        loading(true);
        // The formatted time becomes the file name, so two downloads in the same second would
        // use the same name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".pdf";
        String path = Environment.getExternalStorageDirectory() + "/pdf";
        File file = new File(path);
        if (!file.exists()) {
            // Creates only the last folder, and its result is not checked.
            file.mkdir();
        }
        // OkGo's FileCallback writes the response body to path/fileName.
        OkGo.<File>get(pdf).execute(
                new FileCallback(path, fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The saved file is not opened or shown here.
                        loading(false);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Calls the superclass first, then tells the user and hides the indicator.
                        super.onError(response);
                        toast("下载失败");
                        loading(false);
                    }
                }
        );
    }
}
