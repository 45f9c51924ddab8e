package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that is size relative to the height of the {@link RectF} that the {@link
 * CornerSize} is measuring.
 */
public final class RelativeCornerSize implements CornerSize {

  public final float size;

  public RelativeCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // size is a fraction of the height: 0.25 on a rect 40 high gives 10.
    return size * bounds.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RelativeCornerSize)) {
      return false;
    }

    RelativeCornerSize that = (RelativeCornerSize) o;
    return this.size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
