package unnamed;

/**
 * Whether analytics talks to a test server rather than production.
 */
public class EnvironmentSwitch {
    /**
     * volatile, so a change made on one thread is seen by the others at once.
     */
    private static volatile boolean testEnvironment;

    public static void setTestEnvironment(boolean test) {
        testEnvironment = test;
    }

    public static boolean isTestEnvironment() {
        return testEnvironment;
    }
}
