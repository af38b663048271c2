/*
 * Declares the shoppingList operations. ShoppingListDao_Impl supplies their bodies, running each
 * write in its own transaction and mapping cursor rows to ShoppingRowModel.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.shoping;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface ShoppingListDao {
    @Insert
    long insert(ShoppingRowModel ShoppingRowModel);

    @Insert
    void insertList(ShoppingRowModel... ShoppingRowModels);

    /**
     * Returns how many rows were removed, which is 0 when no row has the model's id.
     */
    @Delete
    int delete(ShoppingRowModel ShoppingRowModel);

    @Delete
    void deleteList(ShoppingRowModel... ShoppingRowModels);

    @Update
    void update(ShoppingRowModel ShoppingRowModel);

    @Update
    void updateList(ShoppingRowModel... ShoppingRowModels);

    @Query("DELETE FROM shoppingList WHERE spinnerId =:spinnerId ")
    void deleteSpinnerList(String spinnerId);

    @Query("DELETE FROM shoppingList WHERE productId =:productId ")
    void deleteProductList(String productId);

    /**
     * Returns only rows whose spinnerId matches a spinnerList row that has both the given id and
     * the given type, sorted by name while ignoring case.
     */
    @Query("SELECT shoppingList.* FROM shoppingList INNER JOIN spinnerList ON " +
            "shoppingList.spinnerId = spinnerList.id WHERE spinnerList.id =:spinnerId AND spinnerList.type =:spinnerType ORDER BY name COLLATE NOCASE ")
    List<ShoppingRowModel> getAllSpinnerType(String spinnerId,int spinnerType);

    @Query("SELECT * FROM shoppingList")
    List<ShoppingRowModel> getAll();


}
