package com.lanletec.myshopping.list.appBase.roomsDB.todo;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * SQL in these annotations must stay identical to the strings in TodoListDao_Impl, which run them.
 */
@Dao
public interface TodoListDao {

    @Insert
    long insert(TodoRowModel row);

    @Update
    int update(TodoRowModel row);

    @Delete
    int delete(TodoRowModel row);

    @Query("DELETE FROM todoList WHERE spinnerId =:spinnerId ")
    void deleteSpinnerList(String spinnerId);

    @Query("SELECT * FROM todoList WHERE spinnerId =:spinnerId")
    List<TodoRowModel> getAllType(String spinnerId);

    /**
     * The to-do with this id if its reminder falls on date ("yyyy/MM/dd", local time), else null.
     * The date column holds no day string, so the day is taken from dateAndTimeInMillis.
     */
    @Query("SELECT * FROM todoList WHERE id =:id AND strftime('%Y/%m/%d', dateAndTimeInMillis / 1000, 'unixepoch', 'localtime') =:date")
    TodoRowModel getDetail(String id, String date);

    @Query("SELECT * FROM todoList WHERE isRemind = 1 AND status = 0")
    List<TodoRowModel> getAllRemind();
}
