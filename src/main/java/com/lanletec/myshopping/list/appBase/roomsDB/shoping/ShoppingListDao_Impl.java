/*
 * Stores and reads rows of the shoppingList table, whose fifteen columns are mostly strings plus
 * an integer categoryId and five more integer columns. The constructor builds an insert adapter, a
 * delete adapter, an update adapter and two reusable delete statements, one keyed by spinnerId and
 * one by productId, all tied to the same RoomDatabase. Each write method wraps its adapter or
 * statement in a transaction that commits only if no exception escapes. The two read methods take
 * pooled queries, copy each Cursor row into a ShoppingRowModel, and release the cursor and query
 * in finally blocks.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.shoping;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListDao_Impl implements ShoppingListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfShoppingRowModel;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfShoppingRowModel;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfShoppingRowModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSpinnerList;
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductList;

    public ShoppingListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT throws on a constraint conflict instead of replacing or skipping the
        // stored row. There is no nullif here, so the String id is written exactly as given,
        // including NULL.
        this.__insertionAdapterOfShoppingRowModel = new EntityInsertionAdapter<ShoppingRowModel>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `shoppingList`(`id`,`spinnerId`,`productId`,`productPrice`,`categoryId`,`quantity`,`unitType`,`couponType`,`couponValue`,`note`,`status`,`isTax`,`isCoupon`,`isQuantityNumber`,`isFull`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions follow the column list of createQuery one for one. Adding or
            // reordering a column therefore means changing the query, this bind, the update bind
            // and both cursor mappings together. Each String field is checked for null first, so a
            // missing value is stored as SQL NULL.
            public void bind(SupportSQLiteStatement stmt, ShoppingRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSpinnerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSpinnerId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductId());
                }
                if (value.getUnitPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    // The value from getUnitPrice fills the productPrice column, and the read
                    // methods map productPrice back through setUnitPrice.
                    stmt.bindString(4, value.getUnitPrice());
                }
                // categoryId and the five integer columns from status onward are bound through a
                // long cast with no null check, so they are never bound as NULL.
                stmt.bindLong(5, (long) value.getCategoryId());
                if (value.getQuantity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getQuantity());
                }
                if (value.getUnitType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnitType());
                }
                if (value.getCouponType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCouponType());
                }
                if (value.getCouponValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCouponValue());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNote());
                }
                stmt.bindLong(11, (long) value.getStatus());
                stmt.bindLong(12, (long) value.getIsTax());
                stmt.bindLong(13, (long) value.getIsCoupon());
                stmt.bindLong(14, (long) value.getIsQuantityNumber());
                stmt.bindLong(15, (long) value.getIsFull());
            }
        };
        // Deletion matches on id alone and ignores every other field of the model. A model with a
        // null id binds NULL, and no id = NULL comparison matches, so nothing is removed.
        this.__deletionAdapterOfShoppingRowModel = new EntityDeletionOrUpdateAdapter<ShoppingRowModel>(__db) {
            public String createQuery() {
                return "DELETE FROM `shoppingList` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, ShoppingRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        // Every column, the id included, is overwritten from the model. A field left null in the
        // model becomes NULL in the row instead of keeping its stored value.
        this.__updateAdapterOfShoppingRowModel = new EntityDeletionOrUpdateAdapter<ShoppingRowModel>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `shoppingList` SET `id` = ?,`spinnerId` = ?,`productId` = ?,`productPrice` = ?,`categoryId` = ?,`quantity` = ?,`unitType` = ?,`couponType` = ?,`couponValue` = ?,`note` = ?,`status` = ?,`isTax` = ?,`isCoupon` = ?,`isQuantityNumber` = ?,`isFull` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, ShoppingRowModel value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSpinnerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSpinnerId());
                }
                if (value.getProductId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProductId());
                }
                if (value.getUnitPrice() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUnitPrice());
                }
                stmt.bindLong(5, (long) value.getCategoryId());
                if (value.getQuantity() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getQuantity());
                }
                if (value.getUnitType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUnitType());
                }
                if (value.getCouponType() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCouponType());
                }
                if (value.getCouponValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCouponValue());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNote());
                }
                stmt.bindLong(11, (long) value.getStatus());
                stmt.bindLong(12, (long) value.getIsTax());
                stmt.bindLong(13, (long) value.getIsCoupon());
                stmt.bindLong(14, (long) value.getIsQuantityNumber());
                stmt.bindLong(15, (long) value.getIsFull());
                // The sixteenth parameter is the WHERE key and repeats the id from position 1. The
                // row found is therefore the one whose id equals the model's id, and that id stays
                // unchanged.
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getId());
                }
            }
        };
        // Both delete statements are compiled once and shared: each call acquires the statement,
        // binds it, and hands it back with release.
        this.__preparedStmtOfDeleteSpinnerList = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM shoppingList WHERE spinnerId =? ";
            }
        };
        this.__preparedStmtOfDeleteProductList = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM shoppingList WHERE productId =? ";
            }
        };
    }

    /**
     * Returns the SQLite rowid of the new row, which is a separate number from the String id the
     * model carries. An aborted insert throws before setTransactionSuccessful, so endTransaction
     * rolls it back.
     */
    public long insert(ShoppingRowModel ShoppingRowModel) {
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfShoppingRowModel.insertAndReturnId(ShoppingRowModel);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * One transaction covers the whole array, so one failing row undoes the rows this call already
     * inserted. An empty array commits nothing.
     */
    public void insertList(ShoppingRowModel... ShoppingRowModels) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfShoppingRowModel.insert(ShoppingRowModels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public int delete(ShoppingRowModel ShoppingRowModel) {
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE affected, for example 1 when one row
            // had this id and 0 when none did. That count is added onto 0 and returned once the
            // commit is marked.
            int _total = 0 + this.__deletionAdapterOfShoppingRowModel.handle(ShoppingRowModel);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the delete once per model within this one transaction. Models whose ids
     * match nothing are skipped without error, and unlike delete, no count is returned.
     */
    public void deleteList(ShoppingRowModel... ShoppingRowModels) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfShoppingRowModel.handleMultiple(ShoppingRowModels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * No row count is returned, so a caller cannot tell whether any row with this id existed.
     */
    public void update(ShoppingRowModel ShoppingRowModel) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfShoppingRowModel.handle(ShoppingRowModel);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All models are updated in one transaction, so an abort on any of them rolls back the earlier
     * updates from this call.
     */
    public void updateList(ShoppingRowModel... ShoppingRowModels) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfShoppingRowModel.handleMultiple(ShoppingRowModels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteSpinnerList(String spinnerId) {
        // The shared statement is acquired before the transaction opens and released in finally
        // after it ends, so it is handed back even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteSpinnerList.acquire();
        this.__db.beginTransaction();
        try {
            // A null spinnerId binds NULL, and spinnerId = NULL is never true in SQL, so no rows
            // are deleted. Matching here is case-sensitive.
            if (spinnerId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, spinnerId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSpinnerList.release(_stmt);
        }
    }

    public void deleteProductList(String productId) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteProductList.acquire();
        this.__db.beginTransaction();
        try {
            // The same null rule as deleteSpinnerList applies: a null productId removes nothing.
            // Otherwise every row with exactly that productId is deleted, whichever spinnerId it
            // belongs to.
            if (productId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, productId);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteProductList.release(_stmt);
        }
    }

    public List<ShoppingRowModel> getAllSpinnerType(String spinnerId, int spinnerType) {
        // The inner join keeps a shopping row only if spinnerList has a row with the same id and
        // the requested type. For example, with spinnerId "s1" and spinnerType 2, rows whose
        // spinnerId is "s1" come back only when spinnerList row "s1" has type 2. If that row has
        // another type or is missing, the list is empty. Results are ordered by name, ignoring
        // ASCII case.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT shoppingList.* FROM shoppingList INNER JOIN spinnerList ON shoppingList.spinnerId = spinnerList.id WHERE spinnerList.id =? AND spinnerList.type =? ORDER BY name COLLATE NOCASE ", 2);
        if (spinnerId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, spinnerId);
        }
        // The placeholders are bound in order: 1 is the spinner id as text or NULL, and 2 is the
        // type as an integer. A null id makes the query return no rows.
        _statement.bindLong(2, (long) spinnerType);
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a column is absent, and because only shoppingList.* is selected, each name
            // maps to a single column.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfSpinnerId = _cursor.getColumnIndexOrThrow("spinnerId");
            int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
            int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("productPrice");
            int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
            int _cursorIndexOfUnitType = _cursor.getColumnIndexOrThrow("unitType");
            int _cursorIndexOfCouponType = _cursor.getColumnIndexOrThrow("couponType");
            int _cursorIndexOfCouponValue = _cursor.getColumnIndexOrThrow("couponValue");
            int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfIsTax = _cursor.getColumnIndexOrThrow("isTax");
            int _cursorIndexOfIsCoupon = _cursor.getColumnIndexOrThrow("isCoupon");
            int _cursorIndexOfIsQuantityNumber = _cursor.getColumnIndexOrThrow("isQuantityNumber");
            int _cursorIndexOfIsFull = _cursor.getColumnIndexOrThrow("isFull");
            // The list is sized to the cursor's row count up front. With no matching rows it stays
            // empty and is returned, never null.
            List<ShoppingRowModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ShoppingRowModel _item = new ShoppingRowModel();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setSpinnerId(_cursor.getString(_cursorIndexOfSpinnerId));
                _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
                _item.setUnitPrice(_cursor.getString(_cursorIndexOfUnitPrice));
                // Integer columns are read with getInt and text columns with getString, which
                // returns null for a NULL value and so matches the null checks made when binding.
                _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _item.setQuantity(_cursor.getString(_cursorIndexOfQuantity));
                _item.setUnitType(_cursor.getString(_cursorIndexOfUnitType));
                _item.setCouponType(_cursor.getString(_cursorIndexOfCouponType));
                _item.setCouponValue(_cursor.getString(_cursorIndexOfCouponValue));
                _item.setNote(_cursor.getString(_cursorIndexOfNote));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setIsTax(_cursor.getInt(_cursorIndexOfIsTax));
                _item.setIsCoupon(_cursor.getInt(_cursorIndexOfIsCoupon));
                _item.setIsQuantityNumber(_cursor.getInt(_cursorIndexOfIsQuantityNumber));
                _item.setIsFull(_cursor.getInt(_cursorIndexOfIsFull));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Unlike getAllSpinnerType, there is no join, no filter and no ORDER BY. Rows whose spinnerId
     * has no spinnerList row are included, and the order is whatever SQLite returns.
     */
    public List<ShoppingRowModel> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shoppingList", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfSpinnerId = _cursor.getColumnIndexOrThrow("spinnerId");
            int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
            int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("productPrice");
            int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
            int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
            int _cursorIndexOfUnitType = _cursor.getColumnIndexOrThrow("unitType");
            int _cursorIndexOfCouponType = _cursor.getColumnIndexOrThrow("couponType");
            int _cursorIndexOfCouponValue = _cursor.getColumnIndexOrThrow("couponValue");
            int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfIsTax = _cursor.getColumnIndexOrThrow("isTax");
            int _cursorIndexOfIsCoupon = _cursor.getColumnIndexOrThrow("isCoupon");
            int _cursorIndexOfIsQuantityNumber = _cursor.getColumnIndexOrThrow("isQuantityNumber");
            int _cursorIndexOfIsFull = _cursor.getColumnIndexOrThrow("isFull");
            List<ShoppingRowModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ShoppingRowModel _item = new ShoppingRowModel();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setSpinnerId(_cursor.getString(_cursorIndexOfSpinnerId));
                _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
                _item.setUnitPrice(_cursor.getString(_cursorIndexOfUnitPrice));
                _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _item.setQuantity(_cursor.getString(_cursorIndexOfQuantity));
                _item.setUnitType(_cursor.getString(_cursorIndexOfUnitType));
                _item.setCouponType(_cursor.getString(_cursorIndexOfCouponType));
                _item.setCouponValue(_cursor.getString(_cursorIndexOfCouponValue));
                _item.setNote(_cursor.getString(_cursorIndexOfNote));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setIsTax(_cursor.getInt(_cursorIndexOfIsTax));
                _item.setIsCoupon(_cursor.getInt(_cursorIndexOfIsCoupon));
                _item.setIsQuantityNumber(_cursor.getInt(_cursorIndexOfIsQuantityNumber));
                _item.setIsFull(_cursor.getInt(_cursorIndexOfIsFull));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so an exception from a
            // column lookup still frees both.
            _cursor.close();
            _statement.release();
        }
    }
}
