/*
 * Base fragment for one tutorial image page. It keeps the values that style a TutorialImageView
 * and reports the page's position to an optional listener when the page is selected.
 */
package app.application.ui;

import app.interview.views.TutorialImageView;

public class ImageOverlayFragment extends ApplicationBaseFragment {

    public int drawableResId;
    public int titleResId;
    public String colorHex;
    public float scale;
    public int drawableOverlayResId;
    public int position;

    public TutorialImageView imageOverlay;

    /**
     * applyOverlayStyle sets this colour as the overlay colour, so colorHex reaches only
     * setContent.
     */
    public String defaultColorHex = "#8838abf8";

    public interface PositionListener {
        void onPositionSelected(int position);
    }

    public PositionListener positionListener;

    /**
     * Does nothing when no listener has been set; otherwise it passes the position this page was
     * built with.
     */
    public void notifyPositionSelected() {
        if (positionListener != null) {
            positionListener.onPositionSelected(position);
        }
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * Uses the fields as they stand when called, so they must be filled and imageOverlay bound
     * first.
     */
    public void applyOverlayStyle() {
        imageOverlay.setContent(this.drawableResId, this.drawableOverlayResId, this.titleResId, this.colorHex);
        imageOverlay.setScale(this.scale);
        imageOverlay.setImgOverlayColor(this.defaultColorHex);

    }
}
