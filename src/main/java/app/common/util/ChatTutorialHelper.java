/*
 * Two static helpers for a chat tutorial. One wires a RecyclerView to an adapter with a vertical
 * layout that cannot scroll. The other builds and shows a tap-target prompt on the view with id
 * chat, using an icon, a string resource and a font loaded from the app's assets.
 */
package app.common.util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.list.BindingAdapter;

import de.solvitia.talentcube.R;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public final class ChatTutorialHelper {

    public static RecyclerView setupRecycler(RecyclerView recycler, BindingAdapter adapter) {
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new NonScrollingLayoutManager(recycler.getContext()));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recycler.setHasFixedSize(true);
        return recycler;
    }

    public static MaterialTapTargetPrompt buildChatTutorial(Activity activity) {
        PromptOptions builder = new MaterialTapTargetPrompt.Builder(activity, 0);
        builder.setTarget(R.id.chat);
        builder.setIcon(R.drawable.ic_chat);
        builder.setPrimaryText(R.string.new_application_enter_jobcode_in_app_tutorial);
        builder.setPrimaryTextTypeface(TypefaceUtils.load(activity.getResources().getAssets(), "fonts/avenir_next_regular.ttf"));
        builder.setCaptureTouchEventOnFocal(true);
        builder.setCaptureTouchEventOutsidePrompt(true);
        return builder.show();
    }

}
