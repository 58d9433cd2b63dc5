/*
 * Shows a numbered reference list whose rows combine the reference text and its link in two
 * colours. Tapping a row stores the link in DashboardPage.url and loads it into the dashboard's
 * shared web overlay. The dashboard back button hides the overlay, shows the reference layout
 * again and blanks the page. startWebView sets up a standalone WebView with JavaScript, zoom and a
 * progress dialog, keeping navigation inside that view.
 */
package com.garvito.circadian.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.Learn_Modal.subCategory.Reference;

import java.util.List;

public class ReferencesAdapter extends RecyclerView.Adapter<ReferencesAdapter.referncesHolder> {

    Context context;

    FragmentHandler fragmentHandler;

    ProgressDialog progressDialog;
    /**
     * Set when a navigation happens inside startWebView's client and consumed on the next page
     * finish to clear history.
     */
    boolean clearHistory=false;

    List<Reference> refrenceDataList;

    /**
     * Keeps the caller's list of references itself rather than a copy.
     */
    public ReferencesAdapter(List<Reference> references,Context context) {
        this.context = context;
        this.refrenceDataList = references;
        fragmentHandler = new FragmentHandler();
    }

    @Override
    public referncesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.reference_list_row, parent, false);
        return new referncesHolder(v);
    }

    @Override
    public void onBindViewHolder(referncesHolder holder, final int position) {
        final Reference referencedata = refrenceDataList.get(position);
        holder.refText.setMovementMethod(LinkMovementMethod.getInstance());
        // Positions start at 0, so position 0 is labelled [1].
        holder.refLinkids.setText("[" + (position + 1) + "]");
        // Text and link go into the HTML as they are, so a less-than sign or ampersand in either
        // is read as markup.
        String emailTagged = "<font color=#E6E6E6>" + referencedata.getText() + "</font> <font color=#FFC783> " + referencedata.getLink() + "</font>";
        holder.refText.setText(Html.fromHtml(emailTagged));

        holder.refText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Stored in a static field, so DashboardPage can read the most recently tapped
                // link.
                DashboardPage.url = referencedata.getLink();

                DashboardPage.webviewRelative.setVisibility(View.VISIBLE);
                // Blanking before and after the cache clear keeps the earlier page from showing
                // while the new link loads.
                DashboardPage.webViewUrl.loadUrl("about:blank");
                DashboardPage.webViewUrl.clearCache(true);
                DashboardPage.webViewUrl.loadUrl("about:blank");

                // API 19 (KitKat) and above use a hardware layer; older devices use a software
                // layer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else
                    DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);

                DashboardPage.webViewUrl.setWebViewClient(new ViewPagerAdapter.WebViewClient1());
                DashboardPage.webViewUrl.loadUrl(referencedata.getLink());
            }
        });

        // The back button is shared by all rows, so each bind replaces its listener and the last
        // bound row's listener runs.
        DashboardPage.backBtn_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DashboardPage.webviewRelative.setVisibility(View.GONE);
                // Unlike the external-links screen, going back also brings the reference layout
                // back into view.
                DashboardPage.refrencelayout.setVisibility(View.VISIBLE);
                DashboardPage.webViewUrl.loadUrl("about:blank");
                DashboardPage.webViewUrl.clearHistory();
                DashboardPage.webViewUrl.clearCache(true);
            }
        });
    }

    /**
     * Clears the view's history and cache, turns on JavaScript, zoom controls and wide-viewport
     * overview mode, shows a progress dialog, installs a client, then loads the URL.
     */
    private void startWebView(String url, final WebView webView) {
        webView.clearHistory();
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        //Show a progress dialog while pages load

        progressDialog = new ProgressDialog(context, R.style.MyTheme_pg);
        // The dialog is shown once here; the first finished page dismisses it, and later pages
        // find it already closed.
        progressDialog.show();
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps every tapped link inside
                // the WebView rather than handing it to another app.
                webView.clearHistory();
                view.loadUrl(url);
                view.clearHistory();
                view.clearCache(true);
                // History is cleared again after the new page finishes, since clearing during the
                // load cannot drop the page being replaced.
                clearHistory = true;
                return true;
            }

            //              To check finish loading
            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses only if still showing, so repeated finish callbacks for redirects or
                // later pages do not fail.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The flag is reset first so the history is cleared once for each navigation.
                if (clearHistory) {
                    clearHistory = false;
                    webView.clearHistory();
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Each load error shows a short toast with the WebView's description; the dialog
                // is left to onPageFinished.
                Toast.makeText(context, "Error:" + description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl(url);

    }

    @Override
    public int getItemCount() {
        return refrenceDataList.size();
    }

    public class referncesHolder extends RecyclerView.ViewHolder {
        /**
         * refLinkids holds the bracketed number and refText the coloured text and link.
         */
        TextView refLinkids, refText;


        public referncesHolder(View itemView) {
            super(itemView);
            refLinkids = (TextView) itemView.findViewById(R.id.ref_ids);
            refText = (TextView) itemView.findViewById(R.id.ref_text);

        }


    }
}
