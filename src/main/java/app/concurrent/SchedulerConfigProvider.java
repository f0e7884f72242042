/*
 * Supplies the SchedulerConfig binding. get() takes a DefaultSchedulerConfig from the injected
 * provider, hands it to SchedulersModule.provideSchedulerConfig, passes it to O.d, and returns
 * that same config object.
 */
package app.concurrent;

import b.z.O;

public final class SchedulerConfigProvider
        implements dagger.internal.Factory {
    public final SchedulersModule module;
    public final javax.inject.Provider<DefaultSchedulerConfig> configProvider;

    public SchedulerConfigProvider(SchedulersModule module,
                                   javax.inject.Provider<DefaultSchedulerConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        SchedulersModule module = this.module;
        DefaultSchedulerConfig config = configProvider.get();
        module.provideSchedulerConfig(config);
        O.d(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
