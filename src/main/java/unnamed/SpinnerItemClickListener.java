/*
 * Handles a tap in the spinner's dropdown. It selects the tapped position, then forwards a click
 * to the spinner's item-click listener if one is set, using the id from the popup's adapter.
 * Finally it closes the popup.
 */
package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemClickListener
  implements AdapterView.OnItemClickListener {
  public final AppCompatSpinner.DropdownPopup popup;
  public final AppCompatSpinner spinner;

  public SpinnerItemClickListener(AppCompatSpinner.DropdownPopup popup, AppCompatSpinner spinner) {
    this.popup = popup;
    this.spinner = spinner;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, final long l) {
    // The selection is set first, so an item-click listener already sees the new position.
    spinner.setSelection(i);
    if (spinner.getOnItemClickListener() != null) {
      spinner.performItemClick(view, i, popup.mAdapter.getItemId(i));
    }
    popup.dismiss();
  }
}
