/*
 * Drives the categories and products screens of MainActivity through their widgets on first-launch
 * data, and checks each view against what the DAOs return. Each test opens a screen with open(),
 * which requires the drawer to change the screen inside the same MainActivity. The test then acts
 * through clicks, dialogs and editor activities. The helpers share one pattern: scroll or type,
 * run the main looper with AppStart.run so posted work and RecyclerView layout finish, then read
 * the rows. An editor started by a click is picked up with AppStart.run, and TestApp.returnResult
 * is called before the calling screen is checked.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static com.lanletec.myshopping.list.TestApp.dialogOk;
import static com.lanletec.myshopping.list.TestApp.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.view.AddEditProductActivity;
import com.lanletec.myshopping.list.appBase.view.FragmentActivity;
import com.lanletec.myshopping.list.appBase.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Issue 9: the categories and products screens (drawer "Categories" and "Products"). */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {

    /**
     * Set again before each test; every helper that reads the current screen reads it through this
     * activity.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Every test starts from firstLaunch, so the seeded categories and products the counts
        // below rely on are present.
        main = TestApp.firstLaunch();
    }

    @Test
    public void categoriesShowNameIconSwitchAndUncategorisedIsLocked() {
        open(R.string.drawerTitleCategory);
        List<CategoryRowModel> all = db().categoryListDao().getAll();
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Adapter order is expected to match categoryListDao().getAll(); position() and
        // categoryRow() rely on the same order.
        assertEquals(all.size(), recycler.getAdapter().getItemCount());
        for (int i = 0; i < all.size(); i++) {
            View row = row(main, recycler, i);
            assertEquals(all.get(i).getName(), texts(row));
            assertEquals(all.get(i).getIconId(), resId(row, R.id.imgIcon));
            assertEquals(R.drawable.switch_on, resId(row, R.id.imgEnable));
            // Only the category named by R.string.cat_un hides its edit and delete icons. isShown
            // is also false when an ancestor is hidden.
            boolean locked = all.get(i).getName().equals(main.getString(R.string.cat_un));
            assertEquals(!locked, row.findViewById(R.id.imgEdit).isShown());
            assertEquals(!locked, row.findViewById(R.id.imgDelete).isShown());
        }
    }

    @Test
    public void addCategoryFromButtonOrToolbarRefusesTakenName() {
        open(R.string.drawerTitleCategory);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // The new category's id must be one past the largest id that existed before adding.
        int max = db().categoryListDao().getMaxCatId();
        click(main.findViewById(R.id.btnAddEdit));
        dialogText("Garden");
        CategoryRowModel garden = db().categoryListDao().getDetailByName("Garden");
        assertEquals(max + 1, garden.getCatId());
        // 33 rows are the 32 categories present before plus Garden, which lands last at index 32
        // with the default icon cat_inne.
        assertEquals(33, recycler.getAdapter().getItemCount());
        assertEquals("Garden", texts(row(main, recycler, 32)));
        assertEquals(R.drawable.cat_inne, resId(row(main, recycler, 32), R.id.imgIcon));

        // The toolbar's imgOther opens the same name dialog. Refusing the lowercase name shows
        // that the name check ignores case.
        click(main.findViewById(R.id.imgOther));
        dialogText("garden");
        assertEquals("Category name is all ready exist", TestApp.lastToast());
        click(main.findViewById(R.id.imgOther));
        // A blank name keeps the dialog open and adds nothing, so both the table and the adapter
        // stay at 33.
        dialogText("  ");
        assertNotNull(AppStart.showingDialog());
        assertEquals(33, db().categoryListDao().getAll().size());
        assertEquals(33, recycler.getAdapter().getItemCount());
    }

    @Test
    public void renameCategoryThenDeleteItWithItsProductsEverywhere() {
        // Bagels belongs to Bread and Milk does not, so deleting Bread must remove Bagels from the
        // history and the shopping list while Milk stays.
        addFromSearch("Bagels");
        addFromSearch("Milk");
        open(R.string.drawerTitleCategory);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Taken before the rename, because position() looks up a name that is about to change.
        int bread = position("Bread");
        click(categoryRow("Bread").findViewById(R.id.imgEdit));
        // The edit dialog opens already filled with the current name.
        assertEquals("Bread", ((EditText) AppStart.showingDialog().findViewById(R.id.etText)).getText().toString());
        dialogText("Bakery");
        assertEquals("Bakery", texts(row(main, recycler, bread)));
        assertEquals("Bakery", db().categoryListDao().getDetail(1962).getName());

        // Deleting the category also deletes its products, leaving 31 rows. It also removes their
        // entries from the stored history, the in-memory listProductHistory and the shopping list.
        click(row(main, recycler, bread).findViewById(R.id.imgDelete));
        dialogOk();
        assertNull(db().categoryListDao().getDetail(1962));
        assertEquals(0, db().categoryProductListDao().getTotalCount(1962));
        assertEquals(31, recycler.getAdapter().getItemCount());
        assertEquals(1, db().historyProductListDao().getAll().size());
        assertEquals(1, main.listProductHistory.size());
        assertEquals("Milk", main.listProductHistory.get(0).getName());
        assertEquals(1, db().shoppingListDao().getAll().size());
    }

    @Test
    public void switchedOffCategoryLeavesTheSuggestions() {
        open(R.string.drawerTitleCategory);
        View dairy = categoryRow("Dairy");
        // The tap flips both the switch icon and the stored isEnable flag.
        click(dairy.findViewById(R.id.imgEnable));
        assertEquals(R.drawable.switch_off, resId(dairy, R.id.imgEnable));
        assertEquals(0, db().categoryListDao().getDetail(1907).getIsEnable());
        open(R.string.drawerTitleProduct);
        // With Dairy off, Milk drops out of the suggestions for "milk", while Coconut milk and Soy
        // milk still match.
        assertEquals("[Coconut milk, Soy milk]", suggestions("milk"));

        open(R.string.drawerTitleCategory);
        // The row is looked up again, because reopening the screen rebuilds its views.
        dairy = categoryRow("Dairy");
        assertEquals(R.drawable.switch_off, resId(dairy, R.id.imgEnable));
        click(dairy.findViewById(R.id.imgEnable));
        assertEquals(R.drawable.switch_on, resId(dairy, R.id.imgEnable));
        assertEquals(1, db().categoryListDao().getDetail(1907).getIsEnable());
        open(R.string.drawerTitleProduct);
        // Switching Dairy back on brings Milk back, ahead of the other two.
        assertEquals("[Milk, Coconut milk, Soy milk]", suggestions("milk"));
    }

    @Test
    public void categoryTapShowsItsProductsAndItsPlusAddsToIt() {
        open(R.string.drawerTitleCategory);
        click(categoryRow("Dairy"));
        // Running the looper for 100 ms picks up the started activity and returns the
        // FragmentActivity that the tap opened.
        Activity dairy = AppStart.run(main, 100);
        assertTrue(dairy instanceof FragmentActivity);
        assertEquals("Dairy", ((TextView) dairy.findViewById(R.id.textTitle)).getText().toString());
        RecyclerView recycler = dairy.findViewById(R.id.recycler);
        // Dairy holds 7 products, and each row joins the product name and the category name.
        assertEquals(7, recycler.getAdapter().getItemCount());
        assertEquals("Butter|Dairy", texts(row(dairy, recycler, 0)));

        click(dairy.findViewById(R.id.imgOther));
        // The plus in the category screen opens the editor with Dairy preselected.
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(dairy, 100);
        assertEquals("Dairy", ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
        ((EditText) editor.findViewById(R.id.etName)).setText("Kefir");
        click(editor.findViewById(R.id.btnAddEdit));
        // Once the editor's result is passed back, the category screen shows 8 rows, with Kefir at
        // position 5.
        TestApp.returnResult(dairy, editor);
        assertEquals(1907, db().categoryProductListDao().getDetailByName("Kefir").getCategoryId());
        assertEquals(8, recycler.getAdapter().getItemCount());
        assertEquals("Kefir|Dairy", texts(row(dairy, recycler, 5)));
    }

    @Test
    public void productsShowTwentyAtATimeThenTheNextOnesAtTheEnd() {
        open(R.string.drawerTitleProduct);
        List<CategoryProductRowModel> all = db().categoryProductListDao().getAll();
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Products load in pages of 20.
        assertEquals(20, recycler.getAdapter().getItemCount());
        // Index 19 is checked before index 0, so row() must scroll to the end of the page and then
        // back.
        for (int i : new int[]{19, 0}) {
            assertEquals(shown(all.get(i)), texts(row(main, recycler, i)));
            assertEquals(db().categoryListDao().getDetail(all.get(i).getCategoryId()).getIconId(), resId(row(main, recycler, i), R.id.imgIcon));
        }
        // Smooth-scrolling to the last loaded row and running the looper for a second loads the
        // next page: 20 + 20 = 40 rows.
        recycler.smoothScrollToPosition(19);
        AppStart.run(main, 1000);
        assertEquals(40, recycler.getAdapter().getItemCount());
        assertEquals(shown(all.get(39)), texts(row(main, recycler, 39)));

        // A deleted row doesn't make the next page skip the row that moved up into it.
        click(row(main, recycler, 0).findViewById(R.id.imgDelete));
        // After all.get(0) is deleted, 39 rows remain and every later product moves up one place.
        // The next page must start at all.get(40), so scrolling to row 38 gives 39 + 20 = 59 rows,
        // and row 39 shows all.get(40) rather than all.get(41).
        dialogOk();
        recycler.smoothScrollToPosition(38);
        AppStart.run(main, 1000);
        assertEquals(59, recycler.getAdapter().getItemCount());
        assertEquals(shown(all.get(40)), texts(row(main, recycler, 39)));
    }

    @Test
    public void addProductFromToolbarPlusOrTheScreensButton() {
        // Milk goes into the history first, so the last check can show that adding products leaves
        // the history untouched.
        addFromSearch("Milk");
        open(R.string.drawerTitleProduct);
        click(main.findViewById(R.id.imgOther));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        assertEquals("Add Product ", ((TextView) editor.findViewById(R.id.textTitle)).getText().toString());
        // A product added from the toolbar plus defaults to Uncategorised, which is stored as
        // category id 1.
        assertEquals("Uncategorised", ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
        save(editor, "Garden hose", "2.5");
        CategoryProductRowModel hose = db().categoryProductListDao().getDetailByName("Garden hose");
        assertEquals(1, hose.getCategoryId());
        // A price typed as 2.5 is stored with two decimals.
        assertEquals("2.50", hose.getPrice());

        click(main.findViewById(R.id.btnAddEdit));
        editor = (AddEditProductActivity) AppStart.run(main, 100);
        assertEquals("Uncategorised", ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
        save(editor, "Aardvark food", "");
        assertEquals(1, db().categoryProductListDao().getDetailByName("Aardvark food").getCategoryId());
        // The new Aardvark food is expected at row 0, joined with Uncategorised.
        assertEquals("Aardvark food|Uncategorised", texts(row(main, (RecyclerView) main.findViewById(R.id.recycler), 0)));
        assertEquals("Milk", main.listProductHistory.get(0).getName());
    }

    @Test
    public void editorRefusesBlankAndTakenNamesAndMakesCategories() {
        open(R.string.drawerTitleProduct);
        // Baseline product count: Rake adds one and Goat milk adds another.
        int count = db().categoryProductListDao().getTotalCount();
        click(main.findViewById(R.id.imgOther));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        ((EditText) editor.findViewById(R.id.etName)).setText("  ");
        click(editor.findViewById(R.id.btnAddEdit));
        assertEquals("Please enter valid name", TestApp.lastToast());
        // A refused name keeps the editor open.
        assertFalse(editor.isFinishing());

        click(editor.findViewById(R.id.imgAddCategory));
        // imgAddCategory applies the same case-insensitive check as the categories screen, so
        // "dairy" is refused.
        dialogText("dairy");
        assertEquals("Category name is all ready exist", TestApp.lastToast());
        click(editor.findViewById(R.id.imgAddCategory));
        dialogText("Garden");
        // The looper runs so the spinner picks up the new category and selects it.
        AppStart.run(editor, 100);
        assertEquals("Garden", ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
        save(editor, "Rake", "");
        assertEquals(db().categoryListDao().getDetailByName("Garden").getCatId(), db().categoryProductListDao().getDetailByName("Rake").getCategoryId());

        click(main.findViewById(R.id.imgOther));
        editor = (AddEditProductActivity) AppStart.run(main, 100);
        ((EditText) editor.findViewById(R.id.etName)).setText("milk");
        click(editor.findViewById(R.id.btnAddEdit));
        assertEquals("Product name is all ready exist", TestApp.lastToast());
        assertFalse(editor.isFinishing());
        // The refused "milk" added nothing, so the count holds only Rake's one.
        assertEquals(count + 1, db().categoryProductListDao().getTotalCount());
        save(editor, "Goat milk", "");
        assertEquals(count + 2, db().categoryProductListDao().getTotalCount());
    }

    @Test
    public void editProductRenamesItInTheListAndTheHistory() {
        addFromSearch("Milk");
        addFromSearch("Bagels");
        open(R.string.drawerTitleProduct);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Row 13 is expected to hold Bagels, which the editor's name field then confirms.
        click(row(main, recycler, 13));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        assertEquals("Update Product ", ((TextView) editor.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Bagels", ((EditText) editor.findViewById(R.id.etName)).getText().toString());
        Spinner category = editor.findViewById(R.id.spinnerCategory);
        assertEquals("Bread", category.getSelectedItem());
        // position() indexes the category table, so this assumes the spinner lists categories in
        // the same order. The stored category id 2 confirms the pick.
        category.setSelection(position("Other"));
        AppStart.run(editor, 100);
        save(editor, "Sesame bagels", "1.5");
        CategoryProductRowModel bagels = db().categoryProductListDao().getDetailByName("Sesame bagels");
        assertEquals(2, bagels.getCategoryId());
        assertEquals("1.50", bagels.getPrice());

        // The rename shows in the shopping list, and the history dialog lists Milk and the new
        // name joined by texts().
        open(R.string.drawerTitleShoppingList);
        assertTrue(texts(main.findViewById(R.id.recycler)).contains("Sesame bagels"));
        click(main.findViewById(R.id.imgHistory));
        assertEquals("Milk|Sesame bagels", texts(AppStart.showingDialog().findViewById(R.id.recyclerList)));
    }

    @Test
    public void deleteProductFromItsRowOrTheEditorsMenu() {
        addFromSearch("Bacon");
        addFromSearch("Almonds");
        open(R.string.drawerTitleProduct);
        RecyclerView recycler = main.findViewById(R.id.recycler);
        // Row 12 is Bacon. After it is deleted, Bagels moves up into row 12, and only Almonds
        // remains in the shopping list and the history.
        click(row(main, recycler, 12).findViewById(R.id.imgDelete));
        dialogOk();
        assertNull(db().categoryProductListDao().getDetailByName("Bacon"));
        assertEquals("Bagels", texts(row(main, recycler, 12)).split("\\|")[0]);
        assertEquals(1, db().shoppingListDao().getAll().size());
        assertEquals(1, db().historyProductListDao().getAll().size());

        click(row(main, recycler, 1));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        // Deleting from the editor's menu also clears Almonds from the lists and the history, and
        // row 1 then holds Aluminium foil.
        TestApp.menu(editor, R.id.productDelete);
        dialogOk();
        TestApp.returnResult(main, editor);
        assertNull(db().categoryProductListDao().getDetailByName("Almonds"));
        assertEquals("Aluminium foil", texts(row(main, recycler, 1)).split("\\|")[0]);
        assertEquals(0, db().shoppingListDao().getAll().size());
        assertEquals(0, db().historyProductListDao().getAll().size());
        assertEquals(0, main.listProductHistory.size());
    }

    @Test
    public void deletingInAnEditorOpenedFromASuggestionClearsListsAndHistory() {
        addFromSearch("Bacon");
        addFromSearch("Milk");
        open(R.string.drawerTitleProduct);
        // Fills the suggestions for "bacon", so row 0 of recyclerSearch is Bacon. Deleting it from
        // its editor leaves only Milk in the lists and the history.
        suggestions("bacon");
        click(row(main, (RecyclerView) main.findViewById(R.id.recyclerSearch), 0));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        TestApp.menu(editor, R.id.productDelete);
        dialogOk();
        TestApp.returnResult(main, editor);
        assertNull(db().categoryProductListDao().getDetailByName("Bacon"));
        assertEquals(1, db().shoppingListDao().getAll().size());
        assertEquals(1, db().historyProductListDao().getAll().size());
        assertEquals("Milk", main.listProductHistory.get(0).getName());
    }

    @Test
    public void typingOpensASuggestedProductOrAddsANewName() {
        open(R.string.drawerTitleProduct);
        // Only Bagels matches the prefix, and tapping it opens the editor in update mode.
        assertEquals("[Bagels]", suggestions("bage"));
        click(row(main, (RecyclerView) main.findViewById(R.id.recyclerSearch), 0));
        AddEditProductActivity editor = (AddEditProductActivity) AppStart.run(main, 100);
        assertEquals("Update Product ", ((TextView) editor.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Bagels", ((EditText) editor.findViewById(R.id.etName)).getText().toString());
        assertEquals("Bread", ((Spinner) editor.findViewById(R.id.spinnerCategory)).getSelectedItem());
        click(editor.findViewById(R.id.imgBack));

        ((EditText) main.findViewById(R.id.etSearch)).setText("Dragonfruit");
        // A name with no match goes through imgRight to the editor in add mode, with the typed
        // name filled in. Saving it stores it under category 1.
        click(main.findViewById(R.id.imgRight));
        editor = (AddEditProductActivity) AppStart.run(main, 100);
        assertEquals("Add Product ", ((TextView) editor.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Dragonfruit", ((EditText) editor.findViewById(R.id.etName)).getText().toString());
        save(editor, "Dragonfruit", "3");
        assertEquals(1, db().categoryProductListDao().getDetailByName("Dragonfruit").getCategoryId());
    }

    /**
     * Fills in the name and price (an empty price is passed as is) and saves. It then passes the
     * editor's result back to main and runs main for 100 ms, so its lists have refreshed before
     * the caller checks them.
     */
    private void save(AddEditProductActivity editor, String name, String price) {
        ((EditText) editor.findViewById(R.id.etName)).setText(name);
        ((EditText) editor.findViewById(R.id.etUnitPrice)).setText(price);
        click(editor.findViewById(R.id.btnAddEdit));
        TestApp.returnResult(main, editor);
        AppStart.run(main, 100);
    }

    /**
     * Types into the search field and returns the names in recyclerSearch as a List string, such
     * as "[Coconut milk, Soy milk]". The field must be on screen, and the looper runs 100 ms so
     * the filtered results arrive before the adapter count is read.
     */
    private String suggestions(String typed) {
        assertTrue(main.findViewById(R.id.etSearch).isShown());
        ((EditText) main.findViewById(R.id.etSearch)).setText(typed);
        RecyclerView recycler = main.findViewById(R.id.recyclerSearch);
        AppStart.run(main, 100);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(texts(row(main, recycler, i)));
        }
        return names.toString();
    }

    /** Types on the shopping list and taps the first suggestion: the product goes to the list and the history. */
    private void addFromSearch(String name) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        // row() scrolls and runs the looper, so the suggestion row exists before the tap.
        click(row(main, (RecyclerView) main.findViewById(R.id.recyclerSearch), 0));
    }

    /**
     * Builds the "name|category" string that texts() reads from a product row, for example
     * "Butter|Dairy".
     */
    private static String shown(CategoryProductRowModel product) {
        return product.getName() + "|" + db().categoryListDao().getDetail(product.getCategoryId()).getName();
    }

    private View categoryRow(String name) {
        return row(main, (RecyclerView) main.findViewById(R.id.recycler), position(name));
    }

    /**
     * Returns the category's index in categoryListDao().getAll() order. An unknown name fails the
     * test with an AssertionError that names it.
     */
    private static int position(String category) {
        List<CategoryRowModel> all = db().categoryListDao().getAll();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getName().equals(category)) {
                return i;
            }
        }
        throw new AssertionError(category);
    }

    /**
     * Fails unless the drawer item leaves MainActivity in front, so the screen changes within main
     * and the helpers can keep reading it.
     */
    private void open(int title) {
        assertTrue(TestApp.drawerItem(main, main.getString(title)) == main);
    }

    /**
     * scrollToPosition only requests a layout. The 100 ms of looper time lays the row out; without
     * it, findViewHolderForAdapterPosition returns null for an off-screen row.
     */
    private static View row(Activity activity, RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        AppStart.run(activity, 100);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joins the non-empty texts of all TextViews under the view, depth first, with "|" between
     * them. A TextView returns its own text, and a view that is neither a TextView nor a ViewGroup
     * gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A separator goes only between two non-empty parts, so empty TextViews leave no stray
            // "|".
            out.append(out.length() > 0 && text.length() > 0 ? "|" : "").append(text);
        }
        return out.toString();
    }

    /**
     * Reads, through Robolectric's shadow, the drawable resource the ImageView was given, so icons
     * can be compared with R.drawable ids.
     */
    private static int resId(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
