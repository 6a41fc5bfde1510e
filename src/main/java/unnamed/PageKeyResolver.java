package unnamed;

/**
 * Remembers the page reported last, so each page view names the page it came from.
 */
public class PageKeyResolver {

    private static String lastPage;

    /**
     * Returns the page reported before this one (null for the first) and records this one.
     */
    public static synchronized String resolve(String page) {
        String previous = lastPage;
        // Shared by all callers. Reporting the same page twice gives that page as its own previous
        // one.
        lastPage = page;
        return previous;
    }
}
