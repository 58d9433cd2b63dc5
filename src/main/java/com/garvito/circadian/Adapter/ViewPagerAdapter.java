/*
 * Builds the pages of a ViewPager from a list of SubCategory_Dyn entries, each page showing the
 * entry's text with a share button and a source-link button. A share tap counts a click, shows the
 * shared dialog pd, logs a Branch event and asks the API for share data by entry id and iDtoSend.
 * The decoded text goes into newdata and the image is loaded by Picasso into target, which saves
 * it as a PNG, wraps it in a FileProvider URI and opens a share chooser. A source-link tap loads
 * the entry's website into the WebView held in DashboardPage's static fields, and WebViewClient1
 * shows and hides the progress layout around each load.
 */
package com.garvito.circadian.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.Utils.Utils;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Dyn;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.branch.referral.util.BranchEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    List<SubCategory_Dyn> detailSectionDataList;
    Bitmap image;
    /**
     * Share text of the latest share response, decoded from HTML. It is set before the image load
     * starts and read by target when the bitmap arrives, so one value serves every page and the
     * newest response wins.
     */
    String newdata;
    FindTotalCounts findTotalCounts;
    /**
     * Dialog of the most recent source-link tap; each tap assigns a new instance here.
     */
    ProgressDialog progressDialog;
    boolean clearHistory = false;
    /**
     * One progress dialog for every share tap, built in the constructor on the adapter's context.
     * Each share path ends by dismissing it: a failed request, an error status, a parse exception,
     * or either target callback.
     */
    ProgressDialog pd;

    /**
     * Sent as the second argument of getShareDyn and the same for every page; the first argument
     * is the entry's id.
     */
    int iDtoSend;

    private SessionManagerSharedPref sharedPref;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference and getCount reads its size on each call, so a caller that
     * changes the list must call notifyDataSetChanged, as the PagerAdapter contract requires.
     */
    public ViewPagerAdapter(Context context, List<SubCategory_Dyn> detailSectionDataList, int iDtoSend,FindTotalCounts findTotalCounts) {
        this.context = context;

        this.detailSectionDataList = detailSectionDataList;
        this.findTotalCounts=findTotalCounts;
        pd = new ProgressDialog(context,R.style.MyTheme);
        this.iDtoSend = iDtoSend;
        // Get singleton instance of SessionManager
        sharedPref = SessionManagerSharedPref.getInstance();
    }
    @Override
    public int getCount() {
        return detailSectionDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without a parent and attached to the ViewPager at the end of this
        // method.
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=layoutInflater.inflate(R.layout.fragment_demo_basic,null);

        // Reapplied to the shared pd each time a page is built; being non-cancelable, it stays on
        // screen until a share callback dismisses it.
        pd.setCancelable(false);
        pd.setProgressStyle(android.R.style.Widget_Material);

        TextView detailText=(TextView)view.findViewById(R.id.detail_txt);
        RelativeLayout sourceLink=(RelativeLayout)view.findViewById(R.id.source_link);
        RelativeLayout shareLink=(RelativeLayout)view.findViewById(R.id.share_link);

        LinearLayout noUseLayout = (LinearLayout) view.findViewById(R.id.nouse);
        ImageView noUseImage = (ImageView) view.findViewById(R.id.nouse1);

        // ViewPager only asks for positions 0 to getCount() - 1, so this get stays in range while
        // the list is unchanged.
        SubCategory_Dyn detailSectionData = detailSectionDataList.get(position);

        detailText.setText(detailSectionData.getText());

        // Connectivity is checked once, when the page is built; a page built offline gets no share
        // listener even if the network comes back later.
        if(Utils.isNetworkConnected(context)) {

            shareLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reports one click to the host through the FindTotalCounts callback.
                    findTotalCounts.myclicks(1);
                    pd.show();
                    new BranchEvent("ShareDYN")
                            .logEvent(context);
                    // The request runs asynchronously; on Android, Retrofit delivers onResponse
                    // and onFailure on the main thread, so the dialog can be dismissed from them
                    // directly.
                    ApiUtils.getApiInterface(context).getShareDyn(String.valueOf(detailSectionData.getId()), String.valueOf(iDtoSend)).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // A non-2xx status ends the flow here, with the dialog dismissed and
                            // nothing shared.
                            if (response.isSuccessful()) {

                                try {
                                    // The body must be a JSON object; a null or non-JSON body, or
                                    // a missing share_text or share_image key, throws into the
                                    // catch below.
                                    JSONObject main = new JSONObject(response.body());
                                    // fromHtml turns the markup into styled text and
                                    // String.valueOf keeps only its characters, so "<b>Sleep</b>
                                    // well" becomes "Sleep well".
                                    newdata = String.valueOf(Html.fromHtml(main.getString("share_text")));

                                    String image = main.getString("share_image");

                                    // target is a field rather than a local because Picasso holds
                                    // targets only weakly; the field keeps it reachable until the
                                    // bitmap arrives.
                                    Picasso.get().load(main.getString("share_image")).into(target);

                                    Handler handler = new Handler();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    pd.dismiss();
                                }
                            } else {
                                pd.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            // Network and conversion failures only close the dialog; the user gets
                            // no message.
                            pd.dismiss();
                        }
                    });
                }
            });
        }
        else {
            // With no connection at build time, the Branch event is logged right away, once for
            // each page built, instead of on a tap.
            new BranchEvent("ShareDYN")
                    .logEvent(context);
        }

        // Attached whether or not the network is up.
        sourceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findTotalCounts.myclicks(1);
                // The shared WebView is shown, cleared of history and cache, and blanked before
                // the new site loads, so the previous entry's page is not left visible.
                DashboardPage.webviewRelative.setVisibility(View.VISIBLE);
                DashboardPage.webViewUrl.clearHistory();
                DashboardPage.webViewUrl.clearCache(true);
                DashboardPage.webViewUrl.loadUrl("about:blank");
                // A new dialog is created on each click and is dismissed when a page finishes,
                // together with hiding the progress bar layout.
                progressDialog=new ProgressDialog(context,R.style.MyTheme_pg);
                progressDialog.show();
                // API 19 and above render the WebView in a hardware layer; older releases use a
                // software layer.
                if(Build.VERSION.SDK_INT>=19){
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                }else {
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                }

                // Shown at once; WebViewClient1 hides it again in onPageFinished.
                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);
                // Captured in a final local so that this client closes the dialog from this tap,
                // even after a later tap has replaced progressDialog.
                final ProgressDialog shownDialog = progressDialog;
                // Each tap installs a new client, replacing the previous one, so only the newest
                // tap's dialog is watched.
                DashboardPage.webViewUrl.setWebViewClient(new WebViewClient1() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Calling super keeps WebViewClient1's hiding of the progress layout.
                        super.onPageFinished(view, url);
                        // onPageFinished fires for every page and redirect that finishes, so this
                        // check turns later calls into no-ops.
                        if (shownDialog.isShowing())
                            shownDialog.dismiss();
                    }
                });

                // The entry's website opens inside the shared WebView, not in an external browser.
                DashboardPage.webViewUrl.loadUrl(detailSectionData.getWebsite());



            }
        });
        // The back button belongs to DashboardPage, so each page that is built reassigns the same
        // listener; the latest assignment wins with no change in behaviour.
        DashboardPage.backBtn_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findTotalCounts.myclicks(1);

                // The container is hidden and blanked before clearing, so reopening starts from an
                // empty page with no back history.
                DashboardPage.webviewRelative.setVisibility(View.GONE);
                DashboardPage.webViewUrl.loadUrl("about:blank");
                DashboardPage.webViewUrl.clearHistory();
                DashboardPage.webViewUrl.clearCache(true);

            }
        });

        // Added at index 0 and returned as its own key, which isViewFromObject matches by
        // identity.
        ViewPager viewPager=(ViewPager)container;
        viewPager.addView(view,0);
        return view;
    }

    /**
     * A single target serves every page and receives the image of whichever share request loaded
     * last.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.setType("image/plain");
            // getLocalBitmapUri returns null when writing the file fails; in that case the intent
            // carries no stream.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap,context));
            sharingIntent.putExtra(Intent.EXTRA_TEXT,newdata);

            context.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            if (pd != null && pd.isShowing())
                pd.dismiss();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // A failed image download only closes the dialog; the text is not shared on its own.
            pd.dismiss();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {


        }


    };

    /**
     * Saves the bitmap as a PNG in the app's external pictures directory and returns a content URI
     * for it, or null on an IOException.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;

        try {

            // The millisecond timestamp gives each share its own name, share_image_<millis>.png,
            // so earlier files are not overwritten.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared for this app, and the file must lie
            // under one of its configured paths; otherwise getUriForFile throws
            // IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(
                    context,
                    "com.garvito.circadian.provider",
                    file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;

    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager=(ViewPager)container;
        View view=(View)object;
        viewPager.removeView(view);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }


    /**
     * Reads DashboardPage.progressbarlayout directly, so that static field must be set before any
     * page loads through this client.
     */
    public static class WebViewClient1 extends WebViewClient {
        long now;
        long last_page_start;
        boolean loadingFinished = true;
        boolean redirect = false;
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            Log.e("pagestarted:","pagestartedcount");
            // Applied at the start of every page load: JavaScript, built-in zoom, and a wide
            // viewport fitted to the screen width.
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setJavaScriptEnabled(true);
            view.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
            view.getSettings().setBuiltInZoomControls(true);
            view.getSettings().setUseWideViewPort(true);
            view.getSettings().setLoadWithOverviewMode(true);
            // Shows the progress layout again for loads that start after an earlier page had
            // hidden it.
            if (DashboardPage.progressbarlayout.getVisibility() == View.GONE) {
                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);}
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("loadurrrllll",""+url);
            // The tapped URL is loaded in this same WebView, and the progress layout is shown for
            // it.
            view.loadUrl(url);
            if (DashboardPage.progressbarlayout.getVisibility() == View.GONE) {
                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("ispagefinished",""+view);
            Log.e("ispagefinished",""+url);
            // Every finished page, about:blank included, hides the progress layout.
            DashboardPage.progressbarlayout.setVisibility(View.GONE);
        }

    }
}
