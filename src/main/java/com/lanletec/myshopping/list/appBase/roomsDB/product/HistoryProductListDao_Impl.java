/*
 * Stores and reads rows of the historyProductList table, each pairing an integer id with a
 * productId string. The constructor builds an insert adapter, a delete adapter, an update adapter
 * and a reusable delete-by-productId statement, all tied to the same RoomDatabase. Each write
 * method runs its adapter or statement inside its own transaction on that database. The two reads
 * take a pooled query, walk the Cursor, copy columns into HistoryProductRowModel objects, and then
 * release the cursor and the query in finally blocks.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class HistoryProductListDao_Impl implements HistoryProductListDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfHistoryProductRowModel;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryProductRowModel;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryProductRowModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductList;

    public HistoryProductListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR ABORT makes a constraint conflict throw instead of replacing or skipping the
        // row. nullif(?, 0) turns an id of 0 into NULL, so a model whose id was never set reaches
        // the table as NULL rather than 0. With an integer primary key, SQLite then picks the key.
        this.__insertionAdapterOfHistoryProductRowModel = new EntityInsertionAdapter<HistoryProductRowModel>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `historyProductList`(`id`,`productId`) VALUES (nullif(?, 0),?)";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryProductRowModel value) {
                stmt.bindLong(1, (long) value.getId());
                // A null productId is stored as SQL NULL, and bindString only ever receives a
                // non-null value.
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
            }
        };
        this.__deletionAdapterOfHistoryProductRowModel = new EntityDeletionOrUpdateAdapter<HistoryProductRowModel>(__db) {
            public String createQuery() {
                return "DELETE FROM `historyProductList` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryProductRowModel value) {
                stmt.bindLong(1, (long) value.getId());
            }
        };
        // Rows are matched by id only, so the update rewrites productId on the row whose key
        // equals the model's id. If no row has that id, nothing changes and no error is raised.
        this.__updateAdapterOfHistoryProductRowModel = new EntityDeletionOrUpdateAdapter<HistoryProductRowModel>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `historyProductList` SET `id` = ?,`productId` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, HistoryProductRowModel value) {
                stmt.bindLong(1, (long) value.getId());
                if (value.getProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProductId());
                }
                // The id is bound both as the new value and as the WHERE key, so an update never
                // moves a row to another key.
                stmt.bindLong(3, (long) value.getId());
            }
        };
        // One compiled statement is shared by every call of deleteProductList. acquire and release
        // hand it out and back, so it is not recompiled each time.
        this.__preparedStmtOfDeleteProductList = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM historyProductList WHERE productId =? ";
            }
        };
    }

    /**
     * The returned long is the SQLite rowid of the new row. If the insert aborts, the exception
     * skips setTransactionSuccessful, so endTransaction rolls the insert back.
     */
    public long insert(HistoryProductRowModel distinct) {
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfHistoryProductRowModel.insertAndReturnId(distinct);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All rows go in within one transaction, so if any of them aborts, none of them are kept.
     */
    public void insertList(HistoryProductRowModel... distinct) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryProductRowModel.insert(distinct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void delete(HistoryProductRowModel distinct) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfHistoryProductRowModel.handle(distinct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteList(HistoryProductRowModel... distinct) {
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfHistoryProductRowModel.handleMultiple(distinct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(HistoryProductRowModel distinct) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfHistoryProductRowModel.handle(distinct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void updateList(HistoryProductRowModel... distinct) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfHistoryProductRowModel.handleMultiple(distinct);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteProductList(String productID) {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteProductList.acquire();
        this.__db.beginTransaction();
        try {
            // Binding NULL makes the WHERE clause compare productId = NULL, which SQL never treats
            // as true, so a null argument deletes no rows.
            if (productID == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, productID);
            }
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after endTransaction inside finally, so it is handed back
            // even when the delete throws.
            this.__preparedStmtOfDeleteProductList.release(_stmt);
        }
    }

    public int getIdExistCount(String productID) {
        int _result;
        // COLLATE NOCASE makes the match ignore ASCII case: with stored rows "Milk" and "milk", a
        // call with "MILK" returns 2. deleteProductList uses the default case-sensitive
        // comparison, so it removes only exact matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(productId) FROM historyProductList WHERE productId =? COLLATE NOCASE ", 1);
        if (productID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productID);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // A COUNT query yields one row, so the 0 branch only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public List<HistoryProductRowModel> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyProductList ", 0);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("productId");
            // With no ORDER BY, rows come back in no guaranteed order. An empty table gives an
            // empty list, never null.
            List<HistoryProductRowModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                HistoryProductRowModel _item = new HistoryProductRowModel();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // getString returns null for a NULL productId, which matches the null case in
                // bind.
                _item.setProductId(_cursor.getString(_cursorIndexOfProductId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
