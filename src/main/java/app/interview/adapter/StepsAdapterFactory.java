package app.interview.adapter;

/**
 * One shared factory; every get() call builds a fresh StepsAdapter.
 */
public final class StepsAdapterFactory implements e.a.c_2 {

    public static final StepsAdapterFactory INSTANCE = new StepsAdapterFactory();

    @Override
    public Object get() {
        return new StepsAdapter();
    }
}
