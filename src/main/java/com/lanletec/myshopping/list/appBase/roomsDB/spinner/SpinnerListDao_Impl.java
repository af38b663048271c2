/*
 * Implements SpinnerListDao on a RoomDatabase. The constructor builds one insert, one delete and
 * one update adapter, each holding its SQL and binding a SpinnerRowModel's fields to positional
 * parameters. insert, update and delete each run their adapter inside a transaction. The queries
 * acquire a pooled RoomSQLiteQuery, bind their arguments, read the cursor, and close the cursor
 * and release the statement in finally blocks.
 */
package com.lanletec.myshopping.list.appBase.roomsDB.spinner;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SpinnerListDao_Impl implements SpinnerListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSpinnerRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSpinnerRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSpinnerRowModel;

  public SpinnerListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row whose id already exists fails with a constraint exception
    // instead of replacing the existing row. Parameters 1 to 3 follow the column list id, name,
    // type, and null strings are bound as SQL NULL.
    this.__insertionAdapterOfSpinnerRowModel = new EntityInsertionAdapter<SpinnerRowModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `spinnerList`(`id`,`name`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpinnerRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
      }
    };
    this.__deletionAdapterOfSpinnerRowModel = new EntityDeletionOrUpdateAdapter<SpinnerRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `spinnerList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpinnerRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // The id is bound twice. Parameter 1 rewrites the id column with the same value and parameter
    // 4 selects the row in WHERE, so an update never changes a row's id, only its name and type.
    this.__updateAdapterOfSpinnerRowModel = new EntityDeletionOrUpdateAdapter<SpinnerRowModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `spinnerList` SET `id` = ?,`name` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpinnerRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final SpinnerRowModel row) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back. The returned value is the SQLite rowid of the new row, not its String
    // id.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpinnerRowModel.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SpinnerRowModel row) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 0 when no row has this id, otherwise 1, because
      // id is the primary key.
      _total += __updateAdapterOfSpinnerRowModel.handle(row);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpinnerRowModel row) {
    __db.beginTransaction();
    try {
      // An id that matches no row deletes nothing and raises no error.
      __deletionAdapterOfSpinnerRowModel.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SpinnerRowModel getDetail(final int type, final String id) {
    final String _sql = "SELECT * FROM spinnerList WHERE type =? AND id =?";
    // The statement comes from a shared pool, sized here for two arguments, and goes back to the
    // pool in finally, so it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null id binds NULL, and id = NULL is never true in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<SpinnerRowModel> _list = readAll(_cursor);
      // Every matching row is read but only the first is returned. Since id is the primary key
      // there is at most one, and no match gives null.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNameExistCount(final int type, final String name) {
    // COLLATE NOCASE makes the name match ignore case for ASCII letters, so "Weekly" counts an
    // existing "weekly" of the same type.
    final String _sql = "SELECT COUNT(name) FROM spinnerList WHERE type =? AND name =? COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT yields one row even when nothing matches, so the fallback of 0 only covers a cursor
      // with no rows.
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
  public List<SpinnerRowModel> getAllTypeList(final int type) {
    final String _sql = "SELECT * FROM spinnerList WHERE type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpinnerRowModel> getAllTypeListWithout(final int type, final String id) {
    // Both conditions must hold: with type 1 and id "a", only rows of other types are returned,
    // minus row "a". A null id makes id != NULL unknown for every row, so the list comes back
    // empty.
    final String _sql = "SELECT * FROM spinnerList WHERE type !=? AND id !=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up each column position once by name and throws IllegalArgumentException if the query
   * lacks id, name or type, so it suits only SELECT * queries. The cursor must sit before its
   * first row, as a fresh cursor does, because moveToNext drives the loop.
   */
  private List<SpinnerRowModel> readAll(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
    final List<SpinnerRowModel> _result = new ArrayList<SpinnerRowModel>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final SpinnerRowModel _item = new SpinnerRowModel();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      _item.setName(_cursor.getString(_cursorIndexOfName));
      _item.setType(_cursor.getInt(_cursorIndexOfType));
      _result.add(_item);
    }
    return _result;
  }
}
