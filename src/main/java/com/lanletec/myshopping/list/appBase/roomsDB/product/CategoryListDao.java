/*
 * Declares the Room inserts, deletes, updates and queries on the categoryList table for
 * CategoryRowModel rows, with lookups by catId or by case-insensitive name and lists sorted by
 * name.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface CategoryListDao {

    @Insert
    long insert(CategoryRowModel row);

    @Insert
    void insertList(final CategoryRowModel... cat);

    @Delete
    void delete(CategoryRowModel row);

    @Delete
    void deleteList(final CategoryRowModel... cat);

    @Update
    int update(CategoryRowModel row);

    @Update
    void updateList(final CategoryRowModel... row);

    /**
     * Matches catId, not the id key used by delete and update; if several rows share a catId only
     * one comes back.
     */
    @Query("SELECT * FROM categoryList WHERE catId =:catId") // DETAIL
    CategoryRowModel getDetail(final int catId);

    @Query("SELECT * FROM categoryList WHERE name =:name COLLATE NOCASE ") // DETAIL
    CategoryRowModel getDetailByName(String name);

    @Query("SELECT MAX(catId) FROM categoryList ") // MAX ID
    int getMaxCatId();

    /**
     * COLLATE NOCASE makes "Milk" and "milk" count as the same name, so a result above 0 means
     * some row already has it.
     */
    @Query("SELECT COUNT(name) FROM categoryList WHERE name =:name COLLATE NOCASE ") // COUNT name if exist or not
    int getNameExistCount(String name);

    @Query("SELECT * FROM categoryList WHERE isEnable = 1 ORDER BY name COLLATE NOCASE ") // Get all enabled by alphabet order
    List<CategoryRowModel> getAllEnable();

    @Query("SELECT * FROM categoryList ORDER BY name COLLATE NOCASE ") // Get all by alphabet order
    List<CategoryRowModel> getAll();

}
