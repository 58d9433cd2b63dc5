/*
 * Lists external learning links as rows with a study, article or video icon and opens a tapped
 * link in the dashboard's shared web overlay instead of a new screen. Each bind wires two
 * listeners. A row tap flags the learn section in shared preferences, resets the web view, loads
 * the link and reports a view count to the server through Retrofit. The dashboard back button
 * hides the overlay and blanks the page. Both call findTotalCounts.myclicks(1), and both reach the
 * static web view, overlay and progress views of DashboardPage, so those must exist before any row
 * is bound.
 */
package com.garvito.circadian.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.modal.ExtrernalLinkSelection;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExternalLinksLearnAdapter extends RecyclerView.Adapter<ExternalLinksLearnAdapter.externalHolder> {

  Context context;
  FindTotalCounts findTotalCounts;
  List<ExtrernalLinkSelection> extrernalLinkSelectionList;
  ProgressDialog progressDialog;
  boolean clearHistory = false;
  /**
   * Set from SessionManagerSharedPref.getInstance() each time a holder is built, and read by the
   * row click handler.
   */
  SessionManagerSharedPref sharedPref;

  /**
   * Keeps the caller's list itself rather than a copy, so later edits show once the adapter is
   * notified.
   */
  public ExternalLinksLearnAdapter(Context context, List<ExtrernalLinkSelection> links, FindTotalCounts findTotalCounts) {
    this.context = context;
    this.extrernalLinkSelectionList = links;
    this.findTotalCounts = findTotalCounts;

  }

  @Override
  public externalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v = inflater.inflate(R.layout.external_link_learn_row, parent, false);
    return new externalHolder(v);
  }

  @Override
  public void onBindViewHolder(externalHolder holder, int position) {
    final ExtrernalLinkSelection extrernalLinkSelection = extrernalLinkSelectionList.get(position);
    holder.external_Text.setText(extrernalLinkSelection.getText());

    // Media types are matched ignoring case; anything other than study or article, including an
    // unknown type, gets the video icon.
    if (extrernalLinkSelection.getMediaType().equalsIgnoreCase("study")) {
      holder.iconLink.setImageResource(R.drawable.study);

    } else if (extrernalLinkSelection.getMediaType().equalsIgnoreCase("article")) {
      holder.iconLink.setImageResource(R.drawable.article);
    } else
      holder.iconLink.setImageResource(R.drawable.video);


    holder.mainLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        // Preferences are updated before the overlay is shown, so other screens reading these
        // flags see the learn click from this tap onward.
        sharedPref.setisLearnBlank(context,false);
        sharedPref.setisLearnBlankClick(context,"learnclicked");
        DashboardPage.webviewRelative.setVisibility(View.VISIBLE);
        findTotalCounts.myclicks(1);
        // Blanking before and after the cache clear keeps the previous link's page from staying on
        // screen while the new URL loads.
        DashboardPage.webViewUrl.loadUrl("about:blank");
        DashboardPage.webViewUrl.clearCache(true);
        DashboardPage.webViewUrl.loadUrl("about:blank");

        Log.e("dsfsfdfsd",""+ extrernalLinkSelection.getMediaUrl());

        // API 19 (KitKat) and above render the web view on a hardware layer; older devices use a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }else   DashboardPage.webViewUrl.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        DashboardPage.progressbarlayout.setVisibility(View.VISIBLE);

        // A new client is set on every tap, then the media URL is loaded into the same shared web
        // view.
        DashboardPage.webViewUrl.setWebViewClient(new ViewPagerAdapter.WebViewClient1());
        DashboardPage.webViewUrl.loadUrl(extrernalLinkSelection.getMediaUrl());

        // The link id is sent as a string and the call runs asynchronously; its outcome is only
        // logged and never changes what the user sees.
        Call<String> call = ApiUtils.getApiInterface(context).setCountOnExtrenal("" + extrernalLinkSelection.getId());
        call.enqueue(new Callback<String>() {
          @Override
          public void onResponse(Call<String> call, Response<String> response) {
            if (response.isSuccessful()) {
              try {
                JSONObject jsonObject = new JSONObject(response.body());
                // Expects a JSON body with a boolean status key; a non-JSON body or a missing key
                // lands in the JSONException branch.
                boolean status = jsonObject.getBoolean("status");
                if (status) {
                  Log.e("count added", status + "");
                }
              } catch (JSONException e) {
                e.printStackTrace();
                Log.e("type_EX...", "" + e.toString());
              }
            } else Log.e("dadfd", call.toString());
          }

          @Override
          public void onFailure(Call<String> call, Throwable t) {
            Log.e("error_ext_186", "" + t.getMessage());
          }
        });
      }
    });

    // There is one shared back button, so every bind replaces its listener and the last bound
    // row's listener is the one that runs.
    DashboardPage.backBtn_web.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        findTotalCounts.myclicks(1);
        DashboardPage.webviewRelative.setVisibility(View.GONE);
        DashboardPage.webViewUrl.loadUrl("about:blank");
        // History is cleared after blank is loaded so the next opened link starts without a back
        // stack from this one.
        DashboardPage.webViewUrl.clearHistory();
        DashboardPage.webViewUrl.clearCache(true);
      }
    });


  }

  @Override
  public int getItemCount() {
    return extrernalLinkSelectionList.size();
  }

  /**
   * Holds the title, icon and tappable root of one external_link_learn_row.
   */
  public class externalHolder extends RecyclerView.ViewHolder {
    private TextView external_Text;
    private ConstraintLayout mainLayout;
    private ImageView iconLink;

    public externalHolder(View itemView) {

      super(itemView);
      mainLayout = (ConstraintLayout) itemView.findViewById(R.id.main_layout);
      iconLink = (ImageView) itemView.findViewById(R.id.icons_title);
      external_Text = (TextView) itemView.findViewById(R.id.title);
      sharedPref = SessionManagerSharedPref.getInstance();


    }


  }
}
