/*
 * Extends Robolectric's runner with two hooks and an extra shadow. Before each test it nulls
 * chosen static fields and switches on content-provider installation. After each test it stops the
 * VPN service's executor through Screen. Both hooks work through the sandbox's class loader,
 * because the test's copies of these classes live there and not in the runner's own loader.
 */
package com.fenrorio.app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as Android starts the app: each test is a fresh process (the app's singletons start
 * empty), the manifest's content providers (androidx.startup's InitializationProvider, which sets up
 * WorkManager) are installed before Application.onCreate, and VpnService.Builder.establish() gets a
 * TUN device (TunShadow).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    // The TUN device of VpnService.Builder.establish().
    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[]{TunShadow.class};
    }

    // The process-wide singletons of the app and of the libraries that hold its Application, empty as
    // in a new process.
    static void resetSingletons(ClassLoader loader) throws ReflectiveOperationException {
        // Each pair is a class name and a static field name. A field missing from its class makes
        // getDeclaredField throw, which fails the test before it starts.
        for (String[] singleton : new String[][]{{"unnamed.AppStorage", "instance"}, {"unnamed.KeyValueStore", "instance"},
                {"libXray.LibXray", "runningConfig"}, {"unnamed.NetworkCheck", "monitor"},
                {"androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "_instance"}}) {
            Field field = loader.loadClass(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            // The fields are static, so the target object is null and the new value is null as
            // well.
            field.set(null, null);
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // This runs before super.beforeTest, so the fields are cleared before the test's
        // application is created.
        resetSingletons(sandbox.getRobolectricClassLoader());
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The environment object comes from the sandbox's loader, so its setter is looked up on
        // its own runtime class and invoked reflectively rather than through a cast.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    // The tunnel's executor ends its work while this test's main looper stands, so that nothing it
    // posts there runs in the next test.
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // Screen is loaded through the test method's loader so that its static current is the
            // one the test filled. A Screen loaded by the runner's loader would be a separate
            // class whose current is null.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(Screen.class.getName())
                    .getDeclaredMethod("stopTunnelWork").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
