package com.fenrorio.app;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host of tools/start: Robolectric starts FenrorioApp and MainActivity (with the intent of
 * -Dstart.uri, when given), runs the services that the app starts, lets the main looper and the
 * app's background work settle for -Dstart.seconds, then saves the window as -Dstart.png and prints
 * the text on screen.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String uri = System.getProperty("start.uri", "");
        Intent intent = new Intent(app, MainActivity.class);
        if (!uri.isEmpty()) {
            intent = uri.startsWith("fenrorio:") ? new Intent(Intent.ACTION_VIEW, Uri.parse(uri)) : new Intent(uri);
            intent.setClass(app, MainActivity.class);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.seconds", "3")) * 1000);
        do {
            ShadowLooper.idleMainLooper();
            Intent started;
            while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
                Class<? extends Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window " + root.getWidth() + "x" + root.getHeight() + " -> " + png.getAbsolutePath());
        System.out.println("on screen:");
        print(semanticsRoot(activity.findViewById(android.R.id.content)), "  ");
    }

    private static SemanticsNode semanticsRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode node = semanticsRoot(group.getChildAt(i));
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static void print(SemanticsNode node, String indent) {
        if (node == null) {
            return;
        }
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                System.out.println(indent + line.getText());
            }
        }
        AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) {
            System.out.println(indent + "[field] " + edit.getText());
        }
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) {
            System.out.println(indent + "(" + String.join(", ", description) + ")");
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent);
        }
    }
}
