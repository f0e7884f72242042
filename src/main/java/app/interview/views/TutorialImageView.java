/*
 * Shows a tutorial picture with an overlay colour, an icon and a title, and draws itself scaled
 * about its centre by the scale factor. setContent loads the picture with Glide and sets the title
 * and icon from resource ids, while the overlay colour is set separately through
 * setImgOverlayColor.
 */
package app.interview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class TutorialImageView extends RelativeLayout {


    public ImageView photoView;

    public ImageView overlayView;

    public ImageView iconView;

    public TextView titleView;

    public float scale = 1.0f;

    public TutorialImageView(Context context) {
        super(context);
        // Layouts skip onDraw by default, so this flag is cleared to let the scaling in onDraw
        // run.
        setWillNotDraw(false);
    }

    public TutorialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setContent(int img, int icon, int title, String color) {
        Glide.with(getContext())
                .load(img)
                .into(photoView);
        titleView.setText(getContext().getString(title));
        iconView.setImageResource(icon);

    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The scale is applied before super.onDraw, so that drawing is scaled about the centre; on
        // a 200x100 view the pivot is (100, 50), and a scale of 0.5 halves everything around it.
        canvas.scale(scale, scale, getWidth() / 2.0F, getHeight() / 2.0F);
        super.onDraw(canvas);
    }

    public void setImgOverlayColor(String color) {
        overlayView.setBackgroundColor(Color.parseColor(color));
    }

    public void setScale(float f) {
        // invalidate requests a redraw, so the new scale takes effect at the next onDraw.
        scale = f;
        invalidate();
    }

}
