/*
 * Room database stored in the file grocery.db, holding six entity tables at schema version 2 and
 * providing one DAO per table group. getAppDatabase builds one shared instance on its first call
 * and returns that same instance on every later call. MIGRATION_1_2 upgrades an existing version 1
 * file in place instead of rebuilding it.
 */
package com.lanletec.myshopping.list.appBase.roomsDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;

/**
 * The version here must match the end version of the registered migration. With exportSchema
 * false, Room writes no schema file at build time.
 */
@Database(entities = {SpinnerRowModel.class, CategoryRowModel.class, CategoryProductRowModel.class, HistoryProductRowModel.class, ShoppingRowModel.class, TodoRowModel.class}, version = 2, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public abstract SpinnerListDao spinnerListDao();

    public abstract CategoryListDao categoryListDao();

    public abstract CategoryProductListDao categoryProductListDao();

    public abstract HistoryProductListDao historyProductListDao();

    public abstract ShoppingListDao shoppingListDao();

    public abstract TodoListDao todoListDao();

    // Created on the first call and reused after that, so every DAO shares one connection pool.
    private static AppDataBase instance;

    public static AppDataBase getAppDatabase(Context context)
    {
        if (instance == null)
        {
            // The application context keeps the database from holding a reference to an activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing an
            // error.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "grocery.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
        return instance;
    }

    // Adds the productPrice column that version 2 expects and fills it for rows that already
    // exist, so upgraded data keeps its prices.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("Alter table shoppingList add column productPrice text;");
            // Copies the price from the categoryProductList row whose id equals the shopping row's
            // productId. The IN filter limits the update to rows that have such a match, so
            // shopping rows with no matching product keep a NULL productPrice.
            database.execSQL("UPDATE shoppingList  SET productPrice = (SELECT price FROM categoryProductList WHERE (shoppingList.productId) = (categoryProductList.id)) WHERE (shoppingList.productId) IN (SELECT id FROM categoryProductList);");
        }
    };
}
