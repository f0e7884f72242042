/*
 * Shows company photos in a RecyclerView, one ImageView per photo, sized from dimension resources
 * and filled by loading each photo's URL. Views are built in code rather than inflated, and the
 * holder only keeps the ImageView for binding.
 */
package app.b2b.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.b2b.model.CompanyPhotoViewModel;

import app.common.dialog.DialogUtils;

import java.util.List;

public class CompanyPhotoAdapter extends RecyclerView.Adapter<CompanyPhotoAdapter.PhotoViewHolder> {

    public Context context;
    public List<? extends CompanyPhotoViewModel> photos;
    /**
     * width and height are dimension resource ids, not pixels. A width of 0 means the row takes
     * the parent's width, but height is always resolved as a resource.
     */
    public int width;
    public int height;

    public CompanyPhotoAdapter(Context context, List<? extends CompanyPhotoViewModel> photos,
                        int width, int height) {
        this.photos = photos;
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width == 0 ?
                ViewGroup.LayoutParams.MATCH_PARENT :
                parent.getContext().getResources().getDimensionPixelSize(width),
                parent.getContext().getResources().getDimensionPixelSize(height)));
        // setPadding takes raw pixels, so this is 8px on every side whatever the screen density.
        // adjustViewBounds lets the view shrink to keep the image's aspect ratio.
        imageView.setPadding(8, 8, 8, 8);
        imageView.setAdjustViewBounds(true);
        return new PhotoViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        DialogUtils.loadImage(context, photos.get(position).getUrl(), 2131231292,
                holder.imageView);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PhotoViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
