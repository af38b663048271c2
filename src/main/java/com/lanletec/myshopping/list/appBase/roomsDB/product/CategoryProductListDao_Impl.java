/*
 * Runs the categoryProductList table's SQL on a RoomDatabase. The constructor builds the insert,
 * delete and update statement adapters and one shared delete-by-category statement once; each
 * write method wraps its call in a transaction that commits only if setTransactionSuccessful is
 * reached. Reads go through queryRows or queryInt, or do the same inline, acquiring a pooled
 * RoomSQLiteQuery sized to the argument count, binding the arguments, and always closing the
 * cursor and releasing the query in finally.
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

@SuppressWarnings("unchecked")
public class CategoryProductListDao_Impl implements CategoryProductListDao {
  /**
   * Every statement and query in this class runs against this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCategoryProductRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryProductRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryProductRowModel;

  /**
   * Acquired per call and released afterwards, so the compiled statement is reused rather than
   * rebuilt.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductList;

  public CategoryProductListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryProductRowModel = new EntityInsertionAdapter<CategoryProductRowModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint conflict fails the statement and the call throws, so the
        // enclosing transaction is not marked successful and rolls back.
        return "INSERT OR ABORT INTO `categoryProductList`(`id`,`name`,`price`,`categoryId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProductRowModel value) {
        bindRow(stmt, value);
      }
    };
    this.__deletionAdapterOfCategoryProductRowModel = new EntityDeletionOrUpdateAdapter<CategoryProductRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `categoryProductList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProductRowModel value) {
        // Only the id is bound, so a delete removes whichever row has that id, whatever the other
        // fields hold.
        bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfCategoryProductRowModel = new EntityDeletionOrUpdateAdapter<CategoryProductRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `categoryProductList` SET `id` = ?,`name` = ?,`price` = ?,`categoryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryProductRowModel value) {
        bindRow(stmt, value);
        // bindRow fills placeholders 1 to 4 for SET and the WHERE id takes 5; both get the same
        // id, so an update rewrites name, price and category but never moves a row to a new id.
        bindString(stmt, 5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProductList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM categoryProductList WHERE categoryId =?";
      }
    };
  }

  /**
   * The Android SQLite bindString does not accept null, so null strings go in as SQL NULL instead.
   */
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindRow(SupportSQLiteStatement stmt, CategoryProductRowModel value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getName());
    bindString(stmt, 3, value.getPrice());
    stmt.bindLong(4, value.getCategoryId());
  }

  @Override
  public long insert(final CategoryProductRowModel product) {
    // If anything throws before setTransactionSuccessful, endTransaction in finally rolls the
    // insert back; otherwise it commits.
    __db.beginTransaction();
    try {
      // Returns the new row's rowid.
      long _result = __insertionAdapterOfCategoryProductRowModel.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryProductRowModel product) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCategoryProductRowModel.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryProductRowModel product) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryProductRowModel.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final CategoryProductRowModel... cat) {
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any insert fails, none of them stay.
      __insertionAdapterOfCategoryProductRowModel.insert(cat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final CategoryProductRowModel... catProduct) {
    __db.beginTransaction();
    try {
      // Each row is updated by its own id; rows whose id is absent change nothing.
      __updateAdapterOfCategoryProductRowModel.handleMultiple(catProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final CategoryProductRowModel... catProduct) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryProductRowModel.handleMultiple(catProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductList(final int categoryId) {
    // The shared statement is taken before the transaction and handed back in finally, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductList.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, categoryId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductList.release(_stmt);
    }
  }

  @Override
  public CategoryProductRowModel getDetail(final String id) {
    final List<CategoryProductRowModel> _list = queryRows("SELECT * FROM categoryProductList WHERE id =?", id);
    // Takes the first row, or null when no product has that id.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public String getPrice(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT price FROM categoryProductList WHERE id =?", 1);
    bindArgs(_statement, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Null both when no row matches and when the stored price is NULL.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIdList(final int categoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM categoryProductList WHERE categoryId =?", 1);
    bindArgs(_statement, categoryId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the row count up front; an unknown category gives an empty list, not null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryProductRowModel getDetailByName(final String name) {
    // This compares with the column's own collation, while getNameExistCount adds COLLATE NOCASE,
    // so there 'Milk' and 'milk' count as the same name.
    final List<CategoryProductRowModel> _list = queryRows("SELECT * FROM categoryProductList WHERE name =?", name);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public int getNameExistCount(final String name) {
    // COUNT(name) skips NULL names; the result is 0 when nothing matches.
    return queryInt("SELECT COUNT(name) FROM categoryProductList WHERE name =? COLLATE NOCASE ", name);
  }

  @Override
  public List<CategoryProductRowModel> getAll() {
    return queryRows("SELECT * FROM categoryProductList ORDER BY name COLLATE NOCASE ");
  }

  @Override
  public List<CategoryProductRowModel> getAllWithPaging(final int from, final int limit) {
    // LIMIT takes the offset first and the count second: from 20 and limit 10 give the 21st to
    // 30th products by name.
    return queryRows("SELECT * FROM categoryProductList ORDER BY name COLLATE NOCASE LIMIT ? , ?", from, limit);
  }

  @Override
  public List<CategoryProductRowModel> getAllWithPaging(final int categoryId, final int from, final int limit) {
    return queryRows("SELECT * FROM categoryProductList WHERE categoryId =? ORDER BY name COLLATE NOCASE LIMIT ? , ?", categoryId, from, limit);
  }

  @Override
  public List<CategoryProductRowModel> getAllSearch(final String search) {
    // The argument is the whole LIKE pattern, so wildcards such as % come from the caller;
    // SQLite's LIKE ignores case for ASCII letters.
    return queryRows("SELECT * FROM categoryProductList WHERE name LIKE ? ORDER BY name ", search);
  }

  @Override
  public int getTotalCount() {
    return queryInt("SELECT COUNT(*) FROM categoryProductList");
  }

  @Override
  public int getTotalCount(final int categoryId) {
    return queryInt("SELECT COUNT(*) FROM categoryProductList WHERE categoryId =? ", categoryId);
  }

  @Override
  public int getTotalCount(final String search) {
    return queryInt("SELECT COUNT(*) FROM categoryProductList WHERE name LIKE ? ", search);
  }

  /**
   * Two ranks keep each product to one row: rank 1 matches the first pattern, rank 2 matches the
   * second but not the first, both only in categories whose isEnable is 1; sorting by rank then
   * name and cutting at 7 puts first-pattern matches first. With 'mi%' and '%mi%', Milk ranks 1
   * and Salami ranks 2.
   */
  @Override
  public List<CategoryProductRowModel> getSearch(final String search1, final String search) {
    // search1 is bound to both of its placeholders.
    return queryRows("SELECT 1 as rank,categoryProductList.* FROM categoryProductList INNER JOIN categoryList ON categoryProductList.categoryId = categoryList.catId WHERE categoryList.isEnable =1 AND categoryProductList.name LIKE ? union all SELECT 2 as rank,categoryProductList.* FROM categoryProductList INNER JOIN categoryList ON categoryProductList.categoryId = categoryList.catId WHERE categoryList.isEnable =1 AND categoryProductList.name NOT LIKE ? AND categoryProductList.name LIKE ? ORDER BY rank,categoryProductList.name LIMIT 7", search1, search1, search);
  }

  // Binds Integer arguments as longs and Strings as text (null as NULL), in order from 1.
  private static void bindArgs(RoomSQLiteQuery _statement, Object... args) {
    // Any argument that is neither Integer nor null is cast to String, so another type such as
    // Long would throw ClassCastException.
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] instanceof Integer) {
        _statement.bindLong(_i + 1, (Integer) args[_i]);
      } else if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, (String) args[_i]);
      }
    }
  }

  private int queryInt(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bindArgs(_statement, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // 0 when the cursor has no row; a COUNT query always returns one.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<CategoryProductRowModel> queryRows(String _sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    bindArgs(_statement, args);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so extra columns such as getSearch's rank are ignored, while a
      // missing one throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("categoryId");
      final List<CategoryProductRowModel> _result = new ArrayList<CategoryProductRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryProductRowModel _item = new CategoryProductRowModel();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
