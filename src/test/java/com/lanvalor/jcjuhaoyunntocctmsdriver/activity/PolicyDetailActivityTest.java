/*
 * Checks that the policy screen downloads the PDF named by its pdf extra into a pdf folder on
 * external storage. A file the backend does not hold is reported with a toast and leaves that
 * folder empty.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.activity;

import static com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;

import com.lanvalor.jcjuhaoyunntocctmsdriver.TestBackend;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PolicyDetailActivityTest {

    @Test
    public void savesTheServedPdfUnderPdf() throws Exception {
        Backend backend = TestBackend.restart();
        Intent intent = new Intent().putExtra("pdf", backend.fileUrl("policy.pdf"));
        Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup();
        byte[] served = Files.readAllBytes(Paths.get("stubs/backend/data/files/policy.pdf"));
        File folder = new File(Environment.getExternalStorageDirectory(), "pdf");
        // Polls until the single saved file has the full length of the served bytes, because the
        // download is still writing while the test checks.
        waitFor(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(folder.listFiles()[0].toPath()));
    }

    @Test
    public void aMissingPdfIsReportedAndNothingSaved() throws Exception {
        Backend backend = TestBackend.restart();
        Intent intent = new Intent().putExtra("pdf", backend.fileUrl("none.pdf"));
        Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup();
        waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // listFiles returns null for a folder that does not exist. This therefore expects the
        // folder to exist and be empty after the failed download.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "pdf").listFiles().length);
    }
}
