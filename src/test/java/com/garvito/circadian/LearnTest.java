/*
 * Drives DashboardPage's Learn tab under Robolectric through the eyes of a returning user. Before
 * each test, openLearnTab stores prefs, builds the activity and taps the bottom bar's third item.
 * The tests then use the tab's search box, tag chips, rhythm cards, detail pages, external links
 * and share button, and check the texts on screen. Every id lookup goes through top(), so views
 * are searched in the fragment that currently fills the tab's container. find, shown and click
 * walk view trees by visible text rather than by id. waitFor lets time pass by advancing the main
 * looper in 100 ms steps, so delayed and network-driven updates land before the assertions.
 */
package com.garvito.circadian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvito.circadian.API_.http.ApiUtils;
import com.garvito.circadian.Fragmentss.LearnFragmentDemoo;
import com.garvito.circadian.Fragmentss.LearnSection.InternalContentRhythm;
import com.garvito.circadian.Fragmentss.LearnSection.MainDetailPageFrag;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;
import com.garvito.circadian.View.DashboardPage;
import com.garvito.circadian.View.RestrictedPage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Learn tab (J20, J21) of a user who finished onboarding, opened from DashboardPage's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DashboardPage page;
    /**
     * Kept so a test can recreate the activity; page must then be read from it again, because
     * controller.get() answers the new instance after recreate().
     */
    private ActivityController<DashboardPage> controller;

    @Before
    public void openLearnTab() throws Exception {
        TestHost.setUp();
        SessionManagerSharedPref pref = SessionManagerSharedPref.getInstance();
        // A returning user: onboarding done, battery screens seen, the splash's learn flags, the tenth tap behind.
        pref.setMainScreenSelect(app, true);
        pref.setFirstOBBattery(app, true);
        pref.setWhichPageOpen(app, "dashboard");
        pref.setisLearnBlank(app, true);
        pref.setisLearnBlankClick(app, "learnclicked1");
        pref.setClicks(app, 10);
        // setup() takes the activity through create, start, resume and visible, so the bottom bar
        // exists before it is tapped.
        controller = Robolectric.buildActivity(DashboardPage.class).setup();
        page = controller.get();
        // The tab is opened only once the serialized pref holds data, so the Learn lists are built
        // from loaded content.
        waitFor(() -> !pref.getSerializeeData(app).isEmpty());
        // Child 2 of the bottom bar is the Learn tab, counting in the bar's layout order.
        DashboardPage.mBottomBar.getChildAt(2).performClick();
        // Three shown external links mark the tab as loaded, and every test starts from that
        // state.
        waitFor(() -> texts(R.id.external_links_recyclerview).size() == 3);
    }

    @Test
    public void searchByTitleShowsTheMatchingCards() throws Exception {
        // All eight cards appear in list order before any search or filter is applied.
        assertEquals(Arrays.asList("circadian rhythms", "Light / Dark", "UVA and UVB", "Eat/Fast", "Sleep", "exercise",
                "Peak Cognition", "review circadian"), texts(R.id.rhythms_recyclerview));

        // Neither expected title contains the word, so these matches come from the cards' other
        // content rather than from their titles.
        search("ultraviolet");
        waitFor(() -> texts(R.id.rhythms_recyclerview).size() == 2);
        assertEquals(Arrays.asList("UVA and UVB", "review circadian"), texts(R.id.rhythms_recyclerview));
        // texts answers an empty list for a hidden or missing view, so this checks that the links
        // list is gone or hidden while a search is active.
        assertEquals(0, texts(R.id.external_links_recyclerview).size());

        search("no such words");
        // A query with no hits swaps whole_content for the no_result view.
        waitFor(() -> view(R.id.no_result).isShown());
        assertFalse(view(R.id.whole_content).isShown());
    }

    @Test
    public void theCardsShowTheirImagesFromTheServer() throws Exception {
        ViewGroup cards = (ViewGroup) view(R.id.rhythms_recyclerview);
        List<ImageView> images = new ArrayList<>();
        // Only shown image views are collected, so a row whose image view is hidden is left out of
        // the count.
        for (int i = 0; i < cards.getChildCount(); i++) {
            ImageView image = cards.getChildAt(i).findViewById(R.id.color_rhythm_main);
            if (image.isShown()) {
                images.add(image);
            }
        }
        // Seven of the eight rows show an image view, and the wait below needs every one of them
        // filled.
        assertEquals(7, images.size());
        // Glide empties each view as its load starts and fills it when the image has come.
        waitFor(() -> images.stream().allMatch(image -> image.getDrawable() != null));
    }

    @Test
    public void tagsFromTheServerFilterTheCardsAndResetBringsAllBack() throws Exception {
        // Opening the tag panel fills chip_cloud with the server's tags in the order listed.
        view(R.id.tags_img).performClick();
        List<String> chips = texts(R.id.chip_cloud);
        assertEquals(Arrays.asList("body clock", "evening", "exercise", "fasting", "focus", "food", "light", "morning",
                "sleep", "sun", "uv", "vitamin d"), chips);
        // Two chips are picked before show_result; tags_txt then shows the picks joined with "#"
        // in the order they were tapped, here "#food#focus".
        click(view(R.id.chip_cloud), "food");
        click(view(R.id.chip_cloud), "focus");
        view(R.id.show_result).performClick();
        waitFor(() -> texts(R.id.rhythms_recyclerview).size() == 3);
        assertEquals(Arrays.asList("Eat/Fast", "Peak Cognition", "review circadian"), texts(R.id.rhythms_recyclerview));
        assertEquals("#food#focus", ((TextView) view(R.id.tags_txt)).getText().toString());

        view(R.id.tags_img).performClick();
        // Reset is reached from the reopened panel; waiting for all eight rows proves the filter
        // was dropped.
        view(R.id.reset).performClick();
        waitFor(() -> texts(R.id.rhythms_recyclerview).size() == 8);
        assertTrue(texts(R.id.rhythms_recyclerview).contains("Sleep"));
    }

    @Test
    public void openingACardShowsItsSubCategoriesAndTheirPages() throws Exception {
        // A card with sub-categories opens InternalContentRhythm, which lists them by name.
        click(view(R.id.rhythms_recyclerview), "Light / Dark");
        waitFor(() -> top() instanceof InternalContentRhythm);
        assertEquals(Arrays.asList("sunrise", "solar noon", "sunset"), texts(R.id.recyclerview_detailContent));

        // A sub-category opens MainDetailPageFrag, titled with its name, and the pager loads its
        // intro text.
        click(view(R.id.recyclerview_detailContent), "sunrise");
        waitFor(() -> top() instanceof MainDetailPageFrag);
        assertEquals("sunrise", ((TextView) view(R.id.rhythm_name)).getText().toString());
        waitFor(() -> texts(R.id.viewPager).stream().anyMatch(t -> t.startsWith("Light is the strongest signal")));
        // The row of section choices shows icons only, then the open section's label alone.
        View choices = (View) view(R.id.info_img).getParent();
        // Before any section is chosen, the row holding the icons yields no text at all.
        assertEquals(new ArrayList<>(), shown(choices));

        // Tapping the info icon shows the section text and, in the choices row, only the
        // Information label.
        view(R.id.info_img).performClick();
        waitFor(() -> shown(page.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Light in the first hours")));
        assertEquals(Arrays.asList("Information"), shown(choices));
        // No empty band above the section: its text is on screen without scrolling.
        assertTrue(find(page.getWindow().getDecorView(), "Light in the first hours").getGlobalVisibleRect(new Rect()));
        assertFalse(shown(page.getWindow().getDecorView()).contains("No information available"));
        // reference_called is looked up from the activity, and the references then appear in
        // DashboardPage.refrencelayout rather than in the tab's fragment.
        page.findViewById(R.id.reference_called).performClick();
        waitFor(() -> shown(DashboardPage.refrencelayout).contains("[1]"));
        // The prefix keeps its trailing space, so only a text beginning "Sunrise " matches.
        click(DashboardPage.refrencelayout, "Sunrise ");
        // The reference opens in DashboardPage's WebView, whose last loaded URL is checked.
        assertEquals("https://en.wikipedia.org/wiki/Sunrise", shadowOf(DashboardPage.webViewUrl).getLastLoadedUrl());
        page.onBackPressed();
        page.onBackPressed();

        // The product section shows each product's name and code, and the empty-state text must
        // not appear.
        view(R.id.product_img).performClick();
        waitFor(() -> shown(page.getWindow().getDecorView()).contains("Sunrise lamp"));
        assertTrue(shown(page.getWindow().getDecorView()).contains("DAWN10"));
        assertFalse(shown(page.getWindow().getDecorView()).contains("No information available"));

        view(R.id.suggestion_img).performClick();
        waitFor(() -> shown(page.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Have breakfast by a window or outdoors.", "Open the curtains as soon as you get up.")));
    }

    @Test
    public void aCardWithoutSubCategoriesOpensItsOwnPageWhoseFactsShare() throws Exception {
        // A card with no sub-categories goes straight to MainDetailPageFrag, and its pager holds
        // two pages.
        click(view(R.id.rhythms_recyclerview), "circadian rhythms");
        waitFor(() -> top() instanceof MainDetailPageFrag);
        assertEquals("circadian rhythms", ((TextView) view(R.id.rhythm_name)).getText().toString());
        assertEquals(2, ((ViewPager) view(R.id.viewPager)).getAdapter().getCount());
        waitFor(() -> texts(R.id.viewPager).contains("Circadian comes from the Latin circa diem, about a day."));

        // The climb stops at the pager's direct child, the page holding this fact, so share_link
        // is found on that page and not on another page of the pager.
        View fact = find(view(R.id.viewPager), "Circadian comes from");
        while (fact.getParent() != view(R.id.viewPager)) {
            fact = (View) fact.getParent();
        }
        fact.findViewById(R.id.share_link).performClick();
        // The chooser is started after the click rather than inside it, so the test waits until
        // some activity has been started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Circadian comes from the Latin circa diem, about a day."));
        // The image Picasso fetched from the server, written where the FileProvider shares it from.
        File image = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        // A non-empty file shows that the image was actually written, not only named in the
        // intent.
        assertTrue(image.length() > 0);
    }

    @Test
    public void lockedRhythmsSendANonSubscriberToTheRestrictedPage() throws Exception {
        // row climbs from the card's title to its RecyclerView row, so each lock icon is read from
        // its own card.
        for (String free : Arrays.asList("circadian rhythms", "Light / Dark", "Eat/Fast", "Sleep")) {
            assertEquals(free, View.GONE, row(free).findViewById(R.id.locked).getVisibility());
        }
        for (String locked : Arrays.asList("UVA and UVB", "exercise", "Peak Cognition")) {
            assertEquals(locked, View.VISIBLE, row(locked).findViewById(R.id.locked).getVisibility());
        }
        // A locked card and its sub-category still open; the lock takes effect at the info tap.
        click(view(R.id.rhythms_recyclerview), "UVA and UVB");
        waitFor(() -> top() instanceof InternalContentRhythm);
        click(view(R.id.recyclerview_detailContent), "uvb");
        waitFor(() -> top() instanceof MainDetailPageFrag);
        view(R.id.info_img).performClick();
        // The start is read without a wait, so RestrictedPage must be started within the info
        // click itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RestrictedPage.class.getName(), started.getComponent().getClassName());
        assertEquals("learnsection", started.getStringExtra("whichSection"));
    }

    @Test
    public void anExternalLinkOpensInTheWebViewAndIsCountedOnTheServer() throws Exception {
        // A first count call through the same API gives the baseline total.
        int before = count("202");
        // The link row is matched by the start of its title; the click shows the web view
        // container and loads the link.
        click(view(R.id.external_links_recyclerview), "Light and the body clock: a study overview");
        assertTrue(DashboardPage.webviewRelative.isShown());
        assertEquals("https://en.wikipedia.org/wiki/Light_therapy", shadowOf(DashboardPage.webViewUrl).getLastLoadedUrl());
        // The app's own count call writes a log under the "count added" tag, so this wait ensures
        // the app's increment has landed before the second read.
        waitFor(() -> !ShadowLog.getLogsForTag("count added").isEmpty());
        // The server answers count/ with its new total: this call adds one more to the app's one.
        assertEquals(before + 2, count("202"));
    }

    /** The products a user opened are still there when the screen is made anew (a turn of the phone). */
    @Test
    public void openProductsOutliveTheScreenBeingMadeAnew() throws Exception {
        click(view(R.id.rhythms_recyclerview), "Light / Dark");
        waitFor(() -> top() instanceof InternalContentRhythm);
        click(view(R.id.recyclerview_detailContent), "sunrise");
        waitFor(() -> top() instanceof MainDetailPageFrag);
        view(R.id.product_img).performClick();
        waitFor(() -> shown(page.getWindow().getDecorView()).contains("Sunrise lamp"));
        // recreate() destroys and rebuilds the activity the way a configuration change does, and
        // page is re-read because the old instance is gone.
        controller.recreate();
        page = controller.get();
        waitFor(() -> shown(page.getWindow().getDecorView()).contains("Sunrise lamp"));
    }

    /** Asks the stand-in server to count external_id once more, and answers its total. */
    private int count(String externalId) throws Exception {
        // execute() runs the call on the test thread, and the body is parsed as JSON holding the
        // server's new total under "count".
        return new JSONObject(ApiUtils.getApiInterface(app).setCountOnExtrenal(externalId).execute().body()).getInt("count");
    }

    private void search(String text) {
        EditText box = (EditText) view(R.id.search_txt);
        // The search is triggered through the Done editor action, the way a keyboard sends it,
        // after the text is set.
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Runs the main looper, its clock moving on so that the screens' delayed steps run, until done. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        // The condition given to idleUntil advances the looper clock by 100 ms each time it is
        // checked, so posted and delayed work keeps running while the checks repeat.
        TestHost.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        }, 30);
        // If idleUntil gives up, this assertion turns the timeout into a failure with a message.
        assertTrue("waited in vain", done.getAsBoolean());
    }

    /** The fragment on top of the current tab. */
    private Fragment top() {
        // Fragments are scanned in the manager's order, and the last one in the search_edit_frame
        // container wins; the answer is null when none is there.
        Fragment top = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.search_edit_frame) {
                top = f;
            }
        }
        return top;
    }

    private View view(int id) {
        // Needs a fragment in the container whose view has been created.
        return top().getView().findViewById(id);
    }

    private List<String> texts(int id) {
        View v = view(id);
        // A missing view yields an empty list instead of failing, which lets waits poll for views
        // that are not inflated yet.
        return v == null ? new ArrayList<>() : shown(v);
    }

    private View row(String card) {
        View text = find(view(R.id.rhythms_recyclerview), card);
        // Climbs from the card's title to the RecyclerView's direct child, which is that card's
        // row.
        while (text.getParent() != view(R.id.rhythms_recyclerview)) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** Taps the view a user would tap to reach the text (or a text that starts with it): the text itself or its nearest clickable parent. */
    private static void click(View in, String text) {
        // If no view starts with the text, find answers null and the loop cannot start.
        View v = find(in, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // Depth-first with the parent checked before its children, and the first match wins;
        // children of a hidden group report isShown false, so they never match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> shown(View v) {
        List<String> texts = new ArrayList<>();
        // Adds the non-empty texts of shown views in depth-first order; a hidden view stops the
        // walk below it, so a row with a shown title and a hidden subtitle yields only the title.
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts.addAll(shown(((ViewGroup) v).getChildAt(i)));
        }
        return texts;
    }
}
