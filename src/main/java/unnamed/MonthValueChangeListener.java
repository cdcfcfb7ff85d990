package unnamed;

import com.lany.picker.HMPicker;
import com.lany.picker.NumberPicker;

public class MonthValueChangeListener
implements NumberPicker.OnValueChangeListener
{
   public final HMPicker hmPicker;

   public MonthValueChangeListener(HMPicker hmPicker)
   {
      this.hmPicker = hmPicker;
   }

   @Override
   public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue)
   {
      HMPicker.updateInputState(hmPicker);

      int minHour = HMPicker.minutePicker(hmPicker).getMinValue();
      int maxHour = HMPicker.minutePicker(hmPicker).getMaxValue();

      // Only a wrap-around counts: max to min raises hourPicker's value by one, min to max lowers it by
      // one. Any other step leaves hourPicker alone, but updateInputState(hmPicker) and notifyTimeChanged(hmPicker) still run.
      if (oldValue == maxHour && newValue == minHour)
      {
         int newMonth = HMPicker.hourPicker(hmPicker).getValue() + 1;

         // When is24HourView() is false, stepping up to 12 or down to 11 also flips isAm before updateAmPmControl runs.
         if (!hmPicker.is24HourView() && newMonth == 12)
         {
            HMPicker.setIsAm(hmPicker, ! HMPicker.isAm(hmPicker));
            HMPicker.updateAmPmControl(hmPicker);
         }
         HMPicker.hourPicker(hmPicker).setValue(newMonth);
      } else if (oldValue == minHour && newValue == maxHour)
      {
         int newMonth = HMPicker.hourPicker(hmPicker).getValue() - 1;
         if (!hmPicker.is24HourView() && newMonth == 11)
         {
            HMPicker.setIsAm(hmPicker, ! HMPicker.isAm(hmPicker));
            HMPicker.updateAmPmControl(hmPicker);
         }
         HMPicker.hourPicker(hmPicker).setValue(newMonth);
      }
      HMPicker.notifyTimeChanged(hmPicker);
   }
}
