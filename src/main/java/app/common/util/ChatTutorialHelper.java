package app.common.util;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.list.BindingAdapter;

import de.solvitia.talentcube.R;

import t.a.a.a.a.c_2;
import t.a.a.a.m_2;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public final class ChatTutorialHelper {

    public static RecyclerView setupRecycler(RecyclerView recycler, BindingAdapter adapter) {
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new NonScrollingLayoutManager(recycler.getContext()));
        // With a fixed size, adapter changes must not alter the RecyclerView's own dimensions.
        recycler.setHasFixedSize(true);
        return recycler;
    }

    public static m_2 buildChatTutorial(Activity activity) {
        c_2 builder = new m_2.b_2(activity, 0);
        // The activity's layout must contain R.id.chat for the tutorial to target. The font is
        // loaded from assets on every call.
        builder.b(R.id.chat);
        builder.r_3 = ((t.a.a.a.a_2) builder.a).b(R.drawable.ic_chat);
        builder.a(R.string.new_application_enter_jobcode_in_app_tutorial);
        builder.a(TypefaceUtils.load(activity.getResources().getAssets(), "fonts/avenir_next_regular.ttf"));
        builder.v =true;
        builder.z = true;
        return builder.e();
    }

}
