package unnamed;

import android.support.v7.app.AlertController;
import android.view.View;

public class AlertControllerRunnable
implements Runnable
{
   public final AlertController controller;
   public final View view;
   public final View anotherView;

   public AlertControllerRunnable(final AlertController alertController,
      final View view, final View secondView)
   {
      controller = alertController;
      this.view = view;
      anotherView = secondView;
   }

   /**
    * Defers the AlertController.manageScrollIndicators call on controller.mListView and both views
    * until this runs, e.g. after being posted.
    */
   public void run()
   {
      AlertController.manageScrollIndicators(controller.mListView, view, anotherView);
   }
}
