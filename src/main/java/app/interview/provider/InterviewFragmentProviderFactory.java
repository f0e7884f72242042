/*
 * Dagger factory that builds a new InterviewFragmentProvider on every get(), fetching the activity
 * from the injected provider at that moment.
 */
package app.interview.provider;

import app.ui.base.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InterviewFragmentProviderFactory implements Factory {

	public final Provider<BaseActivity> provider;

	public InterviewFragmentProviderFactory(Provider<BaseActivity> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return new InterviewFragmentProvider(
				provider.get()
		);
	}
}
