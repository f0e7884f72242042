package app.concurrent;

import b.z.O;

public final class SchedulerConfigProvider
        implements e.a.c_2 {
    public final SchedulersModule module;
    public final i.a.a_2<DefaultSchedulerConfig> configProvider;

    public SchedulerConfigProvider(SchedulersModule module,
                                   i.a.a_2<DefaultSchedulerConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        SchedulersModule module = this.module;
        DefaultSchedulerConfig config = configProvider.get();
        // The module's return value is ignored and the config from configProvider is returned. The
        // two only agree while provideSchedulerConfig returns its argument unchanged.
        module.provideSchedulerConfig(config);
        O.d(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
