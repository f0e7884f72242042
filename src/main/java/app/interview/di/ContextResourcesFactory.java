/*
 * A Dagger factory whose get builds a new PracticeQuestionFactory from the Context provider's
 * current result on every call, so no instance is cached here.
 */
package app.interview.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextResourcesFactory implements Factory {

    public final Provider<Context> contextProvider;

    public ContextResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new PracticeQuestionFactory(
                this.contextProvider.get()
        );
    }
}
