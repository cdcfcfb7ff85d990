/*
 * Contract for laying out or measuring children one at a time from a RecyclerView recycler.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ChildLayouter {
  ChildLayoutResult layoutChild(RecyclerView.Recycler recycler);

  int measureChild(RecyclerView.Recycler recycler);

  int getChildCount();

  void reset();
}
