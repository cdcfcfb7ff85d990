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
   public void a(NumberPicker numberPicker, int oldValue, int newValue)
   {
      HMPicker.a(hmPicker);

      int minHour = HMPicker.e(hmPicker).getMinValue();
      int maxHour = HMPicker.e(hmPicker).getMaxValue();

      // Only a wrap-around counts: max to min raises f's value by one, min to max lowers it by
      // one. Any other step leaves f alone, but a(hmPicker) and d(hmPicker) still run.
      if (oldValue == maxHour && newValue == minHour)
      {
         int newMonth = HMPicker.f(hmPicker).getValue() + 1;

         // When a() is false, stepping up to 12 or down to 11 also flips b before c runs.
         if (!hmPicker.a() && newMonth == 12)
         {
            HMPicker.a(hmPicker, ! HMPicker.b(hmPicker));
            HMPicker.c(hmPicker);
         }
         HMPicker.f(hmPicker).setValue(newMonth);
      } else if (oldValue == minHour && newValue == maxHour)
      {
         int newMonth = HMPicker.f(hmPicker).getValue() - 1;
         if (!hmPicker.a() && newMonth == 11)
         {
            HMPicker.a(hmPicker, ! HMPicker.b(hmPicker));
            HMPicker.c(hmPicker);
         }
         HMPicker.f(hmPicker).setValue(newMonth);
      }
      HMPicker.d(hmPicker);
   }
}
