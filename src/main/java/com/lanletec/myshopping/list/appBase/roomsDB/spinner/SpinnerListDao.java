package com.lanletec.myshopping.list.appBase.roomsDB.spinner;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * SQL in these annotations must stay identical to the strings in SpinnerListDao_Impl, which run
 * them. List results are ArrayLists (callers cast them).
 */
@Dao
public interface SpinnerListDao {

    @Insert
    long insert(SpinnerRowModel row);

    @Update
    int update(SpinnerRowModel row);

    @Delete
    void delete(SpinnerRowModel row);

    @Query("SELECT * FROM spinnerList WHERE type =:type AND id =:id")
    SpinnerRowModel getDetail(int type, String id);

    @Query("SELECT COUNT(name) FROM spinnerList WHERE type =:type AND name =:name COLLATE NOCASE ")
    int getNameExistCount(int type, String name);

    @Query("SELECT * FROM spinnerList WHERE type =:type")
    List<SpinnerRowModel> getAllTypeList(int type);

    /**
     * The lists of every other type than type, less the list id (copy/move targets).
     */
    @Query("SELECT * FROM spinnerList WHERE type !=:type AND id !=:id")
    List<SpinnerRowModel> getAllTypeListWithout(int type, String id);
}
