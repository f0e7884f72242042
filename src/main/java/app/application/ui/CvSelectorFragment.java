package app.application.ui;

/**
 * The CV chooser (video profile or talentcube profile) under the name its
 * TalentcubeProfileClickListener and VideoProfileClickListener take.
 */
public class CvSelectorFragment extends CvUploadFragment {
}
