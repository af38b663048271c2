/*
 * Room row of spinnerList: a named list with a String id the caller supplies, an int type, and an
 * isSelected flag for the UI that is not stored. SpinnerListDao_Impl builds rows with the
 * no-argument constructor and then setId, setName and setType.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.spinner;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.NonNull;

@Entity(tableName = "spinnerList")
public class SpinnerRowModel extends BaseObservable {

    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    /**
     * Every DAO query filters on this value, and duplicate names are checked only within one type,
     * so two lists of different types may share a name.
     */
    private int type;

    @Ignore
    private boolean isSelected;

    public SpinnerRowModel() {
    }

    @Ignore
    public SpinnerRowModel(@NonNull String id, String name, int type, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isSelected = isSelected;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
