/*
 * Dagger factory whose get returns the activity held by a ModuleProvider, after passing it to O.d
 * with a message about non-null @Provides results.
 */
package app.di;

import app.ui.base.BaseActivity;
import b.z.O;

public final class ModuleFactory<T extends BaseActivity> implements dagger.internal.Factory {
    public final ModuleProvider<T> factory;

    public ModuleFactory(ModuleProvider<T> provider) {
        this.factory = provider;
    }

    @Override
    public Object get() {
        T module = this.factory.module;
        O.d(module, "Cannot return null from a non-@Nullable @Provides method");
        return module;
    }
}
