/*
 * Exercises the DAOs and entities against the Room database that AppDataBase opens. Covered: lists
 * by type and excluding a list, case-insensitive name checks, search that skips disabled
 * categories, paging within a category, and shopping rows kept through storage and a Parcel. Also
 * covered: the upgrade from a hand-built version-1 file and lookup of a reminder by day. Before
 * each test the database singleton is cleared, so the first db() call opens the database again.
 * The migration test depends on this order: it writes its version-1 file before that first call.
 */
package com.lanletec.myshopping.list.appBase.roomsDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.lanletec.myshopping.list.TestApp;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the list, product, shopping and to-do jobs rest on, through the database the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetDatabase() {
        // Clears the singleton, so the first db() call in each test opens the database anew.
        TestApp.resetDatabase();
    }

    private AppDataBase db() {
        // Calls getAppDatabase on every use, so after the reset the first call is the one that
        // opens the database.
        return AppDataBase.getAppDatabase(context);
    }

    private static List<String> names(List<SpinnerRowModel> rows) {
        // Reduces rows to names so whole lists compare as one string.
        List<String> names = new ArrayList<>();
        for (SpinnerRowModel row : rows) names.add(row.getName());
        return names;
    }

    @Test
    public void listsByTypeAndOtherListsAndTakenNames() {
        // Pairs of name and type: two type-1 lists, one type 2, one type 3.
        for (String[] list : new String[][]{{"Shop", "1"}, {"Party", "1"}, {"Todo", "2"}, {"Pantry", "3"}}) {
            db().spinnerListDao().insert(new SpinnerRowModel(AppConstants.getUniqueId(), list[0], Integer.parseInt(list[1]), false));
        }
        // Only type 1 is returned, in insertion order, and the result must be an ArrayList.
        List<SpinnerRowModel> shopping = db().spinnerListDao().getAllTypeList(1);
        assertTrue(shopping instanceof ArrayList);
        assertEquals("[Shop, Party]", names(shopping).toString());
        // Copy/move targets from list Shop: every shopping and pantry list but Shop itself.
        assertEquals("[Party, Pantry]", names(db().spinnerListDao().getAllTypeListWithout(2, shopping.get(0).getId())).toString());

        // Name checks ignore case and stay within the given type: "shop" matches Shop under type
        // 1, but type 3 has no Shop.
        assertEquals(1, db().spinnerListDao().getNameExistCount(1, "shop"));
        assertEquals(0, db().spinnerListDao().getNameExistCount(3, "Shop"));
        db().categoryProductListDao().insert(new CategoryProductRowModel("p1", 1, "Milk"));
        // Product names are also matched without regard to case.
        assertEquals(1, db().categoryProductListDao().getNameExistCount("MILK"));
    }

    @Test
    public void searchSeesEnabledCategoriesOnlyAndPagingStaysInCategory() {
        db().categoryListDao().insert(new CategoryRowModel(1, "Dairy", 0));
        CategoryRowModel off = new CategoryRowModel(2, "Sweets", 0);
        // Sweets is disabled, so its products must not appear in search results.
        off.setIsEnable(0);
        db().categoryListDao().insert(off);
        for (String[] p : new String[][]{{"Buttermilk", "1"}, {"Milk", "1"}, {"Milkshake", "2"}}) {
            db().categoryProductListDao().insert(new CategoryProductRowModel(AppConstants.getUniqueId(), Integer.parseInt(p[1]), p[0]));
        }
        List<CategoryProductRowModel> found = db().categoryProductListDao().getSearch(
                AppConstants.getSearchableTextPatternFirst("milk"), AppConstants.getSearchableTextPattern("milk"));
        // Milkshake is left out because its category is disabled. Milk comes before Buttermilk
        // although Buttermilk was inserted first.
        assertEquals(2, found.size());
        assertEquals("Milk", found.get(0).getName());
        assertEquals("Buttermilk", found.get(1).getName());

        // Adds Item 10 to Item 31, 22 products, to category 2.
        for (int i = 10; i < 32; i++) {
            db().categoryProductListDao().insert(new CategoryProductRowModel(AppConstants.getUniqueId(), 2, "Item " + i));
        }
        // 22 plus Milkshake gives 23; the disabled category is still counted.
        assertEquals(23, db().categoryProductListDao().getTotalCount(2));
        List<CategoryProductRowModel> page = db().categoryProductListDao().getAllWithPaging(2, 20, 20);
        // With 23 rows and 20 passed over, 3 remain. In name order these are Item 30, Item 31 and
        // Milkshake.
        assertEquals(3, page.size());
        assertEquals("Item 30", page.get(0).getName());
        assertEquals("Milkshake", page.get(2).getName());
    }

    @Test
    public void shoppingRowKeepsUnitPriceAndFlags() {
        SpinnerRowModel list = new SpinnerRowModel("L", "Shop", 1, true);
        db().spinnerListDao().insert(list);
        // A unit price of "3.25" and the category name must survive both storage and the Parcel.
        ShoppingRowModel row = new ShoppingRowModel("S", "L", 1, "Shop", 1, 0, "Dairy", 0, "p1", "Milk", "3.25", "$");
        row.setIsTax(1);
        row.setIsCoupon(1);
        row.setStatus(1);
        db().shoppingListDao().insert(row);

        ShoppingRowModel stored = db().shoppingListDao().getAllSpinnerType("L", 1).get(0);
        assertEquals("3.25", stored.getUnitPrice());
        assertEquals(1, stored.getIsTax());
        assertEquals(1, stored.getIsCoupon());
        assertEquals(1, stored.getStatus());

        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // Reading starts where the write left off, so the position is rewound to 0 first.
        parcel.setDataPosition(0);
        ShoppingRowModel back = ShoppingRowModel.CREATOR.createFromParcel(parcel);
        assertEquals("Milk", back.getName());
        assertEquals("Dairy", back.getCategoryName());
        assertEquals("3.25", back.getUnitPrice());
    }

    @Test
    public void migrationFromVersion1CopiesProductPrices() {
        // Builds the version-1 schema by hand: products carry a price, and shopping rows have no
        // unit price column.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("grocery.db"), null);
        v1.execSQL("CREATE TABLE `spinnerList` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `categoryList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catId` INTEGER NOT NULL, `name` TEXT, `iconId` INTEGER NOT NULL, `isEnable` INTEGER NOT NULL)");
        v1.execSQL("CREATE TABLE `categoryProductList` (`id` TEXT NOT NULL, `name` TEXT, `price` TEXT, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `historyProductList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT)");
        v1.execSQL("CREATE TABLE `shoppingList` (`id` TEXT NOT NULL, `spinnerId` TEXT, `productId` TEXT, `categoryId` INTEGER NOT NULL, `quantity` TEXT, `unitType` TEXT, `couponType` TEXT, `couponValue` TEXT, `note` TEXT, `status` INTEGER NOT NULL, `isTax` INTEGER NOT NULL, `isCoupon` INTEGER NOT NULL, `isQuantityNumber` INTEGER NOT NULL, `isFull` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `todoList` (`id` TEXT NOT NULL, `spinnerId` TEXT, `name` TEXT, `date` TEXT, `time` TEXT, `note` TEXT, `dateAndTimeInMillis` TEXT, `status` INTEGER NOT NULL, `isRemind` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO categoryProductList VALUES ('p1', 'Milk', '2.50', 1)");
        // s1 refers to product p1, priced at 2.50.
        v1.execSQL("INSERT INTO shoppingList VALUES ('s1', 'L', 'p1', 1, '1', 'None', '$', '0.00', '', 0, 0, 0, 1, 0)");
        // s2 refers to a product id absent from categoryProductList.
        v1.execSQL("INSERT INTO shoppingList VALUES ('s2', 'L', 'gone', 1, '1', 'None', '$', '0.00', '', 0, 0, 0, 1, 0)");
        // Version 1 makes the first db() call run the upgrade on this file.
        v1.setVersion(1);
        v1.close();

        List<ShoppingRowModel> rows = db().shoppingListDao().getAll();
        assertEquals("s1", rows.get(0).getId());
        assertEquals("2.50", rows.get(0).getUnitPrice());
        // A row whose product is missing gets no price copied, so its unit price is null.
        assertNull(rows.get(1).getUnitPrice());
    }

    @Test
    public void reminderIsFoundOnItsDayOnly() {
        TodoRowModel todo = new TodoRowModel();
        todo.setId("1700000000000");
        todo.setName("Call");
        todo.setIsRemind(1);
        // The reminder is set for 10:30 today.
        todo.setDateAndTimeInMillis(String.valueOf(AppConstants.getTimeInMillis(AppConstants.getCurrentDateInMillis(), 10, 30)));
        db().todoListDao().insert(todo);

        long midnight = AppConstants.getCurrentMidNightInMillis();
        // Days are passed as text in the database date format.
        String today = AppConstants.getFormattedDate(midnight, Constants.DATE_FORMAT_DATE_DB);
        String tomorrow = AppConstants.getFormattedDate(AppConstants.getIncrementedDecrementedDay(midnight, true, 1), Constants.DATE_FORMAT_DATE_DB);
        assertEquals("Call", db().todoListDao().getDetail(todo.getId(), today).getName());
        // The same to-do is not found for tomorrow.
        assertNull(db().todoListDao().getDetail(todo.getId(), tomorrow));
    }
}
