/*
 * Shows a web page in a WebView, taking the page address from a Firebase Realtime Database node,
 * with an ads SDK banner at the bottom and an interstitial that can appear when the user leaves.
 * onCreate sets up the ads, the database listener, the WebView settings and clients, and a
 * download listener that asks for confirmation before handing the file to DownloadManager. The
 * fields url, photoPath and the two file-chooser callbacks are shared state:
 * FassosChromeClient.onShowFileChooser stores a callback and a camera photo path, and
 * onActivityResult answers and clears that callback. The database listener loads pages into
 * webView, so it relies on webView being assigned by the time data arrives, and onDestroy detaches
 * it.
 */
package com.zenmetix.foodcart.MainActivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import utils.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenmetix.foodcart.MaterialActivity;
import com.zenmetix.foodcart.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity hosting one WebView; the inner FassosChromeClient reaches the outer fields directly, so
 * both sides must keep the callback fields consistent.
 */
public class FassosActivity extends AppCompatActivity { ;
    /**
     * photoPath is the camera output location used when the chooser returns no data; url is the
     * last address read from the database.
     */
    public String photoPath,url;
    public WebView webView;
    /**
     * Fallback result for the pre-Lollipop chooser path when the returned intent is null.
     */
    public Uri cameraUri = null;
    public AdView adView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public DatabaseReference shopRef;
    public ValueEventListener shopListener;

