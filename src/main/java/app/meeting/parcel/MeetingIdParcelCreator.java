/*
 * Parcelable.Creator that rebuilds a MeetingIdViewModel wrapper from a Parcel, reading with a
 * fresh IdentityCollection each time. newArray makes wrapper arrays whose slots start as null.
 */
package app.meeting.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class MeetingIdParcelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return new MeetingIdViewModel$$Parcelable(MeetingIdViewModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override
  public Object[] newArray(int size) {
    return new MeetingIdViewModel$$Parcelable[size];
  }
}
