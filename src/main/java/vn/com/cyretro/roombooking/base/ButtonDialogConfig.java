/*
 * Describes one dialog button as a title string resource plus a text color resource. Factory
 * methods build the default Yes, No and Cancel buttons.
 */
package vn.com.cyretro.roombooking.base;

import com.misa.roombooking.R;

public class ButtonDialogConfig {
    public static final int Type_Positive = 1;
    public static final int Type_Negative = 2;
    public static final int Type_Neutral = 3;
    /**
     * Both fields hold resource ids: DialogBaseFragment resolves res_Title with getString and
     * res_Color with getColor.
     */
    public int res_Color;
    public int res_Title;

    public ButtonDialogConfig(int res_Title, int res_Color) {
        this.res_Title = res_Title;
        this.res_Color = res_Color;
    }

    public ButtonDialogConfig() {
    }

    public static ButtonDialogConfig createPositiveDefault() {
        return new ButtonDialogConfig(R.string.Yes, R.color.v2_color_primary);
    }

    public static ButtonDialogConfig createNegativeDefault() {
        return new ButtonDialogConfig(R.string.No, R.color.v2_color_button_cancel);
    }

    public static ButtonDialogConfig createNeutralDefault() {
        return new ButtonDialogConfig(R.string.Cancel, R.color.v2_color_button_cancel);
    }
}
