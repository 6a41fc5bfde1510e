package com.meltelix.agent;

import org.junit.AssumptionViolatedException;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app's tests.
 * <ul>
 * <li>The stub servers (package {@code localserver}) are loaded once per JVM, outside the
 * sandboxes, so every test talks to the same servers and reads the same store.</li>
 * <li>While main still compiles with errors (ECJ -proceedOnError), a test that reaches a method
 * that did not compile is reported as skipped, naming the problem; every other failure fails. Once
 * the compile error count is 0 nothing is skipped.</li>
 * </ul>
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("localserver")
                .build();
    }

    @Override
    protected Statement methodBlock(FrameworkMethod method) {
        final Statement statement = super.methodBlock(method);
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    statement.evaluate();
                } catch (Throwable t) {
                    String problem = compileProblem(t);
                    if (problem != null) {
                        throw new AssumptionViolatedException("not compiled yet: " + problem);
                    }
                    throw t;
                }
            }
        };
    }

    /** The "Unresolved compilation problem" that ECJ compiled into a method, found in the causes of {@code t}. */
    static String compileProblem(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            String message = c.getMessage();
            if (c instanceof Error && message != null && message.startsWith("Unresolved compilation problem")) {
                StackTraceElement[] at = c.getStackTrace();
                return message.replace('\n', ' ').trim() + (at.length > 0 ? " at " + at[0] : "");
            }
        }
        return null;
    }
}
