/*
 * Drives the pantry screen of MainActivity under Robolectric. Every test starts from a fresh first
 * launch and reaches the pantry through its drawer row. The helpers seed rows straight into the
 * database (stock), read them back as sorted "name quantity" strings (stored), and read what the
 * recycler actually bound (screen, row), so each test can check the screen against the database.
 * An editor opened by tapping a row reports back through saved, which has to run after the
 * editor's own save or delete click so that the main screen sees the result before the next
 * assertion.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.databinding.RowShoppingHeaderBinding;
import com.lanletec.myshopping.list.databinding.RowShoppingItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pantry screen's jobs (issue 7), from the drawer's "Pantry List" row. */
@RunWith(RobolectricTestRunner.class)
public class PantryJobsTest {

    /**
     * Reassigned in firstLaunch before every test, so no state carries over between tests.
     */
    private MainActivity main;
    /**
     * The ids of the pantry and shopping lists that first launch selects; rows are stocked under
     * them and filtered by them as spinner ids.
     */
    private String pantryId, shoppingId;

    @Before
    public void firstLaunch() {
        main = TestApp.firstLaunch();
        // Read after the launch, from the same preferences the app uses to pick its selected
        // lists.
        pantryId = AppPref.getSelectedPantryListId(main);
        shoppingId = AppPref.getSelectedShoppingListId(main);
    }

    private void openPantry() {
        // Goes through the drawer by its localized title, the same path a user's tap takes.
        TestApp.drawerItem(main, main.getString(R.string.drawerTitlePantryList));
    }

    /** Rows of catalogue products in a list, as an earlier session left them. */
    private void stock(String listId, String... products) {
        for (String name : products) {
            // The product has to exist in the seeded catalogue under exactly this name, because
            // its id, price and category are taken from the result.
            CategoryProductRowModel product = db().categoryProductListDao().getDetailByName(name);
            CategoryRowModel category = db().categoryListDao().getDetail(product.getCategoryId());
            // The row id joins the product name and the list id, so the same product stocked into
            // both the pantry and the shopping list gets two different ids.
            db().shoppingListDao().insert(new ShoppingRowModel(name + listId, listId, 3, "", category.getCatId(), category.getIconId(),
                    category.getName(), category.getColor(), product.getId(), name, product.getPrice(), "$"));
        }
    }

    /** The list's rows in the database, as "name quantity". */
    private List<String> stored(String listId) {
        List<String> rows = new ArrayList<>();
        // Scans every row and keeps only those whose spinner id is this list's.
        for (ShoppingRowModel row : db().shoppingListDao().getAll()) {
            if (row.getSpinnerId().equals(listId)) {
                // Names each row from the catalogue by its product id rather than from the row's
                // own name field.
                rows.add(db().categoryProductListDao().getDetail(row.getProductId()).getName() + " " + row.getQuantity());
            }
        }
        // Natural-order sorting makes the result independent of insertion order; duplicates are
        // kept, so two Fig jam rows appear as two "Fig jam 1" entries.
        rows.sort(null);
        return rows;
    }

