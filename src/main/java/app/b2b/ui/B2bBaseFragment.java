package app.b2b.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.solvitia.talentcube.R;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.data.company.ModuleContract;
import app.common.util.RxSchedulerTransformer;
import app.component.MainActivity;
import app.ui.error.SnackbarErrorHandler;
import app.ui.snackbar.SnackbarFactory;

import common.view.res.util.ResourceHelper;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base for the b2b screens. It supplies the module contract from the host activity's component and
 * the b2b component id.
 */
public class B2bBaseFragment extends BaseScreenFragment<ModuleContract> {
    @Override
    public ModuleContract value() {
        return ((AppComponent) getHostActivity().getComponent()).provideModule();
    }

    @Override
    public int getModelId() {
        return R.id.component_id_b2b;
    }

    public void applyStatusBarColor(int color) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Window.setStatusBarColor needs API level 21 or newer.
        requireActivity().getWindow().setStatusBarColor(color);
        updateStatusBar();
    }

    /**
     * Any exception is swallowed, including the one requireActivity throws when the fragment is
     * detached, so the call then has no effect.
     */
    public void enterFullscreen() {
        try {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception ignored) {
        }
    }

    /**
     * Exceptions are swallowed here too, so calling while detached does nothing.
     */
    public void exitFullscreen() {
        try {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception ignored) {
        }
    }

    // The b2b screens' injectors write the gateway, the SnackbarFactory and the error handler under
    // these names. They hold the same objects as themeHelper, analyticsTracker and analyticsEvents,
    // which onCreate below sets for every b2b screen and which the base classes read.

    public RxSchedulerTransformer gateway;

    public RxSchedulerTransformer eventLogger;

    public RxSchedulerTransformer appDependency;

    public RxSchedulerTransformer applicationDependency;

    public SnackbarFactory clock;

    public SnackbarFactory sharedDependency;

    public SnackbarErrorHandler profileStore;

    public SnackbarErrorHandler screenDependency;

    public SnackbarErrorHandler fragmentDependency;

    /**
     * Every b2b screen gets the gateway, the SnackbarFactory and an error handler from the b2b
     * component before its own injection runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent.ProfileSubcomponent) (Object) getModel()).injectScreen(this);
    }

    /**
     * The status bar takes a company colour, so its icons are drawn light.
     */
    public void updateStatusBar() {
        setLightStatusBar();
    }

    /**
     * Binds a stream to this screen's lifecycle and runs it on the configured schedulers.
     */
    public final <T> Observable.Transformer<T, T> lifecycleProvider() {
        return lifecycleTransformer();
    }

    public final <T> Observable.Transformer<T, T> bindLifecycle() {
        return lifecycleTransformer();
    }

    public final Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * The activity whose action bar the screen's toolbar becomes.
     */
    public MainActivity getRootView() {
        return getHostActivity();
    }

    public MainActivity getBaseActivity() {
        return getHostActivity();
    }

    public ActionBar setupToolbar(MainActivity activity, Toolbar toolbar, Fragment fragment) {
        return ResourceHelper.setupToolbar(activity, toolbar, fragment);
    }

    /**
     * Lays the screen out again once its data has been bound.
     */
    public void refresh() {
        View view = getView();
        if (view != null) {
            view.requestLayout();
        }
    }
}
