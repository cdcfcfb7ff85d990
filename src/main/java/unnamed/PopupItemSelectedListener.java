/*
 * Keeps a ListPopupWindow's list selection visible whenever its adapter view reports a real item
 * selected.
 */
package unnamed;

import android.support.v7.widget.DropDownListView;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

public class PopupItemSelectedListener
implements AdapterView.OnItemSelectedListener
{
   public final ListPopupWindow popupWindow;

   public PopupItemSelectedListener(final ListPopupWindow popupWindow)
   {
      this.popupWindow = popupWindow;
   }

   public void onItemSelected(AdapterView<?> parent, View view,
      int position, long id)
   {
      // -1 is AdapterView.INVALID_POSITION, so an absent selection leaves the hidden state as it
      // is.
      if (position != -1)
      {
         DropDownListView listView =
            popupWindow.mDropDownList;
         // Null-checked because with no list there is nothing to unhide.
         if (listView != null)
         {
            listView.setListSelectionHidden(false);
         }
      }
   }

   public void onNothingSelected(AdapterView<?> parent)
   {
   }
}