    /** A recycler's row views, laid out one by one. */
    private List<View> rowViews(RecyclerView recycler) {
        // Runs pending work first so the adapter count read below is current.
        AppStart.run(main, 100);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // A RecyclerView only holds view holders for positions it has laid out, so each
            // position is scrolled into view and laid out before findViewHolderForAdapterPosition,
            // which finds no holder for a row that is off screen.
            recycler.scrollToPosition(i);
            AppStart.run(main, 100);
            views.add(recycler.findViewHolderForAdapterPosition(i).itemView);
        }
        return views;
    }

    /** The pantry screen's rows: "#category" for a header, else the item's name. */
    private List<String> screen() {
        List<String> rows = new ArrayList<>();
        for (View view : rowViews(main.findViewById(R.id.recycler))) {
            // The binding's type tells header rows from item rows.
            Object b = DataBindingUtil.getBinding(view);
            // Any row that is not a header binding is cast to an item binding.
            rows.add(b instanceof RowShoppingHeaderBinding ? "#" + ((RowShoppingHeaderBinding) b).getRowModel().getCategoryName()
                    : ((RowShoppingItemBinding) b).getRowModel().getName());
        }
        return rows;
    }

    /** The row titled so in a recycler of the screen (R.id.recycler) or of the dialog on screen (R.id.recyclerList). */
    private View row(String title) {
        // When a dialog is showing, its list is searched instead of the screen's, so a title that
        // appears in both resolves to the dialog's row; "Weekend" in the marking test is found
        // this way.
        Dialog dialog = AppStart.showingDialog();
        for (View view : rowViews(dialog == null ? main.findViewById(R.id.recycler) : dialog.findViewById(R.id.recyclerList))) {
            // Matches the whole title exactly, and the first match wins.
            if (((TextView) view.findViewById(R.id.textTitle)).getText().toString().equals(title)) return view;
        }
        throw new AssertionError("no row " + title);
    }

    private void type(String text) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(text);
        // Runs whatever work the text change queued before the test goes on.
        TestApp.idle();
    }

    /** Taps a pantry row: the item's editor. */
    private Activity edit(String item) {
        click(row(item));
        // Returns the activity that is current after the tap, which is the item's editor.
        return AppStart.run(main, 100);
    }

    private void saved(Activity editor) {
        // Hands the editor's result back to main and then runs main's work, so the screen reflects
        // the save or delete.
        TestApp.returnResult(main, editor);
        AppStart.run(main, 100);
    }

    private String alcohol() {
        // Headers carry a "#" prefix, the same way screen() builds them.
        return "#" + main.getString(R.string.cat_alk);
    }

    private String pharmacy() {
        return "#" + main.getString(R.string.cat_med);
    }

    @Test
    public void showsThePantryListUnderCategoryHeaders() {
        stock(pantryId, "Vodka", "Bandage", "Beer");
        // Whisky sits in the shopping list, so it must not show on the pantry screen.
        stock(shoppingId, "Whisky");
        openPantry();
        assertEquals(main.getString(R.string.drawerTitlePantryList), ((SpinnerRowModel) ((Spinner) main.findViewById(R.id.spinner)).getSelectedItem()).getName());
        // Headers and the items under them come out sorted: the stock order Vodka, Bandage, Beer
        // shows as alcohol, Beer, Vodka, then pharmacy, Bandage.
        assertEquals(Arrays.asList(alcohol(), "Beer", "Vodka", pharmacy(), "Bandage"), screen());
        // With nothing checked, the add-to-shopping bar stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.linAddToShoppingList).getVisibility());
    }

    @Test
    public void addsByTypingFromSuggestionsAndFromHistory() {
        openPantry();
        type("Fig jam");
        // A name the catalogue lacks goes under the uncategorised header.
        click(main.findViewById(R.id.imgRight));
        type("Vodk");
        // A prefix brings up suggestions; tapping the first one adds Vodka.
        click(rowViews(main.findViewById(R.id.recyclerSearch)).get(0));
        assertEquals("", ((EditText) main.findViewById(R.id.etSearch)).getText().toString());
        click(main.findViewById(R.id.imgHistory));
        // History holds the typed Fig jam, so checking it and confirming adds a second Fig jam
        // row.
        click(row("Fig jam").findViewById(R.id.imgCheck));
        TestApp.dialogOk();
        assertEquals(Arrays.asList(alcohol(), "Vodka", "#" + main.getString(R.string.cat_un), "Fig jam", "Fig jam"), screen());
        assertEquals(Arrays.asList("Fig jam 1", "Fig jam 1", "Vodka 1"), stored(pantryId));
        // Both Fig jam rows point at one catalogue product.
        assertEquals(1, db().categoryProductListDao().getNameExistCount("Fig jam"));
        // The history ends with two entries even though three rows were added.
        assertEquals(2, db().historyProductListDao().getAll().size());
    }

    @Test
    public void marksItemsAndAddsThemToAShoppingList() {
        TestApp.menu(main, R.id.shopCreateNewList);
        TestApp.dialogText("Weekend");
        // Creating Weekend leaves it selected, which is why its id is read right after.
        String weekend = AppPref.getSelectedShoppingListId(main);
        stock(pantryId, "Beer", "Bandage", "Vodka");
        openPantry();
        click(row("Beer").findViewById(R.id.imgCheck));
        click(row("Bandage").findViewById(R.id.imgCheck));
        // Checked rows make the bar available, and tapping it opens the list dialog.
        click(main.findViewById(R.id.linAddToShoppingList));
        click(row("Weekend").findViewById(R.id.imgCheck));
        TestApp.dialogOk();
        assertEquals("Product copied successfully.", TestApp.lastToast());
        assertEquals(View.GONE, main.findViewById(R.id.linAddToShoppingList).getVisibility());
        // The copy clears the pantry row's check status back to 0.
        assertEquals(0, ((RowShoppingItemBinding) DataBindingUtil.getBinding(row("Beer"))).getRowModel().getStatus());
        assertEquals(Arrays.asList("Bandage 1", "Beer 1"), stored(weekend));
        assertEquals(Arrays.asList("Bandage 1", "Beer 1", "Vodka 1"), stored(pantryId));
        // The first-launch shopping list receives nothing, because only Weekend was chosen.
        assertEquals(0, stored(shoppingId).size());
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleShoppingList));
        // The shopping screen shows Weekend, the list selected last.
        assertEquals(Arrays.asList(alcohol(), "Beer", pharmacy(), "Bandage"), screen());
    }

    /** The shopping rows are copies; the pantry rows stay the pantry's own. */
    @Test
    public void pantryRowsStayTheirOwnAfterAddingToShopping() {
        stock(pantryId, "Beer", "Bandage");
        openPantry();
        click(row("Beer").findViewById(R.id.imgCheck));
        click(main.findViewById(R.id.linAddToShoppingList));
        // With no list picked in the dialog, OK sends Beer to the first-launch shopping list, as
        // the last assertion shows.
        TestApp.dialogOk();
        Activity editor = edit("Beer");
        click(editor.findViewById(R.id.imgAdd));
        click(editor.findViewById(R.id.btnAddEdit));
        saved(editor);
        // Raising the pantry Beer to 2 leaves the copy at 1, so the two rows are separate records.
        assertEquals(Arrays.asList("Bandage 1", "Beer 2"), stored(pantryId));
        assertEquals(Arrays.asList("Beer 1"), stored(shoppingId));
    }

    /** An item with no history entry (stocked earlier) leaves the history's entries as they are. */
    @Test
    public void editsAndDeletesAnItem() {
        stock(pantryId, "Vodka", "Bandage", "Beer");
        openPantry();
        type("Fig jam");
        // Adds Fig jam, which also gives it a history entry.
        click(main.findViewById(R.id.imgRight));
        Activity editor = edit("Vodka");
        click(editor.findViewById(R.id.imgAdd));
        click(editor.findViewById(R.id.btnAddEdit));
        saved(editor);
        assertEquals("2", ((RowShoppingItemBinding) DataBindingUtil.getBinding(row("Vodka"))).getRowModel().getQuantity());
        // Editing Vodka, which was stocked and has no history entry, leaves Fig jam first in
        // history.
        assertEquals("Fig jam", main.listProductHistory.get(0).getName());
        editor = edit("Bandage");
        click(editor.findViewById(R.id.btnDelete));
        // A delete needs this confirmation before the editor returns its result.
        TestApp.dialogOk();
        saved(editor);
        assertEquals(Arrays.asList(alcohol(), "Beer", "Vodka", "#" + main.getString(R.string.cat_un), "Fig jam"), screen());
        assertEquals(Arrays.asList("Beer 1", "Fig jam 1", "Vodka 2"), stored(pantryId));
    }

    /** A changed category moves the row under its new header; a deleted row leaves the move/copy list, no other. */
    @Test
    public void editorResultsKeepTheScreenAndTheMoveCopyListInStep() {
        stock(pantryId, "Vodka", "Bandage", "Beer");
        openPantry();
        Activity editor = edit("Beer");
        click(editor.findViewById(R.id.btnDelete));
        TestApp.dialogOk();
        // Deleting Beer first means Vodka is the only alcohol item left.
        saved(editor);
        editor = edit("Vodka");
        Spinner category = editor.findViewById(R.id.spinnerCategory);
        for (int i = 0; i < category.getCount(); i++) {
            // Picks the category by its display string, since the spinner's items compare equal to
            // the localized name.
            if (category.getItemAtPosition(i).equals(main.getString(R.string.cat_med))) category.setSelection(i);
        }
        // Lets the selection take effect before the save click.
        AppStart.run(editor, 100);
        click(editor.findViewById(R.id.btnAddEdit));
        saved(editor);
        // Vodka moves under pharmacy, and the alcohol header disappears because its last row left.
        assertEquals(Arrays.asList(pharmacy(), "Bandage", "Vodka"), screen());
        TestApp.menu(main, R.id.pantryMoveCopyItem);
        List<String> offered = new ArrayList<>();
        for (View view : rowViews(AppStart.showingDialog().findViewById(R.id.recyclerList))) {
            offered.add(((TextView) view.findViewById(R.id.textTitle)).getText().toString());
        }
        // Sorted, so the dialog's own order does not affect the check.
        offered.sort(null);
        assertEquals(Arrays.asList("Bandage", "Vodka"), offered);
    }

    @Test
    public void sharesAsTextAndDeletesAll() {
        stock(pantryId, "Beer", "Bandage");
        stock(shoppingId, "Whisky");
        openPantry();
        TestApp.menu(main, R.id.pantryShareOrSendList);
        // The share starts a chooser, and the real send intent is its EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Per category: a newline, the name, a newline, twenty asterisks, then "-> name quantity"
        // per item; Whisky from the shopping list is absent.
        assertEquals("\n" + main.getString(R.string.cat_alk) + "\n********************\n-> Beer 1\n\n"
                + main.getString(R.string.cat_med) + "\n********************\n-> Bandage 1\n", share.getStringExtra(Intent.EXTRA_TEXT));
        TestApp.menu(main, R.id.pantryDeleteAll);
        TestApp.dialogOk();
        assertEquals(View.VISIBLE, main.findViewById(R.id.linNoData).getVisibility());
        assertEquals(0, stored(pantryId).size());
        // Delete all empties the pantry only; the shopping list keeps its row.
        assertEquals(1, stored(shoppingId).size());
    }

    @Test
    public void movesAndCopiesItemsToAnotherList() {
        stock(pantryId, "Beer", "Bandage");
        openPantry();
        TestApp.menu(main, R.id.pantryMoveCopyItem);
        click(row("Beer").findViewById(R.id.imgCheck));
        // Copy leaves Beer in the pantry as well.
        click(AppStart.showingDialog().findViewById(R.id.btnCopy));
        TestApp.dialogOk();
        assertEquals(Arrays.asList("Bandage 1", "Beer 1"), stored(pantryId));
        assertEquals(Arrays.asList("Beer 1"), stored(shoppingId));
        TestApp.menu(main, R.id.pantryMoveCopyItem);
        click(row("Bandage").findViewById(R.id.imgCheck));
        // Move takes Bandage out of the pantry.
        click(AppStart.showingDialog().findViewById(R.id.btnMove));
        TestApp.dialogOk();
        assertEquals(Arrays.asList("Beer 1"), stored(pantryId));
        assertEquals(Arrays.asList("Bandage 1", "Beer 1"), stored(shoppingId));
        // The screen follows the move, leaving only the alcohol header and Beer.
        assertEquals(Arrays.asList(alcohol(), "Beer"), screen());
    }

    /** An empty pantry shows its empty state and has nothing to share or delete; without categories no headers. */
    @Test
    public void emptyPantryAndPantryWithoutCategories() {
        openPantry();
        assertEquals(View.VISIBLE, main.findViewById(R.id.linNoData).getVisibility());
        TestApp.menu(main, R.id.pantryShareOrSendList);
        assertEquals("No Product found to share", TestApp.lastToast());
        TestApp.menu(main, R.id.pantryDeleteAll);
        // An empty pantry answers both menu jobs with a toast and no dialog.
        assertEquals("No Product found to delete", TestApp.lastToast());
        AppPref.setEnableCategories(main, false);
        stock(pantryId, "Vodka", "Bandage", "Beer");
        // Leaving for the shopping list and coming back rebuilds the pantry with the new setting
        // and the stocked rows.
        TestApp.drawerItem(main, main.getString(R.string.drawerTitleShoppingList));
        openPantry();
        // Without categories the items show as plain names sorted alphabetically, with no headers.
        assertEquals(Arrays.asList("Bandage", "Beer", "Vodka"), screen());
        Activity editor = edit("Bandage");
        click(editor.findViewById(R.id.btnDelete));
        TestApp.dialogOk();
        saved(editor);
        // Deleting still works without headers.
        assertEquals(Arrays.asList("Beer", "Vodka"), screen());
    }
}
