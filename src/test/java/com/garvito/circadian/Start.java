package com.garvito.circadian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start (not a test; `mvn test` skips it, see README): starts the stand-in server of stubs/server
 * and points the app at it, launches the manifest's launcher activity under Robolectric, follows each activity that gets started, prints each screen's class and visible texts and
 * saves a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * It runs as a JUnit method only so that Robolectric sets up the app; nothing here asserts.
     */
    @Test
    public void start() throws Exception {
        // This comes before the launch, so the first activity already sees the base URL, the
        // ANDROID_ID and Picasso's provider.
        TestHost.setUp();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started the Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        String launcher = info.activityInfo.name;
        Class<?> type;
        try {
            // A launcher named in the manifest but not yet compiled ends the run quietly instead
            // of failing it.
            type = Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + launcher + " is not in the build yet.");
            return;
        }
        Intent next = new Intent(launch).setClassName(app, launcher);
        // The cap of 10 screens stops activities that keep starting one another from looping
        // forever.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type, next).setup().get();
            // A one-element array, because the lambda may only capture effectively final locals.
            Intent[] started = new Intent[1];
            // This waits up to 40 s, which also lets the screen's background work settle before it
            // is captured. With no start, next becomes null and this is the last screen.
            TestHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 40);
            show(screen, activity);
            next = started[0];
            if (next != null) {
                type = Class.forName(next.getComponent().getClassName());
            }
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " " + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        // createBitmap throws for a zero width or height, so an unlaid-out window gets no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Names such as "1-MainActivity.png" overwrite the previous run's file.
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png"))) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or off-screen view is skipped together with all of its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Texts are collected depth-first, in child order, and empty ones are dropped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
