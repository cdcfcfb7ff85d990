/*
 * Describes one entry of a selectable option list: a text label, an int image value, a selected
 * flag, a bottom-line flag and a type number.
 */
package vn.com.cyretro.roombooking.model;

public class BottomSheetModel {
    public String text;
    public boolean isSelect;

    public boolean isUsingLineBottom;
    public int typeBottom;

    public int image;

    /**
     * Two-argument form leaves isSelect and isUsingLineBottom false and typeBottom 0.
     */
    public BottomSheetModel(String text, int image) {
        this.text = text;
        this.image = image;
    }

    /**
     * Even this fuller form leaves isUsingLineBottom false; only its setter or a direct field
     * write turns it on.
     */
    public BottomSheetModel(String text, int image, boolean isSelect, int typeBottom) {
        this.text = text;
        this.image = image;
        this.isSelect = isSelect;
        this.typeBottom = typeBottom;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public int getTypeBottom() {
        return typeBottom;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isUsingLineBottom() {
        return isUsingLineBottom;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeBottom(int typeBottom) {
        this.typeBottom = typeBottom;
    }

    public void setUsingLineBottom(boolean usingLineBottom) {
        isUsingLineBottom = usingLineBottom;
    }
}
