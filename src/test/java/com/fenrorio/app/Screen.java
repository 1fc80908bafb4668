/*
 * Drives MainActivity in Robolectric the way a user would. start builds the activity, and settle
 * advances the main looper and turns every service start the app requests into a live
 * ServiceController. The screen is read by walking the Compose semantics trees of all windows
 * registered in WindowManagerGlobal, and clicks, long clicks, typing and IME actions invoke the
 * semantics actions directly. The static current links consecutive starts and HostRunner's
 * after-test hook to one screen.
 */
package com.fenrorio.app;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import com.fenrorio.app.tunnel.FenrorioVpnService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity as a user meets it: started with an intent, its Compose screen read and used through
 * the semantics tree, and the services that the app starts run as Android would run them.
 */
public final class Screen {
    // the screen started last; the next start stops it, as its process would be gone
    private static Screen current;
    /**
     * activity is set once and shared with tests, which reach the view model through it.
     */
    public final MainActivity activity;
    private ActivityController<MainActivity> controller;
    // the services running, as Android keeps one instance of each
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private Screen(MainActivity activity) {
        this.activity = activity;
    }

    public static Screen start(Intent intent) throws ReflectiveOperationException {
        if (current != null) {
            // The previous activity is run through pause, stop and destroy before its singletons
            // are cleared. Otherwise the old activity could write into the new state.
            current.controller.pause().stop().destroy();
            HostRunner.resetSingletons(Screen.class.getClassLoader());
        }
        // The factory is set before the activity is built so that its window's recomposer follows
        // the host policy.
        HostRecomposerKt.installHostRecomposer();
        Application app = ApplicationProvider.getApplicationContext();
        if (intent == null) {
            intent = new Intent(app, MainActivity.class);
        }
        // setClass forces MainActivity even on a deep-link intent built only from an action and a
        // URI.
        intent.setClass(app, MainActivity.class);
        // setup carries the activity through create, start, resume and becoming visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screen screen = new Screen(controller.get());
        screen.controller = controller;
        current = screen;
        // settle runs the first composition and anything the start posted.
        screen.settle();
        return screen;
    }

