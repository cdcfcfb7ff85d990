/*
 * Describes one row of a menu. It records which popup the row opens, its position, background and
 * title, and its shadow and disabled flags. For rows with children, it records whether the row is
 * a parent, an array of child names, the parent's position and a child name. It holds plain state
 * with direct getters and setters and no validation.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.common.CommonEnum;

public class HomeMenu {
    /**
     * define ra các dialog đc mở lên
     */
    public CommonEnum.TypePopup typePopup;
    /**
     * vị trí của item pos
     */
    public int poselect;
    /**
     * Held as a bare int; nothing here checks its range.
     */
    public int backgroundItem;
    /**
     * tiêu đề của dòng đó
     */
    public String titleItem;
    /**
     * hiện thị này là có con hay không
     */
    public boolean isParent;
    /**
     * Stored and returned as the same array reference, so changes a caller makes to the array are
     * seen by every holder of this row.
     */
    public String[] lstChild;
    /**
     * có góc tối hay không
     */
    public boolean isShowShawdow;
    /**
     * có màu xám hay không
     */
    public boolean isDisable;
    /**
     * vị trí item cha
     */
    public int rootPosition;
    /**
     * tên của item con
     */
    public String nameChild;

    public CommonEnum.TypePopup getTypePopup() {
        return typePopup;
    }

    public void setTypePopup(CommonEnum.TypePopup typePopup) {
        this.typePopup = typePopup;
    }

    public int getPoselect() {
        return poselect;
    }

    public void setPoselect(int poselect) {
        this.poselect = poselect;
    }

    public int getBackgroundItem() {
        return backgroundItem;
    }

    public void setBackgroundItem(int backgroundItem) {
        this.backgroundItem = backgroundItem;
    }

    public String getTitleItem() {
        return titleItem;
    }

    public void setTitleItem(String titleItem) {
        this.titleItem = titleItem;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public boolean isShowShawdow() {
        return isShowShawdow;
    }

    public void setShowShawdow(boolean showShawdow) {
        isShowShawdow = showShawdow;
    }

    public String[] getLstChild() {
        return lstChild;
    }

    public void setLstChild(String[] lstChild) {
        this.lstChild = lstChild;
    }

    public boolean isDisable() {
        return isDisable;
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
    }

    /**
     * Defaults to 0 when unset, the same as poselect.
     */
    public int getRootPosition() {
        return rootPosition;
    }

    public void setRootPosition(int rootPosition) {
        this.rootPosition = rootPosition;
    }

    public String getNameChild() {
        return nameChild;
    }

    public void setNameChild(String nameChild) {
        this.nameChild = nameChild;
    }
}