    /**
     * Pending multi-file chooser callback (Lollipop and later); it must be answered once and then
     * cleared to null.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Pending single-file chooser callback used only on KitKat and earlier.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Request code shared by startActivityForResult in onShowFileChooser and the check in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 1;


    /**
     * Asks the user to confirm, then queues the download with DownloadManager so it continues
     * outside the activity.
     */
    public final void downloadFile(final String url, final String userAgent, final String contentDisposition, final String mimetype) {

        // Derives a file name from the URL, Content-Disposition and MIME type; this name is shown
        // in the dialog and also used as the saved file name.
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog.Builder builder = new AlertDialog.Builder(FassosActivity.this);
        builder.setTitle("Download");
        builder.setMessage(AppUtils.concat("Do you want to download", fileName));
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
                final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Sends the WebView's cookies for this URL, so a download that needs the page's
                // session gets the same login as the page.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                AppUtils.addHeaderAndNotificationVisibility(request, "User-Agent", userAgent, DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // "download" is the DOWNLOAD_SERVICE name; the null check below skips enqueueing
                // when the service is not available.
                final DownloadManager dm = (DownloadManager) FassosActivity.this.getSystemService("download");
                // Saves into the public Downloads folder under the guessed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (dm != null) {
                    dm.enqueue(request);
                }

            }
        };
        builder.setPositiveButton("Yes", yesListener);
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int which) {
                dialogInterface.cancel();
            }
        };
        builder.setNegativeButton("Cancel", cancelListener);
        builder.create().show();

    }


    /**
     * Back first walks the WebView history; only at its first page does the activity close,
     * showing the interstitial first if it has finished loading.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            super.onBackPressed();
        }
    }

    /**
     * Static entry point used by the download listener; it forwards to the instance method on the
     * given activity.
     */
    public static void downloadFile(final FassosActivity activity, final String url, final String userAgent, final String contentDisposition, final String mimetype) {
        activity.downloadFile(url, userAgent, contentDisposition, mimetype);
    }

    /**
     * Delivers the chooser result to whichever callback matches the OS level, and passes any other
     * request code to super.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != FILE_CHOOSER_RESULT_CODE || this.filePathCallbacks == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            // Results stay null on cancel or failure; passing null still answers the WebView so it
            // can open the chooser again.
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                // A camera capture writes to EXTRA_OUTPUT and may return no data, so photoPath is
                // used then; a gallery pick returns its URI in the intent.
                if (intent == null || intent.getData() == null) {
                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {
                    final String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            this.filePathCallbacks.onReceiveValue(results);
            // Clearing the field stops onShowFileChooser from answering this callback a second
            // time.
            this.filePathCallbacks = null;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode != FILE_CHOOSER_RESULT_CODE || this.filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            // Legacy path: a null intent falls back to cameraUri, otherwise the picked URI is
            // used; a cancelled pick sends null.
            Uri data = null;
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (this.filePathCallback == null) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    try {
                        if (intent == null) {
                            data = cameraUri;
                        } else {
                            data = intent.getData();
                        }
                    } catch (Exception e) {
                        AppUtils.showErrorToast("activity :", e, this.getApplicationContext(), Toast.LENGTH_LONG);
                    }
                }
                filePathCallback.onReceiveValue(data);
                filePathCallback = null;
            }

        }

    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * JavaScript is enabled because the loaded site needs it; lint is silenced for that setting.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.foodkart_webview);

        // The interstitial starts loading here so that onBackPressed can show it later; all
        // listener callbacks are left empty.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
        // Fixed-height 50dp banner placed into the container view of the layout.
        adView = new AdView(this, getString(R.string.Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.container);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


        // The helper receives the banner and two path names and returns the database reference
        // whose values give the page address.
        shopRef = AppUtils.loadAdAndGetReference(adView, "Foodkart", "Fassos");
        // The returned listener object is kept so onDestroy can remove exactly this registration.
        shopListener = shopRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(final DataSnapshot dataSnapshot) {
                        // Each child value is loaded in turn, so with children A then B, A is
                        // requested, then B, and url ends as B, the last page shown.
                        final Iterator iterator = dataSnapshot.getChildren().iterator();
                        while (iterator.hasNext()) {
                            url = ((DataSnapshot) iterator.next()).getValue(String.class);
                            webView.loadUrl(url);
                        }
                    }

                    @Override
                    public void onCancelled(final DatabaseError databaseError) {
                        // On a read failure the spinner is hidden so the screen does not stay in a
                        // loading state.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(FassosActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                });
        webView = this.findViewById(R.id.webView);
        progressBar = this.findViewById(R.id.progressBar);
        // The progress bar stays visible until onPageCommitVisible hides it.
        progressBar.setVisibility(View.VISIBLE);
        this.webView.getSettings();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        // A fixed mobile user agent is sent on every request, and downloads receive this value
        // through onDownloadStart.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache: every load fetches from the network, so pages always come from the server.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Hardware layers on KitKat and later, software rendering on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
                try {
                    webView.stopLoading();
                } catch (Exception ex) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                final AlertDialog dialog = new AlertDialog.Builder(FassosActivity.this).create();
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int which) {
                        FassosActivity.this.finish();
                        final Intent intent = new Intent(FassosActivity.this, MaterialActivity.class);
                        // CLEAR_TASK with NEW_TASK removes every activity in the task, so back
                        // from MaterialActivity cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        FassosActivity.this.startActivity(intent);
                    }
                });

                dialog.show();

                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            // Lollipop-and-later variant; the String overload below repeats the same logic for
            // older versions.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
                final String requestUrl = webResourceRequest.getUrl().toString();
                // http and https links return false so the WebView loads them itself; any other
                // scheme, for example tel:123, goes to an outside app.
                if (URLUtil.isNetworkUrl(requestUrl)) {
                    return false;
                }
                try {
                    // A VIEW intent with BROWSABLE and the component and selector cleared, so only
                    // apps that accept browsable links can handle the URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setData(Uri.parse(requestUrl));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(FassosActivity.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                // Only non-network URLs reach this check, because network URLs returned above; a
                // matching one also gets a PDF viewer intent.
                if (requestUrl.contains(".pdf")) {
                    Intent pdfIntent = new Intent("android.intent.action.VIEW");
                    pdfIntent.setDataAndType(Uri.parse(requestUrl), "application/pdf");
                    try {
                        webView.getContext().startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(FassosActivity.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // True tells the WebView not to load the non-network URL itself.
                return true;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                // Same routing as the overload above: network URLs stay in the WebView, any other
                // scheme is sent out as a browsable VIEW intent.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(FassosActivity.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                }
                if (url.contains(".pdf")) {
                    Intent pdfIntent = new Intent("android.intent.action.VIEW");
                    pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        webView.getContext().startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(FassosActivity.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // Runs when the new page's first content is drawn, which is the point where the
            // loading spinner is removed.
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
                // Third-party cookies are allowed again at each page start, on Lollipop and later
                // where this setting exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(FassosActivity.this.webView, true);
                }
                super.onPageStarted(webView, url, favicon);
            }
        });
        // An anonymous subclass of FassosChromeClient, so the file-chooser and fullscreen-video
        // handling below applies to this WebView.
        webView.setWebChromeClient(new FassosChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // Grants location to the requesting origin for this prompt only; false means the
                // choice is not stored for later.
                callback.invoke(origin, true, false);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Only on a fresh start; after recreation the saved WebView state restored in
        // onRestoreInstanceState takes the place of this load. The posted load uses whatever url
        // holds when it runs.
        if (bundle == null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
        //Download File...............................................................................
        webView.setDownloadListener(new DownloadListener() {
            // On Marshmallow and later, a missing storage permission leads to a request with code
            // 1 and this download is dropped; a later tap repeats the check.
            @Override
            public void onDownloadStart(String url, final String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(FassosActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                }
                Log.v("AndroiRide", "Permission Granted");
                FassosActivity.downloadFile(FassosActivity.this,url,userAgent,contentDisposition,mimetype);
            }
        });
        // Location is requested at every launch with code 100 to support the geolocation grant
        // above.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);

    }

    /**
     * Only the result for request code 100 is read, and only when at least one result came back.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0) {
            final int n2 = grantResults[0];
        }
    }

    /**
     * Restores the WebView history saved in onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(final Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        this.webView.restoreState(bundle);
    }

    /**
     * Saves the WebView back-forward list so a recreated activity can return to the same page.
     */
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    /**
     * Removing the listener stops later database changes from calling loadUrl on this destroyed
     * activity's WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        shopRef.removeEventListener(shopListener);
        adView.destroy();
    }

    /**
     * createTempFile adds random digits between the "JPEG_<timestamp>_" prefix and ".jpg", so two
     * calls within the same second still get different names.
     */
    public final File createImageFile() throws IOException {
        return File.createTempFile(AppUtils.concat("JPEG_", AppUtils.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Handles the file chooser, fullscreen video and page permission requests, using fields and
     * methods of the outer activity.
     */
    public class FassosChromeClient extends WebChromeClient {

        /**
         * These three fields hold the fullscreen state between onShowCustomView and
         * onHideCustomView; customView is non-null only while a video is fullscreen.
         */
        public WebChromeClient.CustomViewCallback customViewCallback;
        public View customView;
        public int savedSystemUiVisibility;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
            }
            filePathCallbacks = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is offered only when some app can handle ACTION_IMAGE_CAPTURE and
            // the output file was created.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    // The PhotoPath extra carries the value photoPath held before this call, since
                    // photoPath is updated only below.
                    takePictureIntent.putExtra("PhotoPath", photoPath);
                } catch (IOException ex) {
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // photoPath becomes the new file's location with a "file:" prefix, which
                    // onActivityResult turns into the returned URI when the camera sends no data.
                    photoPath = AppUtils.appendPath(photoFile, AppUtils.newStringBuilder("file:"));
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            // The gallery picker is the chooser's main intent; the camera, when available, is
            // added as an extra initial option.
            Intent contentSelectionIntent = AppUtils.newTypedIntent(Intent.ACTION_GET_CONTENT, Intent.CATEGORY_OPENABLE, "image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = AppUtils.newIntentWithExtras(Intent.ACTION_CHOOSER, Intent.EXTRA_INTENT, contentSelectionIntent, Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // The result comes back in onActivityResult under FILE_CHOOSER_RESULT_CODE; returning
            // true tells the WebView the chooser is handled here.
            startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
            return true;
        }


        /**
         * Returns no poster while no custom view is active; otherwise it decodes a bitmap from a
         * fixed resource id.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }


        /**
         * Undoes onShowCustomView: removes the video view, restores the saved system UI flags,
         * locks portrait and tells the WebView fullscreen ended. It needs customViewCallback to be
         * set, so it may run only after a show.
         */
        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * On Marshmallow and later, asks the user for CAMERA with code 111 when it is missing,
         * then passes to super; that default denies the page's request.
         */
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);

                List<String> listPermissionsNeeded = new ArrayList<String>();

                if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (!listPermissionsNeeded.isEmpty()) {
                    requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
                }

            }
            super.onPermissionRequest(request);
        }

        /**
         * A second show while one is active hides the current view instead, so repeated calls
         * switch fullscreen off.
         */
        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(final View customView, final CustomViewCallback customViewCallback) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = customView;
            // The current flags are saved before being replaced so that onHideCustomView can put
            // them back.
            this.savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.customViewCallback = customViewCallback;
            AppUtils.addView(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, (FrameLayout) getWindow().getDecorView(), this.customView);
            // Immersive fullscreen: the status and navigation bars are hidden while the layout
            // keeps its size.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
