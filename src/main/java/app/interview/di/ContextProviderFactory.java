package app.interview.di;

import android.content.Context;

import di.provider.c_2;

import i.a.a_2;

/**
 * Creates a new PracticeQuestionFactory on every get(), using whatever Context the provider
 * returns.
 */
public final class ContextProviderFactory implements c_2 {

    public final a_2<Context> contextProvider;

    public ContextProviderFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new PracticeQuestionFactory(
                this.contextProvider.get()
        );
    }
}
