package app.b2b.ui;

import android.os.Build;
import android.view.WindowManager;

import de.solvitia.talentcube.R;

import app.component.AppComponent;
import app.component.BaseScreenFragment;
import app.data.company.ModuleContract;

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
}
