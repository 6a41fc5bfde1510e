package unnamed;

import java.util.Map;

/**
 * Names of analytics pages: the page's own alias when it has one, else its class name; and the
 * remote page config kept under that name.
 */
public class ObjectNameResolver {

    /**
     * The default page name of a screen component: its class name.
     */
    public static String getPageName(Object page) {
        // The full class name with its package. Null in gives null out.
        return page == null ? null : page.getClass().getName();
    }

    /**
     * The name a page is reported under: the alias of its page record, else its default name.
     */
    public static String resolveName(Object page) {
        PageRecord record = PageRegistry.getPage(page);
        // A null alias falls back to the class name, but an empty alias is returned as it is.
        if (record != null && record.getAlias() != null) {
            return record.getAlias();
        }
        return getPageName(page);
    }

    /**
     * The remote configuration of the page with this name, or null when none was loaded.
     */
    public static PageConfig getPageConfig(String pageName) {
        if (pageName == null) {
            return null;
        }
        Map<String, PageConfig> configs = RemoteConfigManager.getInstance().getPageConfigs();
        // No configs loaded and no config under this name both give null.
        return configs == null ? null : configs.get(pageName);
    }
}
