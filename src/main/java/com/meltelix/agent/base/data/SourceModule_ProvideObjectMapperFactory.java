/*
 * Supplies the ObjectMapper from SourceModule.provideObjectMapper and needs no other dependency;
 * create builds the factory, and the proxy calls the module method directly.
 */
package com.meltelix.agent.base.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.fasterxml.jackson.databind.ObjectMapper;


public final class SourceModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
    private final SourceModule module;

    public SourceModule_ProvideObjectMapperFactory(SourceModule module) {
        this.module = module;
    }

    @Override
    public ObjectMapper get() {
        // Every get returns a new mapper, since provideObjectMapper constructs one per call; a
        // null would raise NullPointerException.
        return Preconditions.checkNotNull(
                module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ObjectMapper> create(SourceModule module) {
        return new SourceModule_ProvideObjectMapperFactory(module);
    }

    /** Proxies {@link SourceModule#provideObjectMapper()}. */
    public static ObjectMapper proxyProvideObjectMapper(SourceModule instance) {
        return instance.provideObjectMapper();
    }
}
