/*
 * Runs the app once on the host as a manual tool rather than a check. It has no assertions, so it
 * passes whatever the app shows.
 */
package com.fenrorio.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of tools/start: starts FenrorioApp and MainActivity (with the intent of -Dstart.uri,
 * when given) through Screen, which also runs the services that the app starts, lets the app work
 * for -Dstart.seconds, taps the items of -Dstart.tap (texts, comma-separated) in turn, then saves the window as -Dstart.png and prints the text on screen and the
 * app's event log.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    @Test
    public void start() throws Exception {
        String uri = System.getProperty("start.uri", "");
        // With no start.uri the app gets a plain launch. A value with the app's scheme becomes a
        // VIEW intent for that link, and any other value is used as the intent's action.
        Intent intent = uri.isEmpty() ? null : uri.startsWith("fenrorio:") ? new Intent(Intent.ACTION_VIEW, Uri.parse(uri)) : new Intent(uri);
        Screen screen = Screen.start(intent);
        // The condition is never true, so this simply lets the app run for the full period.
        screen.waitFor(Double.parseDouble(System.getProperty("start.seconds", "3")), () -> false);
        // Splitting an empty property yields one empty string, which the check skips. Taps happen
        // in the listed order.
        for (String text : System.getProperty("start.tap", "").split(",")) {
            if (!text.isEmpty()) {
                screen.click(screen.clickable(text));
            }
        }

        View root = screen.activity.getWindow().getDecorView();
        // Real drawing into the bitmap needs the class's NATIVE graphics mode. The size is the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        System.out.println("on screen:");
        for (String line : screen.texts()) {
            System.out.println("  " + line);
        }
        File log = new File(screen.activity.getFilesDir(), "logs/events.log");
        System.out.println("event log:");
        // If the run wrote no events the file is absent, and the section stays empty.
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath())) {
                System.out.println("  " + line);
            }
        }
    }
}