    // Called after each test (HostRunner.afterTest): the tunnel's executor ends while the test's main
    // looper stands.
    public static void stopTunnelWork() throws InterruptedException {
        if (current == null) {
            return;
        }
        // Only the services this screen started are checked, and only the VPN service's executor
        // is stopped.
        for (ServiceController<? extends Service> controller : current.services.values()) {
            if (controller.get() instanceof FenrorioVpnService) {
                ScheduledExecutorService executor = ((FenrorioVpnService) controller.get()).executor;
                // shutdownNow interrupts running tasks and drops queued ones. Waiting up to 5
                // seconds means no task is still running when the next test begins.
                executor.shutdownNow();
                executor.awaitTermination(5, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Runs the main looper for the next 100 ms of its clock (animations, such as the busy
     * indicator's, never leave it idle) and hands each intent that the app started a service with to
     * that service. The tunnel's probes go to this machine (its probeHosts, which the service reads).
     */
    public void settle() {
        Application app = ApplicationProvider.getApplicationContext();
        // The clock moves 100 ms and whatever falls due runs. Idling without a limit would not
        // return while an animation keeps posting frames.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent started;
        // Every service start the app requested since the last call is taken in order until none
        // remain.
        while ((started = Shadows.shadowOf(app).getNextStartedService()) != null) {
            String name = started.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                try {
                    // A service is built and created once per class name; later starts reuse it,
                    // the way Android keeps one instance of each.
                    controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (controller.get() instanceof FenrorioVpnService) {
                    ((FenrorioVpnService) controller.get()).probeHosts = Collections.singletonList("127.0.0.1");
                }
                services.put(name, controller);
            }
            // Each start is delivered with flags 0 and start id 1.
            controller.withIntent(started).startCommand(0, 1);
            // The looper is idled after each start so work posted by onStartCommand runs before
            // the next intent.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Services that called stopSelf are dropped, so the process list below no longer counts
        // them.
        services.values().removeIf(controller -> Shadows.shadowOf(controller.get()).isStoppedBySelf());
        // the tunnel's service runs in its own process while it runs
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        processes.add(new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null));
        if (services.containsKey(FenrorioVpnService.class.getName())) {
            // The tunnel process appears only while its service is kept, matching the ":tunnel"
            // process name.
            processes.add(new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":tunnel", 2, null));
        }
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    /** Settles until condition holds, for at most seconds. */
    public boolean waitFor(double seconds, BooleanSupplier condition) throws InterruptedException {
        // The condition is always checked at least once, and false is returned only after a check
        // made past the deadline. For example, 10 seconds gives roughly rounds of settle plus a 50
        // ms sleep until then.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(50);
        }
    }

    /** The Compose roots of every window on screen (the activity's, then a sheet's). */
    @SuppressWarnings("unchecked")
    public List<SemanticsNode> roots() {
        List<SemanticsNode> roots = new ArrayList<>();
        try {
            // WindowManagerGlobal keeps every attached root view in mViews. Reading that list is
            // the only way to reach a sheet's separate window.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Iterating over a copy keeps windows added or removed during traversal from
            // disturbing the loop.
            for (View view : new ArrayList<>((List<View>) views.get(global))) {
                // earlier tests' windows stay registered; they belong to their own application
                boolean current = view.getContext().getApplicationContext() == activity.getApplicationContext();
                SemanticsNode root = current ? root(view) : null;
                if (root != null) {
                    roots.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /**
     * The search is depth first and returns the first Compose owner found under the view, or null
     * for windows without Compose content.
     */
    private static SemanticsNode root(View view) {
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each node's own text, so nested texts stay separate nodes.
            return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = root(((ViewGroup) view).getChildAt(i));
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    /** The screen's text, top to bottom: texts, a field's text as "[field] ..." and descriptions in brackets. */
    public List<String> texts() {
        List<String> lines = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            collect(root, lines);
        }
        return lines;
    }

    /**
     * Traversal is pre-order: a node's text, then its field as "[field] …", then its descriptions
     * joined by ", " in parentheses, then its children.
     */
    private static void collect(SemanticsNode node, List<String> lines) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) {
                lines.add(line.getText());
            }
        }
        AnnotatedString edit = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (edit != null) {
            lines.add("[field] " + edit.getText());
        }
        List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (description != null) {
            lines.add("(" + String.join(", ", description) + ")");
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, lines);
        }
    }

    public boolean shows(String text) {
        // Matching needs a whole line to equal text exactly; part of a line does not count.
        return texts().contains(text);
    }

    /** The first clickable node that holds text (as text or description). */
    public SemanticsNode clickable(String text) {
        List<SemanticsNode> found = clickables(text);
        if (found.isEmpty()) {
            // The message carries the whole screen text, so a failing lookup shows what was on
            // screen.
            throw new AssertionError("nothing to click with " + text + " on screen: " + texts());
        }
        return found.get(0);
    }

    /** The innermost clickable nodes that hold text, top to bottom. */
    public List<SemanticsNode> clickables(String text) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            clickables(root, text, found);
        }
        return found;
    }

    /**
     * Children are searched first and a parent is skipped once any child matched. So only the
     * innermost clickable holding the text is kept, even though collect includes a node's
     * descendants.
     */
    private static boolean clickables(SemanticsNode node, String text, List<SemanticsNode> found) {
        boolean inner = false;
        for (SemanticsNode child : node.getChildren()) {
            inner |= clickables(child, text, found);
        }
        if (!inner && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            List<String> own = new ArrayList<>();
            collect(node, own);
            // A content description matches only in the bracketed form that collect gives it.
            if (own.contains(text) || own.contains("(" + text + ")")) {
                found.add(node);
                return true;
            }
        }
        return inner;
    }

    /** The largest clickable node without text: the power button. */
    public SemanticsNode powerButton() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            all(root, nodes);
        }
        SemanticsNode best = null;
        // Text held by any descendant disqualifies a node. A clickable that contains only an icon
        // with no description still counts.
        for (SemanticsNode node : nodes) {
            List<String> own = new ArrayList<>();
            collect(node, own);
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && own.isEmpty()
                    && (best == null || area(node) > area(best))) {
                best = node;
            }
        }
        return best;
    }

    private static float area(SemanticsNode node) {
        return node.getBoundsInRoot().getWidth() * node.getBoundsInRoot().getHeight();
    }

    private static void all(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            all(child, nodes);
        }
    }

    @SuppressWarnings("unchecked")
    public void click(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        settle();
    }

    @SuppressWarnings("unchecked")
    public void longClick(SemanticsNode node) {
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick())).getAction().invoke();
        settle();
    }

    /** Types text into the screen's text field. */
    @SuppressWarnings("unchecked")
    public void type(String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            all(root, nodes);
        }
        for (SemanticsNode node : nodes) {
            // The first node in pre-order that accepts setText is taken, so with two fields the
            // activity's field comes before a sheet's.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                settle();
                return;
            }
        }
        throw new AssertionError("no text field on screen: " + texts());
    }

    /** Submits the screen's text field as its keyboard's action key does. */
    @SuppressWarnings("unchecked")
    public void submit() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (SemanticsNode root : roots()) {
            all(root, nodes);
        }
        for (SemanticsNode node : nodes) {
            // The first node offering an IME action is used, the same pre-order rule as type.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction())) {
                ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction())).getAction().invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no text field on screen: " + texts());
    }

    /** A local subscription server that answers every request with body; returns its URL. */
    public static String serve(String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every request path, so the "/sub" in the returned URL makes no
        // difference to the response.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count and not the string length, so Cyrillic text is
            // measured correctly.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Each call binds a new free port, so several servers can run side by side within one
        // test.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/sub";
    }
}
