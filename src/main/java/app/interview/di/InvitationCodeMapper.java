package app.interview.di;

import de.solvitia.talentcube.api.response.CheckInvitationJobCodeResponse;

import r.b.o_2;
import r.c.e.m_2;

/**
 * Wraps the response captured at construction, whatever value arrives. A non-Boolean argument
 * fails the cast with ClassCastException.
 */
public final class InvitationCodeMapper implements o_2 {
    private final CheckInvitationJobCodeResponse response;

    public InvitationCodeMapper(CheckInvitationJobCodeResponse checkInvitationJobCodeResponse) {
        this.response = checkInvitationJobCodeResponse;
    }

    @Override
    public final Object call(Object obj) {
        CheckInvitationJobCodeResponse checkInvitationJobCodeResponse = this.response;
        // The incoming value must be a Boolean; it is not used further.
        Boolean checked = (Boolean) obj;
        return new m_2<>(checkInvitationJobCodeResponse);
    }
}
