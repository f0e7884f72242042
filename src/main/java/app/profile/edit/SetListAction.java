/*
 * Stores each emitted value, cast to a raw List, as the owner fragment's genderOptions; a later
 * emission replaces the earlier list.
 */
package app.profile.edit;

import java.util.List;

import rx.functions.Action1;

public final class SetListAction implements Action1 {
    private final ProfileContactFormFragment owner;

    public SetListAction(ProfileContactFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object value) {
        owner.genderOptions = (List)value;
    }
}
