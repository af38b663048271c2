package com.lanletec.myshopping.list.appBase.roomsDB.todo;

import android.arch.persistence.db.SupportSQLiteProgram;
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
public class TodoListDao_Impl implements TodoListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTodoRowModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTodoRowModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTodoRowModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpinnerList;

  public TodoListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoRowModel = new EntityInsertionAdapter<TodoRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and throw, so insert rolls back
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `todoList`(`id`,`spinnerId`,`name`,`date`,`time`,`note`,`dateAndTimeInMillis`,`status`,`isRemind`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoRowModel value) {
        bindRow(stmt, value);
      }
    };
    this.__deletionAdapterOfTodoRowModel = new EntityDeletionOrUpdateAdapter<TodoRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `todoList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoRowModel value) {
        bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfTodoRowModel = new EntityDeletionOrUpdateAdapter<TodoRowModel>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the nine columns in bindRow's order, then the id that the WHERE clause
        // matches.
        return "UPDATE OR ABORT `todoList` SET `id` = ?,`spinnerId` = ?,`name` = ?,`date` = ?,`time` = ?,`note` = ?,`dateAndTimeInMillis` = ?,`status` = ?,`isRemind` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoRowModel value) {
        bindRow(stmt, value);
        // The WHERE id takes the same id as the SET, so a row keeps its key; for id "a", slots 1
        // and 10 both get "a".
        bindString(stmt, 10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSpinnerList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM todoList WHERE spinnerId =? ";
      }
    };
  }

  /**
   * Nulls go through bindNull because the framework's bindString rejects null, so any text field
   * of the model may be written as SQL NULL.
   */
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The date column gets getDate(), which returns dateAndTimeInMillis.
  private static void bindRow(SupportSQLiteStatement stmt, TodoRowModel value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getSpinnerId());
    bindString(stmt, 3, value.getName());
    bindString(stmt, 4, value.getDate());
    bindString(stmt, 5, value.getTime());
    bindString(stmt, 6, value.getNote());
    bindString(stmt, 7, value.getDateAndTimeInMillis());
    stmt.bindLong(8, value.getStatus());
    stmt.bindLong(9, value.getIsRemind());
  }

  @Override
  public long insert(final TodoRowModel row) {
    __db.beginTransaction();
    try {
      // Returns the new row's rowid; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfTodoRowModel.insertAndReturnId(row);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TodoRowModel row) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows changed, so 0 means no row had this id.
      _total += __updateAdapterOfTodoRowModel.handle(row);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TodoRowModel row) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The row is matched by id alone and its other fields are ignored; 0 when no row carried
      // that id.
      _total += __deletionAdapterOfTodoRowModel.handle(row);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSpinnerList(final String spinnerId) {
    // The shared statement is held from acquire until the release in the finally, so the two stay
    // paired even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpinnerList.acquire();
    __db.beginTransaction();
    try {
      bindString(_stmt, 1, spinnerId);
      // Removes every row with this spinnerId; the number removed is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpinnerList.release(_stmt);
    }
  }

  @Override
  public List<TodoRowModel> getAllType(final String spinnerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todoList WHERE spinnerId =?", 1);
    bindString(_statement, 1, spinnerId);
    return queryRows(_statement);
  }

  @Override
  public TodoRowModel getDetail(final String id, final String date) {
    // Matches the id and the row's calendar day. The text dateAndTimeInMillis is divided by 1000
    // as an integer to get Unix seconds (90500 becomes 90), shifted to the device's local time
    // zone and formatted as four-digit year, two-digit month and two-digit day joined by slashes,
    // so date must come in that same form.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todoList WHERE id =? AND strftime('%Y/%m/%d', dateAndTimeInMillis / 1000, 'unixepoch', 'localtime') =?", 2);
    bindString(_statement, 1, id);
    bindString(_statement, 2, date);
    final List<TodoRowModel> _list = queryRows(_statement);
    // Only the first match is returned; null when there is none.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<TodoRowModel> getAllRemind() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM todoList WHERE isRemind = 1 AND status = 0", 0);
    return queryRows(_statement);
  }

  private List<TodoRowModel> queryRows(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once before the loop; getColumnIndexOrThrow throws if the result
      // lacks the column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSpinnerId = _cursor.getColumnIndexOrThrow("spinnerId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfDateAndTimeInMillis = _cursor.getColumnIndexOrThrow("dateAndTimeInMillis");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsRemind = _cursor.getColumnIndexOrThrow("isRemind");
      // Sized to the row count up front; an empty result gives an empty list, never null.
      final List<TodoRowModel> _result = new ArrayList<TodoRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TodoRowModel _item = new TodoRowModel();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setSpinnerId(_cursor.getString(_cursorIndexOfSpinnerId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setDateAndTimeInMillis(_cursor.getString(_cursorIndexOfDateAndTimeInMillis));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setIsRemind(_cursor.getInt(_cursorIndexOfIsRemind));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to RoomSQLiteQuery's pool even on error,
      // so callers must not touch _statement after this call.
      _cursor.close();
      _statement.release();
    }
  }
}
