package com.meltelix.agent;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app's tests: the stub servers (package {@code localserver}) are loaded
 * once per JVM, outside the sandboxes, so every test talks to the same servers and reads the same
 * store.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Built on the default config so the other Robolectric rules stay. Only localserver is
        // left out of the sandbox loader, so its classes and their state are shared by every test.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("localserver")
                .build();
    }
}
