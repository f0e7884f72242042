package app.profile.cv;

/**
 * Target of AddWorkClickListener, AddEducationClickListener and HideProgressClickListener: each
 * listener calls one of these methods and ignores the clicked view.
 */
public interface ProfileEditPresenterOwner {

    void addWorkExperience();

    void addEducation();

    void hideProgress();
}
