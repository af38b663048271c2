/*
 * Implements CategoryListDao over a RoomDatabase for the categoryList table. The constructor
 * builds one insertion adapter and two deletion-or-update adapters, each pairing an SQL statement
 * with a bind step that copies CategoryRowModel fields into its placeholders. Every write method
 * runs its adapter inside a transaction on the shared database. Read methods acquire a pooled
 * RoomSQLiteQuery, bind arguments, walk the cursor and rebuild rows via the three-argument
 * constructor plus setId and setIsEnable, closing the cursor and releasing the statement in a
 * finally block.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.product;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CategoryListDao_Impl implements CategoryListDao {
  /**
   * Shared by every method: writes use its transaction calls, reads use its query method, and each
   * adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertList, so one statement text
   * and bind order serve single and batch inserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCategoryRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryRowModel;

  public CategoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryRowModel = new EntityInsertionAdapter<CategoryRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row; nullif binds NULL in place of an id of 0.
        return "INSERT OR ABORT INTO `categoryList`(`id`,`catId`,`name`,`iconId`,`isEnable`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRowModel value) {
        // Placeholder positions must follow the column order in createQuery: 1 id, 2 catId, 3
        // name, 4 iconId, 5 isEnable.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getIconId());
        stmt.bindLong(5, value.getIsEnable());
      }
    };
    this.__deletionAdapterOfCategoryRowModel = new EntityDeletionOrUpdateAdapter<CategoryRowModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; catId, name and the other fields of the passed object do
        // not affect which row is removed.
        return "DELETE FROM `categoryList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRowModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCategoryRowModel = new EntityDeletionOrUpdateAdapter<CategoryRowModel>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten from the object, and the row is located by
        // that same id; an object whose id matches no row changes nothing.
        return "UPDATE OR ABORT `categoryList` SET `id` = ?,`catId` = ?,`name` = ?,`iconId` = ?,`isEnable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getIconId());
        stmt.bindLong(5, value.getIsEnable());
        // The sixth placeholder is the WHERE id; since the first is also the id, the key is
        // rewritten to its own value.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final CategoryRowModel row) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back; on success the value returned is the row id from insertAndReturnId.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCategoryRowModel.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final CategoryRowModel... cat) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any insert aborts, none of the earlier rows in the
      // array are kept.
      __insertionAdapterOfCategoryRowModel.insert(cat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoryRowModel row) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCategoryRowModel.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final CategoryRowModel... cat) {
    __db.beginTransaction();
    try {
      // Each row is deleted by its id within this single transaction; an id with no matching row
      // simply deletes nothing.
      __deletionAdapterOfCategoryRowModel.handleMultiple(cat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CategoryRowModel row) {
    __db.beginTransaction();
    try {
      // Counts the rows changed, e.g. 0 when no row has the object's id.
      int _total = 0;
      _total += __updateAdapterOfCategoryRowModel.handle(row);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final CategoryRowModel... row) {
    __db.beginTransaction();
    try {
      // Unlike update, the per-row counts from handleMultiple are dropped, so callers cannot tell
      // how many rows matched.
      __updateAdapterOfCategoryRowModel.handleMultiple(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CategoryRowModel getDetail(final int catId) {
    final String _sql = "SELECT * FROM categoryList WHERE catId =?";
    // acquire takes a pooled statement sized for one argument; it must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so a schema mismatch fails here
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      final CategoryRowModel _result;
      // Only the first row is read; if several share the catId the rest are ignored, and no match
      // gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        // id and isEnable are not constructor arguments, so they are set afterwards; without these
        // calls the stored id and enable flag would be lost.
        _result = new CategoryRowModel(_tmpCatId,_tmpName,_tmpIconId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIsEnable(_cursor.getInt(_cursorIndexOfIsEnable));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryRowModel getDetailByName(String name) {
    // COLLATE NOCASE lets "Milk" find a row stored as "milk".
    final String _sql = "SELECT * FROM categoryList WHERE name =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL; since name = NULL is never true in SQL, that lookup finds no row and
    // returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      final CategoryRowModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _result = new CategoryRowModel(_tmpCatId,_tmpName,_tmpIconId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setIsEnable(_cursor.getInt(_cursorIndexOfIsEnable));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxCatId() {
    final String _sql = "SELECT MAX(catId) FROM categoryList ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // If the cursor has no row, 0 is returned as the maximum.
      if(_cursor.moveToFirst()) {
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

  @Override
  public int getNameExistCount(String name) {
    // COUNT(name) skips NULL names, so only non-null names equal to the argument, ignoring case,
    // are counted; a null argument yields 0.
    final String _sql = "SELECT COUNT(name) FROM categoryList WHERE name =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<CategoryRowModel> getAllEnable() {
    // Only rows whose isEnable is exactly 1 are returned; sorting ignores case, so "apple" comes
    // before "Banana".
    final String _sql = "SELECT * FROM categoryList WHERE isEnable = 1 ORDER BY name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      // The list is presized to the cursor's row count; with no matching rows an empty list is
      // returned, never null.
      final List<CategoryRowModel> _result = new ArrayList<CategoryRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRowModel _item;
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _item = new CategoryRowModel(_tmpCatId,_tmpName,_tmpIconId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIsEnable(_cursor.getInt(_cursorIndexOfIsEnable));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CategoryRowModel> getAll() {
    // Same mapping as getAllEnable but without the isEnable filter, so disabled categories are
    // included in the name-ordered list.
    final String _sql = "SELECT * FROM categoryList ORDER BY name COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCatId = _cursor.getColumnIndexOrThrow("catId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIconId = _cursor.getColumnIndexOrThrow("iconId");
      final int _cursorIndexOfIsEnable = _cursor.getColumnIndexOrThrow("isEnable");
      final List<CategoryRowModel> _result = new ArrayList<CategoryRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRowModel _item;
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpIconId;
        _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
        _item = new CategoryRowModel(_tmpCatId,_tmpName,_tmpIconId);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setIsEnable(_cursor.getInt(_cursorIndexOfIsEnable));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
