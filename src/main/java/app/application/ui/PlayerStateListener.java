package app.application.ui;

import com.google.android.exoplayer2.ExoPlaybackException;

import d.h.a.b.A;
import d.h.a.b.J;
import d.h.a.b.h.K;
import d.h.a.b.j.j_2;
import d.h.a.b.x;
import d.h.a.b.z;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.interview.provider.ApplicationNavigator;

/**
 * Opens the testimonial question screen in response to player state reports. The owner's navigator
 * must be an ApplicationNavigator or the cast throws.
 */
public class PlayerStateListener implements z.b_2 {

    public final ApplicationViewModel applicationModel;
    public final NewQuestionViewModel questionModel;
    public final InterviewFragment owner;

    public PlayerStateListener(final InterviewFragment owner, final ApplicationViewModel applicationModel, final NewQuestionViewModel questionModel) {
        this.owner = owner;
        this.applicationModel = applicationModel;
        this.questionModel = questionModel;
    }

    @Override
    public void a(final boolean playWhenReady, final int state) {
        // Both branches make the same navigation call. Outside state 1, it only happens when the
        // player's i() also reports 4.
        if (state == 1) {
            ((ApplicationNavigator) owner.navigator).openTestimonialQuestion(applicationModel, questionModel, applicationModel.isTestimonial());
        } else {
            // Video ended complete
            if (InterviewFragment.getPlayer(owner).i() == 4) {
                ((ApplicationNavigator) owner.navigator).openTestimonialQuestion(applicationModel, questionModel, applicationModel.isTestimonial());
            }
        }
    }

    /**
     * The remaining overrides pass each call on to A, with this listener as the first argument.
     */
    @Override
    public void a() {
        A.a(this);
    }

    @Override
    public void a(int i) {
        A.a(this, i);
    }

    @Override
    public void a(ExoPlaybackException exoPlaybackException) {
        A.a(this, exoPlaybackException);
    }

    @Override
    public void a(J j, Object obj, int i) {
        A.a(this, j, obj, i);
    }

    @Override
    public void a(K k, j_2 selection) {
        A.a(this, k, selection);
    }

    @Override
    public void a(x params) {
        A.a(this, params);
    }

    @Override
    public void a(boolean enabled) {
        A.a(this, enabled);
    }

    @Override
    public void b(int i) {
        A.b(this, i);
    }

    @Override
    public void b(boolean enabled) {
        A.b(this, enabled);
    }
}
