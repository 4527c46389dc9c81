/*
 * Touch handler for the licence image. It gives one-finger drag and two-finger pinch zoom by
 * editing the activity's shared matrix, savedMatrix, start, mid, oldDist and mode fields. Each
 * gesture first saves a snapshot in savedMatrix. Every move then rebuilds matrix from that
 * snapshot plus the total offset or scale so far, so per-event changes do not compound. After
 * every event the matrix is applied to the image view.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class DisplayPhotoActivity$1
  implements View.OnTouchListener
{
  final DisplayPhotoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14223, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DisplayPhotoActivity$1(DisplayPhotoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    DisplayPhotoActivity activity = this$0;
    // Masking removes the pointer-index bits, so a second finger's ACTION_POINTER_DOWN matches its
    // case whatever its index.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activity.savedMatrix.set(activity.matrix);
        activity.start.set(event.getX(), event.getY());
        activity.mode = DisplayPhotoActivity.DRAG;
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
        // Fingers closer than 10 pixels do not start a zoom, which keeps near-zero distances out
        // of the scale division below.
        activity.oldDist = DisplayPhotoActivity.access$100(activity, event);
        // 两指距离过近时不当作缩放
        if (activity.oldDist > 10f) {
          activity.savedMatrix.set(activity.matrix);
          DisplayPhotoActivity.access$200(activity, activity.mid, event);
          activity.mode = DisplayPhotoActivity.ZOOM;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (activity.mode == DisplayPhotoActivity.DRAG) {
          activity.matrix.set(activity.savedMatrix);
          // The offset is measured from the touch-down point, not from the previous event. A
          // finger moved from (50,50) to (80,90) translates the snapshot by (30,40).
          activity.matrix.postTranslate(event.getX() - activity.start.x, event.getY() - activity.start.y);
        } else if (activity.mode == DisplayPhotoActivity.ZOOM && DisplayPhotoActivity.access$100(activity, event) > 10f) {
          // The scale is the current spacing over the spacing at gesture start. For example, 100
          // at start and 150 now gives 1.5, applied around the saved midpoint.
          float scale = DisplayPhotoActivity.access$100(activity, event) / activity.oldDist;
          activity.matrix.set(activity.savedMatrix);
          activity.matrix.postScale(scale, scale, activity.mid.x, activity.mid.y);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
        // Lifting either finger ends the gesture. Moves of a finger still down are ignored until a
        // new ACTION_DOWN.
        activity.mode = DisplayPhotoActivity.NONE;
        break;
      default:
        break;
    }
    DisplayPhotoActivity.access$000(activity).setImageMatrix(activity.matrix);
    // Returning true consumes the event, so this view keeps receiving the later MOVE and UP events
    // of the gesture.
    return true;
  }
}
