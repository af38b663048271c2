/*
 * Holds one navigation drawer row as an observable data-binding model: its label, image resource
 * id, view type, position and two flags. Only the view type, selected and service-on setters call
 * notifyChange, so bound views refresh at once only when one of those three changes. Changes to
 * name, image or position appear only when the row is bound again.
 */
package com.lanletec.myshopping.list.appBase.models.drawer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {

    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected, isServiceOn;

    /**
     * The five-argument form leaves isServiceOn at its default of false.
     */
    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected, boolean isServiceOn) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
        this.isServiceOn = isServiceOn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // notifyChange marks every property of this object as changed, not only the view type, so
        // all bound expressions on the row are read again.
        notifyChange();
    }

    @Bindable
    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        notifyChange();
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }

    @Bindable
    public boolean isServiceOn() {
        return isServiceOn;
    }

    /**
     * Switching this flag refreshes the whole row through notifyChange, the same as a selection
     * change.
     */
    public void setServiceOn(boolean serviceOn) {
        isServiceOn = serviceOn;
        notifyChange();
    }
}
