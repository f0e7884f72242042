/*
 * Handles swipe-to-delete and drag-to-reorder for a RecyclerView through ItemTouchHelper. A held
 * row is tinted, and clearView sets it back to white. During a swipe, onChildDraw fades the row
 * and paints a red strip with a white icon in the gap it leaves. A finished drag calls moveEntry
 * and a finished swipe calls removeEntry on the adapter held as collection, and each then calls
 * refresher.onItemChanged.
 */
package app.profile.callbacks;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.raizlabs.android.dbflow.config.FlowManager;

import de.solvitia.talentcube.R;

/**
 * Lets list items be swiped towards the start, drawing a red background with a delete icon behind them.
 */
public class SwipeToDeleteCallback extends ItemTouchHelper.Callback {

  /**
   * Built on the first swipe frame and reused afterwards; backgroundReady records that they exist.
   */
  public Drawable deleteBackground;
  public Drawable deleteIcon;
  public int iconMargin;
  public boolean backgroundReady;
  /**
   * Must be an app.profile.adapter.BaseOptionAdapter, since onMove and onSwiped cast it to one and
   * would throw ClassCastException otherwise.
   */
  public SectionMarker collection;
  public Refreshable refresher;

  public SwipeToDeleteCallback(SectionMarker collection, Refreshable refresher) {
    this.collection = collection;
    this.refresher = refresher;
  }

  /**
   * ItemTouchHelper passes a null holder when the gesture ends, so both steps are skipped then and
   * only a held row is tinted.
   */
  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    if (viewHolder != null) {
      viewHolder.itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(FlowManager.getContext(), R.color.alabaster));
    }
    if (viewHolder != null) {
      getDefaultUIUtil().onSelected(viewHolder.itemView);
    }
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    if (viewHolder != null) {
      viewHolder.itemView.setBackgroundColor(Color.WHITE);
    }
    getDefaultUIUtil().clearView(viewHolder.itemView);
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    // 1: the item is being swiped
    if (actionState == 1) {
      // The row fades with distance: a swipe of dX = -540 on a 1080 px wide list gives alpha 1 -
      // 0.5 = 0.5.
      float alpha = 1 - Math.abs(dX) / recyclerView.getWidth();

      viewHolder.itemView.setAlpha(alpha);

      View itemView = viewHolder.itemView;
      int itemHeight = itemView.getBottom() - itemView.getTop();
      // A holder no longer bound to an adapter position gets no strip, and returning here also
      // skips the default translation at the end.
      if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) { return; }
      if (!backgroundReady) {
        deleteBackground = new ColorDrawable(Color.RED);
        deleteIcon = androidx.core.content.ContextCompat.getDrawable(FlowManager.getContext(), R.drawable.close_white);
        // BlendModeColorFilter exists only from API 29 (Q); older devices use the PorterDuff
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          deleteIcon.setColorFilter(new BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP));
        } else {
          deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        iconMargin = (int) FlowManager.getContext().getResources().getDimension(R.dimen.margin_default);
        backgroundReady = true;
      }

      // The strip spans from the row's right edge back by the swipe distance: right = 1080 and dX
      // = -300 give 780 to 1080.
      int backgroundRight = itemView.getRight() + (int) dX;
      deleteBackground.setBounds(backgroundRight, itemView.getTop(),
          itemView.getRight(), itemView.getBottom());

      deleteBackground.draw(c);

      // The icon's intrinsic width serves as its height too, so it is drawn square and centred
      // vertically: a 200 px row and a 48 px icon put its top 76 px below the row's top.
      int iconTop = itemView.getTop() + (itemHeight - deleteIcon.getIntrinsicWidth()) / 2;
      int iconLeft = itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth();
      int iconRight = itemView.getRight() - iconMargin;
      int iconBottom = iconTop + deleteIcon.getIntrinsicWidth();

      deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
      deleteIcon.draw(c);
    }
    getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState, isCurrentlyActive);
  }

  @Override
  public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    // drag up and down, swipe towards the start
    final int dragFlags = 3;
    // Drag flags 3 are ItemTouchHelper.UP | DOWN; swipe flag 16 is ItemTouchHelper.START.
    return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 16);
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return false;
  }

  /**
   * A row dragged onto another swaps places with it.
   */
  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
    int fromPosition = viewHolder.getAdapterPosition();
    int toPosition = target.getAdapterPosition();
    // Positions are NO_POSITION while an adapter update is pending; returning false then leaves
    // the rows unchanged.
    if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
      return false;
    }
    ((app.profile.adapter.BaseOptionAdapter<?, ?>) collection).moveEntry(fromPosition, toPosition);
    refresher.onItemChanged();
    return true;
  }

  /**
   * A swiped row is removed from the list.
   */
  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    int position = viewHolder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    ((app.profile.adapter.BaseOptionAdapter<?, ?>) collection).removeEntry(position);
    refresher.onItemChanged();
  }
}
