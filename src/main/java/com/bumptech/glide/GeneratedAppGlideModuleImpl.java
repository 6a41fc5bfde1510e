/*
 * Connects the app's own Glide configuration to Glide's startup. Each option and component call
 * goes straight to one MyAppGlideModule instance, and every RequestManager Glide creates comes
 * from the factory here, so every request manager is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.meltelix.agent.common.image.GlideRequests;
import com.meltelix.agent.common.image.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide looks it up by this name: applies {@link MyAppGlideModule} and
 * makes {@link GlideRequests}, which {@code GlideApp.with} casts to.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One delegate is shared by applyOptions, registerComponents and isManifestParsingEnabled, so
     * any state it keeps carries over between those calls.
     */
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * Glide creates this class by reflection, so the no-argument constructor has to stay.
     */
    GeneratedAppGlideModuleImpl() {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no library module is excluded from registration.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each call returns a fresh GlideRequests bound to the given lifecycle and tree node.
        // Returning any other RequestManager type would make the cast in GlideApp.with fail.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
