/*
 * Immutable settings copied once from a Builder: debug flag, uuid, channel, server environment,
 * project id and mobile. The environment defaults to AresExServer.PRODUCTION and debug defaults to
 * false, and isNativeLogEnabled simply reports the debug flag.
 */
package unnamed;

import com.elvitor.framework.ares.core.AresExServer;

/**
 * Settings the analytics SDK starts with (Analytics.init), built with AnalyticsConfig.Builder.
 * Native logging follows the debug flag; project id and mobile stay unset unless given.
 */
public class AnalyticsConfig {
    private final boolean debug;
    private final String uuid;
    private final String channel;
    private final AresExServer exServer;
    private final String projectId;
    private final String mobile;

    /**
     * Package-private, so a config is made through Builder.build(), which copies each field at
     * that moment; later changes to the builder do not reach it.
     */
    AnalyticsConfig(Builder builder) {
        this.debug = builder.debug;
        this.uuid = builder.uuid;
        this.channel = builder.channel;
        this.exServer = builder.exServer;
        this.projectId = builder.projectId;
        this.mobile = builder.mobile;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChannel() {
        return channel;
    }

    public AresExServer getExServer() {
        return exServer;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isNativeLogEnabled() {
        return debug;
    }

    public static class Builder {
        /**
         * The builder's fields are package-private. projectId and mobile have no setter here, so
         * only same-package code writing these fields sets them; otherwise they stay null.
         */
        boolean debug;
        String uuid;
        String channel;
        /**
         * Used when setEnvironment is never called; passing null to setEnvironment stores null.
         */
        AresExServer exServer = AresExServer.PRODUCTION;
        String projectId;
        String mobile;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnvironment(AresExServer exServer) {
            this.exServer = exServer;
            return this;
        }

        public AnalyticsConfig build() {
            return new AnalyticsConfig(this);
        }
    }
}
