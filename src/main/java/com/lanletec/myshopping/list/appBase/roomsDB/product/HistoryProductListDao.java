/*
 * Room DAO over historyProductList, whose rows point to a product only through productId. The
 * annotated insert, update and delete methods match rows by their generated id, while the query
 * methods work by productId.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface HistoryProductListDao {

    @Insert
    long insert(HistoryProductRowModel distinct);

    @Insert
    void insertList(HistoryProductRowModel... distinct);

    @Delete
    void delete(HistoryProductRowModel distinct);

    @Delete
    void deleteList(HistoryProductRowModel... distinct);

    @Update
    void update(HistoryProductRowModel distinct);

    @Update
    void updateList(HistoryProductRowModel... distinct);

    @Query("DELETE FROM historyProductList WHERE productId =:productID ")
    void deleteProductList(String productID);

    /**
     * Counts the history rows for the product with a case-insensitive match, so a result of 0
     * means the product has no history entry yet.
     */
    @Query("SELECT COUNT(productId) FROM historyProductList WHERE productId =:productID COLLATE NOCASE ")
    int getIdExistCount(String productID);

    @Query("SELECT * FROM historyProductList ")
    List<HistoryProductRowModel> getAll();
}
