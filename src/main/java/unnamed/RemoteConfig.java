/*
 * Jackson data model for the "data" object of the tracking config file read by RemoteConfigLoader.
 * It holds four lists joined by integer ids: page views and events point at report pages and
 * report events, and RemoteConfigLoader resolves those links into PageConfig and ConfigInfo
 * entries. The toString output is what the loader logs after a load.
 */
package unnamed;

import java.util.List;

public class RemoteConfig {
    private int appId;
    private String appName;
    private String appVersion;
    /**
     * Boxed, so it stays null when the file omits it; RemoteConfigLoader copies it as its own
     * version.
     */
    private Integer configVersion;
    private String desc;
    /**
     * Any of these lists is null when its array is missing, and RemoteConfigLoader iterates them
     * without a null check, so a missing list aborts that load.
     */
    private List<EventConfigBean> events;
    private List<PageViewBean> pageViews;
    private List<ReportEventBean> reportEvents;
    private List<ReportPageBean> reportPages;

    public Integer getConfigVersion() {
        return configVersion;
    }

    public List<EventConfigBean> getEvents() {
        return events;
    }

    public List<PageViewBean> getPageViews() {
        return pageViews;
    }

    public List<ReportEventBean> getReportEvents() {
        return reportEvents;
    }

    public List<ReportPageBean> getReportPages() {
        return reportPages;
    }

    @Override
    public String toString() {
        return "RemoteConfig{" +
                "appId=" + appId +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", configVersion='" + configVersion + '\'' +
                ", desc='" + desc + '\'' +
                ", events=" + events +
                ", pageViews=" + pageViews +
                ", reportEvents=" + reportEvents +
                ", reportPages=" + reportPages +
                '}';
    }

    /**
     * The nested classes are static so Jackson can build them without an enclosing RemoteConfig
     * instance.
     */
    public static class EventConfigBean {
        /**
         * Matched against ReportPageBean.id; the name of that page becomes the event's type.
         */
        private int nextPageId;
        /**
         * Matched against ReportEventBean.id to find the event's name, description and page.
         */
        private int reportEventId;
        /**
         * Becomes the ConfigInfo value and the key of the loader's event map.
         */
        private String eventPathId;//埋点ID
        private List<String> eventParam;//埋点与对应事件的标志

        public String getEventPathId() {
            return eventPathId;
        }

        public int getNextPageId() {
            return nextPageId;
        }

        public List<String> getEventParam() {
            return eventParam;
        }

        public int getReportEventId() {
            return reportEventId;
        }

        @Override
        public String toString() {
            return "EventsBean{" +
                    "nextPageId=" + nextPageId +
                    ", reportEventId=" + reportEventId +
                    ", eventPathId='" + eventPathId + '\'' +
                    ", eventParam=" + eventParam +
                    '}';
        }
    }

    public static class PageViewBean {
        /**
         * Compared with "1"; any other value, including null, disables the page.
         */
        private String enabled;
        /**
         * The loader looks up the ReportPageBean with this id for the page's display name and
         * description.
         */
        private int pageId;
        /**
         * Becomes the PageConfig group, which keys the loader's page map.
         */
        private String pageName;
        /**
         * Copied as the PageConfig excludes.
         */
        private List<String> pageParam;//不记录页面（埋点location）

        public String getEnabled() {
            return enabled;
        }

        public int getPageId() {
            return pageId;
        }

        public String getPageName() {
            return pageName;
        }

        public List<String> getPageParam() {
            return pageParam;
        }

        @Override
        public String toString() {
            return "PageViewsBean{" +
                    "enabled='" + enabled + '\'' +
                    ", pageId=" + pageId +
                    ", pageName='" + pageName + '\'' +
                    ", pageParam=" + pageParam +
                    '}';
        }
    }

    public static class ReportEventBean {
        private int id;
        /**
         * Matched against ReportPageBean.id; that page's name becomes the event's url.
         */
        private int pageId;
        private String reportEventDesc;//事件描述
        private String reportEventName;//事件名

        public int getId() {
            return id;
        }

        public int getPageId() {
            return pageId;
        }

        public String getReportEventDesc() {
            return reportEventDesc;
        }

        public String getReportEventName() {
            return reportEventName;
        }

        @Override
        public String toString() {
            return "ReportEventsBean{" +
                    "id=" + id +
                    ", pageId=" + pageId +
                    ", reportEventDesc='" + reportEventDesc + '\'' +
                    ", reportEventName='" + reportEventName + '\'' +
                    '}';
        }
    }

    /**
     * Shared target of the page-view, event and report-event ids; its name fills the PageConfig
     * page name, or the ConfigInfo url or type, depending on which id matched.
     */
    public static class ReportPageBean {
        private int id;
        private String name;//页面名
        private String pageDesc;//描述

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPageDesc() {
            return pageDesc;
        }

        @Override
        public String toString() {
            return "ReportPagesBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", pageDesc='" + pageDesc + '\'' +
                    '}';
        }
    }
}
