/*
 * Room row of the categoryList table: a category with a generated row id, a separate catId, a
 * name, an icon id and an enable flag. It is observable, so bound views follow changes to the name
 * and the flag.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

@Entity(tableName = "categoryList")
public class CategoryRowModel extends BaseObservable {

    /**
     * SQLite assigns this id on insert while it is still 0; catId is a separate value that only
     * the constructor sets.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int catId;
    private String name;
    private int iconId;
    /**
     * A new category is enabled: getAllEnable and the product search only see isEnable = 1.
     */
    private int isEnable = 1;

    // Display colour of the category's rows; not stored.
    @Ignore
    private int color;

    /**
     * This is the only constructor, so Room also uses it when reading rows and then fills id and
     * isEnable through their setters.
     */
    public CategoryRowModel(int catId, String name, int iconId) {
        this.catId = catId;
        this.name = name;
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatId() {
        return catId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public int getIconId() {
        return iconId;
    }

    @Bindable
    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
        notifyChange();
    }

    public int getColor() {
        return color;
    }
}
