/*
 * Listener attached to a support Transition; only onTransitionEnd acts, so a cancelled or paused
 * transition leaves the view and the listed views as they were.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.transition.FragmentTransitionSupport;
import android.support.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * Once the transition ends, hides the view and makes the listed views visible.
 */
public class TransitionViewsListener
implements Transition.TransitionListener
{

   /**
    * Stored but not read in this class.
    */
   public final FragmentTransitionSupport support;
   public final View view;
   /**
    * Raw list; each element is cast to View at the end, so any other element type throws
    * ClassCastException.
    */
   public final ArrayList views;
   public TransitionViewsListener(final FragmentTransitionSupport paramfragmentTransitionSupport,
      final View paramView, final ArrayList paramArrayList)
   {
      support = paramfragmentTransitionSupport;
      view = paramView;
      views = paramArrayList;
   }

   @Override
   public void onTransitionStart(@NonNull Transition transition)
   {
   }

   @Override
   public void onTransitionEnd(@NonNull Transition transition)
   {
      // Removing itself first means a transition that runs again won't repeat the visibility
      // change.
      transition.removeListener(this);
      view.setVisibility(View.GONE);
      int count = views.size();
      for (int index = 0; index < count; index++)
      {
         ((View) views.get(index)).setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void onTransitionCancel(@NonNull Transition transition)
   {
   }

   @Override
   public void onTransitionPause(@NonNull Transition transition)
   {
   }
}
