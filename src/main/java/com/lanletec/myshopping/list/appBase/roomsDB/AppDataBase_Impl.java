package com.lanletec.myshopping.list.appBase.roomsDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryListDao_Impl;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductListDao_Impl;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductListDao_Impl;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingListDao_Impl;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerListDao_Impl;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoListDao;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field is volatile so the unlocked null check in its getter sees a fully built
   * instance; each field is assigned at most once, inside a block synchronized on this.
   */
  private volatile SpinnerListDao _spinnerListDao;

  private volatile CategoryListDao _categoryListDao;

  private volatile CategoryProductListDao _categoryProductListDao;

  private volatile HistoryProductListDao _historyProductListDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile TodoListDao _todoListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 goes to the delegate. The hash passed as the last argument must stay
    // identical to the one written into room_master_table in createAllTables, because
    // RoomOpenHelper compares the stored hash with it on open and fails on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so running it against a file that already has the table
        // leaves that table and its rows untouched. TEXT keys such as spinnerList.id are NOT NULL,
        // so inserts must supply an id, while the INTEGER AUTOINCREMENT keys of categoryList and
        // historyProductList are filled by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spinnerList` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `name` TEXT, `iconId` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categoryProductList` (`id` TEXT NOT NULL, `name` TEXT, `price` TEXT, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `historyProductList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT)");
        // status and the is-prefixed flags are INTEGER NOT NULL, while quantity, productPrice and
        // couponValue are nullable TEXT, so they are read back as strings rather than numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingList` (`id` TEXT NOT NULL, `spinnerId` TEXT, `productId` TEXT, `productPrice` TEXT, `categoryId` INTEGER NOT NULL, `quantity` TEXT, `unitType` TEXT, `couponType` TEXT, `couponValue` TEXT, `note` TEXT, `status` INTEGER NOT NULL, `isTax` INTEGER NOT NULL, `isCoupon` INTEGER NOT NULL, `isQuantityNumber` INTEGER NOT NULL, `isFull` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `todoList` (`id` TEXT NOT NULL, `spinnerId` TEXT, `name` TEXT, `date` TEXT, `time` TEXT, `note` TEXT, `dateAndTimeInMillis` TEXT, `status` INTEGER NOT NULL, `isRemind` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, so running
        // createAllTables again overwrites the stored hash instead of adding a second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"947a68918be07e934991b8a25673f150\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped here; room_master_table is kept and its row is
        // overwritten the next time createAllTables runs.
        _db.execSQL("DROP TABLE IF EXISTS `spinnerList`");
        _db.execSQL("DROP TABLE IF EXISTS `categoryList`");
        _db.execSQL("DROP TABLE IF EXISTS `categoryProductList`");
        _db.execSQL("DROP TABLE IF EXISTS `historyProductList`");
        _db.execSQL("DROP TABLE IF EXISTS `shoppingList`");
        _db.execSQL("DROP TABLE IF EXISTS `todoList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks belongs to the base database class and is null when no callbacks were
        // registered, hence the guard; callbacks are invoked in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored on this object before the tracker starts and before any
        // callback runs, so callbacks invoked below can already reach it through this database.
        mDatabase = _db;
        // Sets up change tracking on this connection so that writes to the tables named in
        // createInvalidationTracker reach observers of those tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // For each table this builds the expected TableInfo, reads the live one with TableInfo.read
      // and compares them. The first difference throws IllegalStateException carrying both
      // descriptions, so a migration that leaves a wrong column type, nullability or key stops the
      // open rather than serving a mismatched table, and later tables are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSpinnerList = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, notNull and primary-key position. For example, id
        // is TEXT, true, 1 (the only key column) and name is TEXT, false, 0. Each value must match
        // the CREATE statement exactly, so changing a type there without changing it here makes
        // validation throw.
        _columnsSpinnerList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSpinnerList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSpinnerList.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        // Both sets are empty because none of the CREATE statements declares foreign keys or
        // indices; the same holds for every table below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpinnerList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpinnerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpinnerList = new TableInfo("spinnerList", _columnsSpinnerList, _foreignKeysSpinnerList, _indicesSpinnerList);
        final TableInfo _existingSpinnerList = TableInfo.read(_db, "spinnerList");
        // A mismatch in any column's name, type, nullability or key position makes the two
        // TableInfo objects unequal.
        if (! _infoSpinnerList.equals(_existingSpinnerList)) {
          throw new IllegalStateException("Migration didn't properly handle spinnerList(com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel).\n"
                  + " Expected:\n" + _infoSpinnerList + "\n"
                  + " Found:\n" + _existingSpinnerList);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryList = new HashMap<String, TableInfo.Column>(5);
        // id is INTEGER with key position 1 because categoryList uses an autoincrement key, unlike
        // the TEXT ids of spinnerList and categoryProductList.
        _columnsCategoryList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategoryList.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0));
        _columnsCategoryList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategoryList.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0));
        _columnsCategoryList.put("isEnable", new TableInfo.Column("isEnable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryList = new TableInfo("categoryList", _columnsCategoryList, _foreignKeysCategoryList, _indicesCategoryList);
        final TableInfo _existingCategoryList = TableInfo.read(_db, "categoryList");
        if (! _infoCategoryList.equals(_existingCategoryList)) {
          throw new IllegalStateException("Migration didn't properly handle categoryList(com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel).\n"
                  + " Expected:\n" + _infoCategoryList + "\n"
                  + " Found:\n" + _existingCategoryList);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryProductList = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryProductList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCategoryProductList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategoryProductList.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsCategoryProductList.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryProductList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryProductList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryProductList = new TableInfo("categoryProductList", _columnsCategoryProductList, _foreignKeysCategoryProductList, _indicesCategoryProductList);
        final TableInfo _existingCategoryProductList = TableInfo.read(_db, "categoryProductList");
        if (! _infoCategoryProductList.equals(_existingCategoryProductList)) {
          throw new IllegalStateException("Migration didn't properly handle categoryProductList(com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel).\n"
                  + " Expected:\n" + _infoCategoryProductList + "\n"
                  + " Found:\n" + _existingCategoryProductList);
        }
        // historyProductList expects just two columns: the autoincrement id and a nullable
        // productId.
        final HashMap<String, TableInfo.Column> _columnsHistoryProductList = new HashMap<String, TableInfo.Column>(2);
        _columnsHistoryProductList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistoryProductList.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryProductList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryProductList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryProductList = new TableInfo("historyProductList", _columnsHistoryProductList, _foreignKeysHistoryProductList, _indicesHistoryProductList);
        final TableInfo _existingHistoryProductList = TableInfo.read(_db, "historyProductList");
        if (! _infoHistoryProductList.equals(_existingHistoryProductList)) {
          throw new IllegalStateException("Migration didn't properly handle historyProductList(com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel).\n"
                  + " Expected:\n" + _infoHistoryProductList + "\n"
                  + " Found:\n" + _existingHistoryProductList);
        }
        // The map capacity of 15 matches the fifteen columns below. A new shoppingList column has
        // to be added to createAllTables, here and in a migration, otherwise validation throws on
        // upgraded files.
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(15);
        _columnsShoppingList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsShoppingList.put("spinnerId", new TableInfo.Column("spinnerId", "TEXT", false, 0));
        _columnsShoppingList.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
        _columnsShoppingList.put("productPrice", new TableInfo.Column("productPrice", "TEXT", false, 0));
        _columnsShoppingList.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0));
        _columnsShoppingList.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0));
        _columnsShoppingList.put("unitType", new TableInfo.Column("unitType", "TEXT", false, 0));
        _columnsShoppingList.put("couponType", new TableInfo.Column("couponType", "TEXT", false, 0));
        _columnsShoppingList.put("couponValue", new TableInfo.Column("couponValue", "TEXT", false, 0));
        _columnsShoppingList.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsShoppingList.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsShoppingList.put("isTax", new TableInfo.Column("isTax", "INTEGER", true, 0));
        _columnsShoppingList.put("isCoupon", new TableInfo.Column("isCoupon", "INTEGER", true, 0));
        _columnsShoppingList.put("isQuantityNumber", new TableInfo.Column("isQuantityNumber", "INTEGER", true, 0));
        _columnsShoppingList.put("isFull", new TableInfo.Column("isFull", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shoppingList", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shoppingList");
        if (! _infoShoppingList.equals(_existingShoppingList)) {
          throw new IllegalStateException("Migration didn't properly handle shoppingList(com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        final HashMap<String, TableInfo.Column> _columnsTodoList = new HashMap<String, TableInfo.Column>(9);
        _columnsTodoList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTodoList.put("spinnerId", new TableInfo.Column("spinnerId", "TEXT", false, 0));
        _columnsTodoList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTodoList.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsTodoList.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsTodoList.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTodoList.put("dateAndTimeInMillis", new TableInfo.Column("dateAndTimeInMillis", "TEXT", false, 0));
        _columnsTodoList.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsTodoList.put("isRemind", new TableInfo.Column("isRemind", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTodoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTodoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTodoList = new TableInfo("todoList", _columnsTodoList, _foreignKeysTodoList, _indicesTodoList);
        final TableInfo _existingTodoList = TableInfo.read(_db, "todoList");
        if (! _infoTodoList.equals(_existingTodoList)) {
          throw new IllegalStateException("Migration didn't properly handle todoList(com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel).\n"
                  + " Expected:\n" + _infoTodoList + "\n"
                  + " Found:\n" + _existingTodoList);
        }
      }
    }, "947a68918be07e934991b8a25673f150");
    // The helper takes its file name from the configuration, and the callback built above drives
    // creation, migration and validation when the database is opened; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Going through the configured factory lets the caller choose which SQLite open-helper
    // implementation backs this database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must cover every table the DAOs observe; a table left out here never triggers
    // refreshes of observable queries that read it.
    return new InvalidationTracker(this, "spinnerList","categoryList","categoryProductList","historyProductList","shoppingList","todoList");
  }

  // Room 1.1 declares clearAllTables abstract. Nothing in the app calls it.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM below do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes run in one transaction: either every table is emptied or, if one statement
      // throws, the rollback leaves all of them as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `spinnerList`");
      _db.execSQL("DELETE FROM `categoryList`");
      _db.execSQL("DELETE FROM `categoryProductList`");
      _db.execSQL("DELETE FROM `historyProductList`");
      _db.execSQL("DELETE FROM `shoppingList`");
      _db.execSQL("DELETE FROM `todoList`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws and rolls back if setTransactionSuccessful
      // was not reached; the FULL checkpoint then copies the write-ahead log into the main file,
      // and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the rebuild is skipped when the caller
      // still holds an outer one; otherwise it rewrites the file to release the pages freed by the
      // deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SpinnerListDao spinnerListDao() {
    // This is double-checked locking. The unlocked read is the fast path once the DAO exists, and
    // the second null check under the lock stops two racing threads from building two instances.
    // The other five getters follow the same pattern, each with its own field.
    if (_spinnerListDao != null) {
      return _spinnerListDao;
    } else {
      synchronized(this) {
        if(_spinnerListDao == null) {
          _spinnerListDao = new SpinnerListDao_Impl(this);
        }
        return _spinnerListDao;
      }
    }
  }

  @Override
  public CategoryListDao categoryListDao() {
    if (_categoryListDao != null) {
      return _categoryListDao;
    } else {
      synchronized(this) {
        if(_categoryListDao == null) {
          // The DAO is built with this database object, and every later call returns this same
          // instance.
          _categoryListDao = new CategoryListDao_Impl(this);
        }
        return _categoryListDao;
      }
    }
  }

  @Override
  public CategoryProductListDao categoryProductListDao() {
    if (_categoryProductListDao != null) {
      return _categoryProductListDao;
    } else {
      synchronized(this) {
        if(_categoryProductListDao == null) {
          _categoryProductListDao = new CategoryProductListDao_Impl(this);
        }
        return _categoryProductListDao;
      }
    }
  }

  @Override
  public HistoryProductListDao historyProductListDao() {
    if (_historyProductListDao != null) {
      return _historyProductListDao;
    } else {
      synchronized(this) {
        if(_historyProductListDao == null) {
          _historyProductListDao = new HistoryProductListDao_Impl(this);
        }
        return _historyProductListDao;
      }
    }
  }

  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          // A second thread that was blocked on the lock finds the field already set and returns
          // the instance the first thread created.
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  @Override
  public TodoListDao todoListDao() {
    if (_todoListDao != null) {
      return _todoListDao;
    } else {
      synchronized(this) {
        if(_todoListDao == null) {
          // Same lazy construction as the other getters; once set, the field is never reset by
          // this class, so the instance lives as long as this database object.
          _todoListDao = new TodoListDao_Impl(this);
        }
        return _todoListDao;
      }
    }
  }
}
