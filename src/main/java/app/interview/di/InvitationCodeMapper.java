/*
 * An RxJava Func1 that ignores the value of its Boolean input and returns a one-item Observable of
 * the response stored at construction.
 */
package app.interview.di;

import de.solvitia.talentcube.api.response.CheckInvitationJobCodeResponse;

import rx.Observable;
import rx.functions.Func1;

public final class InvitationCodeMapper implements Func1 {
    private final CheckInvitationJobCodeResponse response;

    public InvitationCodeMapper(CheckInvitationJobCodeResponse checkInvitationJobCodeResponse) {
        this.response = checkInvitationJobCodeResponse;
    }

    @Override
    public final Object call(Object obj) {
        CheckInvitationJobCodeResponse checkInvitationJobCodeResponse = this.response;
        // The incoming value must be a Boolean; it is not used further.
        Boolean checked = (Boolean) obj;
        // Both true and false yield an Observable that emits the same stored response once.
        return Observable.just(checkInvitationJobCodeResponse);
    }
}
