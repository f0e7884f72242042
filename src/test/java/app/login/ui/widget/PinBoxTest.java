/*
 * Robolectric test that a PinBox reports each change through its listener, recorded here as
 * "text@index".
 */
package app.login.ui.widget;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import de.solvitia.talentcube.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login-code boxes: each box reports its one digit with its index, and a space once emptied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinBoxTest {

    @Test
    public void boxReportsItsDigitAndItsIndexAndASpaceWhenCleared() {
        // Built on a context with the app theme applied.
        PinBox box = new PinBox(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> inputs = new ArrayList<>();
        // Index and listener are set before init.
        box.setIndex(2);
        box.setPinInputListener((input, index) -> inputs.add(input + "@" + index));
        box.init();

        // Two digits typed at once still report just the first, "7".
        box.setText("73");
        box.setText("");

        // Exactly two events, in this order.
        assertEquals(Arrays.asList("7@2", " @2"), inputs);
    }
}
