package app.concurrent;

import r.v;
import r.y;

public class DefaultSchedulerConfig implements SchedulerConfig {

    public final y mainScheduler, ioScheduler;

    /**
     * The first argument is stored as mainScheduler. The factory passes its main scheduler here.
     */
    public DefaultSchedulerConfig(y backgroundScheduler, y ioScheduler) {
        this.mainScheduler = backgroundScheduler;
        this.ioScheduler = ioScheduler;
    }

    public <T> v.c_2<T, T> schedulerTransformer() {
        return observable -> observable
                .b(ioScheduler)
                .a(mainScheduler);
    }
}
