/*
 * Builds ViewPager pages from SubCategory_Dyn entries, each showing the entry's text with a share
 * button and a source-link button, and drives the WebView, container, progress layout and back
 * button held in subscriptionAfterPage's static fields. A share tap shows the shared dialog pd and
 * fetches share data for the entry id and iDtoSend. The decoded text is stored in newdata and the
 * image is loaded into target, which saves a PNG, wraps it in a FileProvider URI and opens a share
 * chooser. A source-link tap loads the entry's website into that WebView behind a progress dialog.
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
import com.garvito.circadian.View.subscriptionAfterPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Dyn;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewAdapter extends PagerAdapter {
    Context context;
    List<SubCategory_Dyn> detailSectionDataList;
    Bitmap image;
    /**
     * Share text of the latest share response. It is set before the image load starts and read by
     * target when the bitmap arrives, so every page shares one value and the newest response wins.
     */
    String newdata;
    FindTotalCounts findTotalCounts;
    /**
     * Dialog of the newest source-link tap; the page-finished callback reads this field, so it
     * always refers to the latest tap.
     */
    ProgressDialog progressDialog;
    boolean clearHistory = false;
    /**
     * One progress dialog for all share taps, built in the constructor. Each share path ends by
     * dismissing it: failure, error status, parse exception, or either target callback.
     */
    ProgressDialog pd;

    /**
     * Passed as the second argument of getShareDyn for every page, after the entry's id.
     */
    int iDtoSend;

    private SessionManagerSharedPref sharedPref;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference and getCount reads its size on each call, so callers that
     * change it must call notifyDataSetChanged.
     */
    public WebViewAdapter(Context context, List<SubCategory_Dyn> detailSectionDataList, int iDtoSend,FindTotalCounts findTotalCounts) {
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

        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=layoutInflater.inflate(R.layout.fragment_demo_basic,null);

        // Reapplied to the shared pd on each page build; being non-cancelable, it stays up until a
        // share callback closes it.
        pd.setCancelable(false);
        pd.setProgressStyle(android.R.style.Widget_Material);

        TextView detailText=(TextView)view.findViewById(R.id.detail_txt);
        RelativeLayout sourceLink=(RelativeLayout)view.findViewById(R.id.source_link);
        RelativeLayout shareLink=(RelativeLayout)view.findViewById(R.id.share_link);

        LinearLayout noUseLayout = (LinearLayout) view.findViewById(R.id.nouse);
        ImageView noUseImage = (ImageView) view.findViewById(R.id.nouse1);

        // ViewPager asks only for positions 0 to getCount() - 1, which stay in range while the
        // list is unchanged.
        SubCategory_Dyn detailSectionData = detailSectionDataList.get(position);

        detailText.setText(detailSectionData.getText());

        // Checked once when the page is built; a page built offline never gets a share listener,
        // and nothing else is done for it.
        if(Utils.isNetworkConnected(context)) {
            shareLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pd.show();
                    // Asynchronous; Retrofit on Android calls back on the main thread, so pd can
                    // be dismissed from the callbacks.
                    ApiUtils.getApiInterface(context).getShareDyn(String.valueOf(detailSectionData.getId()), String.valueOf(iDtoSend)).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            // A non-2xx status closes the dialog and nothing is shared.
                            if (response.isSuccessful()) {

                                try {
                                    // A null or non-JSON body, or a missing share_text or
                                    // share_image key, throws into the catch below, which closes
                                    // the dialog.
                                    JSONObject main = new JSONObject(response.body());
                                    // The HTML is reduced to plain characters, so "<b>Rest</b>
                                    // now" becomes "Rest now".
                                    newdata = String.valueOf(Html.fromHtml(main.getString("share_text")));

                                    String image = main.getString("share_image");

                                    // target is held in a field because Picasso keeps only a weak
                                    // reference to it while loading.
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
                            // Network and conversion failures close the dialog without telling the
                            // user.
                            pd.dismiss();
                        }
                    });
                }
            });
        }

        sourceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the container and clears the WebView's history and cache, then blanks it
                // so that the earlier site is gone before the new one loads.
                subscriptionAfterPage.webviewRelative.setVisibility(View.VISIBLE);
                subscriptionAfterPage.webViewUrl.clearHistory();
                subscriptionAfterPage.webViewUrl.clearCache(true);
                subscriptionAfterPage.webViewUrl.loadUrl("about:blank");
                // A new dialog is shown on each click, replacing any earlier one. It is dismissed
                // when the website finishes loading.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog=new ProgressDialog(context,R.style.MyTheme_pg);
                progressDialog.show();
                // API 19 and above use a hardware layer for the WebView; older releases use a
                // software layer.
                if(Build.VERSION.SDK_INT>=19){
                    subscriptionAfterPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                }else {
                    subscriptionAfterPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
                }

                // Shown at once and hidden by WebViewClient1 when a page finishes.
                subscriptionAfterPage.progressbarlayout.setVisibility(View.VISIBLE);
                // Each tap installs a new client in place of the previous one.
                subscriptionAfterPage.webViewUrl.setWebViewClient(new WebViewClient1() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // The blank page loaded just above can report as finished under this new
                        // client; skipping about:blank keeps the dialog up until the website
                        // itself finishes.
                        if (!"about:blank".equals(url) && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

                // The entry's website opens inside the shared WebView.
                subscriptionAfterPage.webViewUrl.loadUrl(detailSectionData.getWebsite());



            }
        });
        // The back button is a static view, so every page that is built reassigns this same
        // listener and the latest assignment wins.
        subscriptionAfterPage.backBtn_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The container is hidden and blanked before clearing, so the next open starts
                // empty, with no back history.
                subscriptionAfterPage.webviewRelative.setVisibility(View.GONE);
                subscriptionAfterPage.webViewUrl.loadUrl("about:blank");
                subscriptionAfterPage.webViewUrl.clearHistory();
                subscriptionAfterPage.webViewUrl.clearCache(true);

            }
        });

        // Added at index 0 and returned as its own key for isViewFromObject's identity check.
        ViewPager viewPager=(ViewPager)container;
        viewPager.addView(view,0);
        return view;
    }

    /**
     * One target for every page; it receives the image of whichever share request loaded last.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/*");
            sharingIntent.setType("image/plain");
            // getLocalBitmapUri returns null if the file cannot be written; then the intent
            // carries no stream.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap,context));
            sharingIntent.putExtra(Intent.EXTRA_TEXT,newdata);

            context.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            if (pd != null && pd.isShowing())
                pd.dismiss();
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            // If the image fails to load, only the dialog is closed and nothing is shared.
            pd.dismiss();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {


        }


    };

    /**
     * Writes the bitmap as a PNG to the app's external pictures directory and returns a
     * FileProvider content URI for it, or null on an IOException.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;

        try {

            // A millisecond timestamp in the name, share_image_<millis>.png, gives each share its
            // own file.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared for the app, with the file under
            // one of its paths; otherwise getUriForFile throws IllegalArgumentException.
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
     * Works directly on subscriptionAfterPage.progressbarlayout, so that static field must be set
     * before any page loads through this client.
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
            // At the start of each load, this enables JavaScript, built-in zoom, and a wide
            // viewport fitted to the screen.
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setJavaScriptEnabled(true);
            view.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_INSET);
            view.getSettings().setBuiltInZoomControls(true);
            view.getSettings().setUseWideViewPort(true);
            view.getSettings().setLoadWithOverviewMode(true);
            // Shows the progress layout again for loads that start after a finished page had
            // hidden it.
            if (subscriptionAfterPage.progressbarlayout.getVisibility() == View.GONE) {
                subscriptionAfterPage.progressbarlayout.setVisibility(View.VISIBLE);}
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("loadurrrllll",""+url);
            // Keeps navigation inside this WebView and shows the progress layout for the new URL.
            view.loadUrl(url);
            if (subscriptionAfterPage.progressbarlayout.getVisibility() == View.GONE) {
                subscriptionAfterPage.progressbarlayout.setVisibility(View.VISIBLE);
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("ispagefinished",""+view);
            Log.e("ispagefinished",""+url);
            // Every finished page, about:blank included, hides the progress layout.
            subscriptionAfterPage.progressbarlayout.setVisibility(View.GONE);
        }

    }
}
