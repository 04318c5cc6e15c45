package com.zenmetix.foodcart.MainActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;
import com.zenmetix.foodcart.Host;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class FassosActivityTest {

    /**
     * Rebuilt before every test by start(), so no state carries over between tests.
     */
    private FassosActivity activity;
    private ShadowWebView web;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(FassosActivity.class).setup().get();
        Host.idle();
        // The shadow records loaded URLs, go-back calls and the clients the activity installs.
        // Taking it from the activity's own webView field means the tests inspect the view the
        // activity drives.
        web = shadowOf(activity.webView);
    }

    @Test
    public void showsTheShopPageFromTheDataAndTheBanner() {
        assertEquals("https://example.com/shop", web.getLastLoadedUrl());
        LinearLayout container = activity.findViewById(R.id.container);
        // The banner is expected as the container's first child, ahead of anything else in it.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void downloadAsksForStorageThenForConfirmationAndEnqueues() {
        String file = "https://example.com/files/menu.pdf";
        // The arguments are URL, user agent, content disposition, MIME type and length. Storage
        // permission is not granted yet, so this call should stop at the permission request and
        // show no dialog.
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // Once the permission is granted, the same call goes on to ask for confirmation.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.getDownloadListener().onDownloadStart(file, "agent", null, "application/pdf", 10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The menu.pdf at the end of the expected text matches the last path segment of the URL.
        assertEquals("Do you want to downloadmenu.pdf", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the positive button posted before the download manager is read.
        Host.idle();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // A count of exactly one also shows that the refused first call enqueued nothing.
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse(file), shadowOf(request).getUri());
        // The user agent passed as the second argument of onDownloadStart is expected to come back
        // as a request header.
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("User-Agent", "agent")));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
    }

    @Test
    public void backGoesBackInThePageElseLeaves() {
        // With history available, back must go back inside the page and leave the activity open.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Without history, the go-back count stays at 1 and back finishes the activity instead.
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noNetworkDialogOkReturnsToTheHomeScreen() {
        WebView view = activity.webView;
        // The four-argument error callback with a host-lookup code plays a failed connection. The
        // page is expected to be replaced by about:blank before the dialog appears.
        web.getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/shop");
        assertEquals("about:blank", web.getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), next.getComponent().getClassName());
        // The mask checks only that the clear-task flag is set, so other flags on the intent don't
        // fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileChooserOffersImagesAndHandsBackThePickedOne() {
        // A one-element array lets the lambda store the callback's value while the captured
        // variable stays effectively final.
        final Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> picked[0] = value;
        // true means the activity takes over the file request; null is passed for the chooser
        // parameters.
        assertTrue(web.getWebChromeClient().onShowFileChooser(activity.webView, callback, null));

        // The chooser is expected to be started for a result and to wrap a GET_CONTENT intent
        // limited to images.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());

        Uri image = Uri.parse("content://media/images/7");
        // A result whose data is a URI should reach the callback as a one-element array holding
        // that URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0][0]);

        // A camera that answers with an empty intent: the photo saved at photoPath is handed back.
        web.getWebChromeClient().onShowFileChooser(activity.webView, callback, null);
        activity.photoPath = "file:/sdcard/Pictures/JPEG_1.jpg";
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals(Uri.parse(activity.photoPath), picked[0][0]);
    }

    @Test
    public void aClosedShopNoLongerLoadsTheData() {
        FassosActivity closed = Robolectric.buildActivity(FassosActivity.class).create().destroy().get();
        Host.idle();
        assertNull(shadowOf(closed.webView).getLastLoadedUrl());
    }
}
