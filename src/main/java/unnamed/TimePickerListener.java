/*
 * Listens for hour and minute changes on an HMPicker; onTimeChanged has an empty body.
 */
package unnamed;

import com.lany.picker.HMPicker;

public class TimePickerListener implements HMPicker.OnTimeChangedListener {

  public final HMPicker picker;

  public TimePickerListener(HMPicker picker) {
    this.picker = picker;
  }

  @Override
  public void onTimeChanged(HMPicker hmPicker, int hour, int minute) {
  }
}
