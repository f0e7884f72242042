package app.profile.edit;

import java.util.List;

import r.b.b_2;

/**
 * Stores each emitted value as the owner's genderOptions.
 */
public final class SetListAction implements b_2 {
    private final ProfileContactFormFragment owner;

    public SetListAction(ProfileContactFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        // The cast is unchecked, so element types are not verified.
        owner.genderOptions = (List)value;
    }
}
