/*
 * Drives the shopping list screen the way a user would, starting each test from the MainActivity
 * that TestApp.firstLaunch leaves. Tests type into and tap views, then check both what the
 * RecyclerView shows and what the Room DAOs reached through db() have stored. Screen state is read
 * back as strings: rows() flattens each list row into its visible texts joined by "|", and
 * summary() does the same for the summary bar. Catalogue prices are written straight to the
 * database with price() before items are added. reopen() replaces the activity, so a state seen
 * after it comes from storage or preferences rather than from memory.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static com.lanletec.myshopping.list.TestApp.dialogOk;
import static com.lanletec.myshopping.list.TestApp.menu;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.view.EditItemActivity;
import com.lanletec.myshopping.list.appBase.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The shopping list screen's jobs (issue 5), from MainActivity as the start-up leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {

    /**
     * Replaced by reopen(), so the helpers read the screen through this field instead of keeping
     * their own reference to the activity.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Every test starts from this state, and the assertions rely on it, for instance on Milk
        // being in the catalogue under Dairy.
        main = TestApp.firstLaunch();
    }

    // The stored list shows under category headers, checked rows last, with the summary.
    @Test
    public void storedListShowsUnderHeadersWithCheckedSectionAndSummary() {
        // Prices go into the catalogue before the items are added, so the rows pick them up; Zzfoo
        // has no catalogue price and shows none.
        price("Milk", "2.00");
        price("Apples", "1.25");
        add("Milk");
        add("Apples");
        // Adding Apples twice gives two separate rows of quantity 1, not one row of quantity 2, as
        // the expected list shows.
        add("Apples");
        add("Zzfoo");
        ShoppingRowModel milk = stored("Milk").get(0);
        // Status 1 is written straight to the database and the screen is reopened, so the checked
        // section below comes from the stored status alone.
        milk.setStatus(1);
        db().shoppingListDao().update(milk);
        reopen();
        // A category header reads as one text, while the checked header reads as three: its title
        // and its two actions.
        assertEquals(asList("Fruit and vegetables", "Apples|1|$1.25", "Apples|1|$1.25", "Uncategorised", "Zzfoo|1",
                "Checked items|Uncheck all|Delete all", "Milk|1|$2.00"), rows());
        // The list total counts checked rows too: 2.00 + 1.25 + 1.25 = 4.50 over four rows, while
        // the cart holds only Milk at 2.00; Zzfoo has no price and adds nothing.
        assertEquals(asList("Item in list 4", "List total 4.50", "Item in cart 1", "Cart total 2.00"), summary());
    }

    // Settings: no category headers when grouping is off; the summary bar hides. The first
    // row, with no header above it, can be deleted in its editor.
    @Test
    public void groupingOffDropsHeadersAndHiddenSummaryBarIsGone() {
        add("Milk");
        add("Apples");
        // Both settings are written before reopen(), so the new activity is built with them.
        AppPref.setEnableCategories(main, false);
        AppPref.setHideSummaryBar(main, true);
        reopen();
        // Without headers the rows come in name order, Apples before Milk, even though Milk was
        // added first.
        assertEquals(asList("Apples|1", "Milk|1"), rows());
        assertEquals(View.GONE, main.findViewById(R.id.linSummaryBar).getVisibility());
        Activity edit = open("Apples");
        click(edit.findViewById(R.id.btnDelete));
        dialogOk();
        // Hands the editor's result back to main, after which the deleted Apples row is gone.
        TestApp.returnResult(main, edit);
        assertEquals(asList("Milk|1"), rows());
    }

    // A typed new name goes under "Uncategorised" and into the catalogue; the box clears.
    @Test
    public void typedNewNameIsAddedUncategorisedAndToCatalogue() {
        add("Zzfoo");
        assertEquals(asList("Uncategorised", "Zzfoo|1"), rows());
        // The search box is emptied after a successful add.
        assertEquals("", search().getText().toString());
        // The new name becomes exactly one catalogue entry, and one shopping row points at it.
        assertEquals(1, db().categoryProductListDao().getNameExistCount("Zzfoo"));
        assertEquals(1, stored("Zzfoo").size());
        assertEquals(1, db().categoryProductListDao().getDetailByName("Zzfoo").getCategoryId());
    }

    // Rules: a known product keeps its category and price; blank text adds nothing.
    @Test
    public void typedKnownNameKeepsCategoryAndPriceBlankAddsNothing() {
        price("Milk", "2.00");
        // The catalogue size before the add shows that adding a known name reuses its entry
        // instead of creating another.
        int products = db().categoryProductListDao().getTotalCount();
        add("Milk");
        assertEquals(asList("Dairy", "Milk|1|$2.00"), rows());
        assertEquals(products, db().categoryProductListDao().getTotalCount());
        // For whitespace-only text there is still one stored row, and the screen still shows just
        // the Dairy header and Milk.
        add("   ");
        assertEquals(1, db().shoppingListDao().getAll().size());
        assertEquals(2, rows().size());
    }

    // Suggestions while typing; tapping one adds it.
    @Test
    public void suggestionTapAddsTheProduct() {
        search().setText("Butt");
        // Lets the text change be handled so that the suggestion list is filled before it is read.
        TestApp.idle();
        RecyclerView suggestions = main.findViewById(R.id.recyclerSearch);
        AppStart.run(main, 100);
        assertEquals("Butter", texts(suggestions.findViewHolderForAdapterPosition(0).itemView).get(0));
        // Tapping the first suggestion adds Butter under its category and hides the suggestion
        // list.
        click(suggestions.findViewHolderForAdapterPosition(0).itemView);
        AppStart.run(main, 100);
        assertEquals(asList("Dairy", "Butter|1"), rows());
        assertEquals(View.GONE, suggestions.getVisibility());
    }

    // Rules: names that start with the text come before those containing it; disabled categories give none.
    @Test
    public void suggestionsRankPrefixFirstAndSkipDisabledCategories() {
        search().setText("milk");
        TestApp.idle();
        // Matching ignores case: "milk" finds Milk, which starts with the text, ahead of Coconut
        // milk and Soy milk, which only contain it.
        assertEquals(asList("Milk", "Coconut milk", "Soy milk"), suggestionNames());
        // The category stored under this id is disabled; after that Milk is no longer suggested,
        // while the two other names still are.
        CategoryRowModel dairy = db().categoryListDao().getDetail(1907);
        dairy.setIsEnable(0);
        db().categoryListDao().update(dairy);
        search().setText("mil");
        TestApp.idle();
        assertEquals(asList("Coconut milk", "Soy milk"), suggestionNames());
    }

    // The clear button empties the box and the suggestions.
    @Test
    public void clearEmptiesSearchBoxAndSuggestions() {
        search().setText("Milk");
        TestApp.idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.recyclerSearch).getVisibility());
        // The close button empties the box and hides both the suggestion list and linOtherMenu
        // without adding anything.
        click(main.findViewById(R.id.imgClose));
        assertEquals("", search().getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerSearch).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linOtherMenu).getVisibility());
        assertEquals(0, db().shoppingListDao().getAll().size());
    }

    // The purchase history re-adds selected items and deletes a row.
    @Test
    public void historyReaddsSelectedItemsAndDeletesRows() {
        add("Milk");
        add("Zzfoo");
        // The list is emptied first to show that the history outlives the shopping rows.
        menu(main, R.id.shopDeleteAll);
        dialogOk();
        assertEquals(0, rows().size());
        click(main.findViewById(R.id.imgHistory));
        Dialog history = AppStart.showingDialog();
        RecyclerView list = history.findViewById(R.id.recyclerList);
        // History entries come in the order the items were added.
        assertEquals(asList("Milk", "Zzfoo"), names(list));
        // OK is hidden before any entry is selected.
        assertEquals(View.GONE, history.findViewById(R.id.btnOk).getVisibility());
        // Only the second entry, Zzfoo, is selected, so OK re-adds Zzfoo alone.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgCheck));
        click(history.findViewById(R.id.btnOk));
        AppStart.run(main, 100);
        assertEquals(asList("Uncategorised", "Zzfoo|1"), rows());

        // History is opened again; the assertions below still read list, the RecyclerView found on
        // the first opening.
        click(main.findViewById(R.id.imgHistory));
        // Deleting the first entry, Milk, removes it both from the shown history and from storage,
        // leaving one stored entry.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        assertEquals(asList("Zzfoo"), names(list));
        assertEquals(1, db().historyProductListDao().getAll().size());
    }

    // Checking moves the row to "Checked items" and into the cart; unchecking moves it back.
    @Test
    public void checkAndUncheckMoveTheRowAndAreStored() {
        price("Milk", "2.00");
        add("Milk");
        add("Apples");
        // Checking Milk moves it under Checked items and drops the Dairy header, which has no
        // unchecked rows left.
        click(rowView("Milk").findViewById(R.id.imgCheck));
        assertEquals(asList("Fruit and vegetables", "Apples|1", "Checked items|Uncheck all|Delete all", "Milk|1|$2.00"), rows());
        // Apples has no price, so the list total is Milk's 2.00 alone, and the cart shows the same
        // amount.
        assertEquals(asList("Item in list 2", "List total 2.00", "Item in cart 1", "Cart total 2.00"), summary());
        assertEquals(1, stored("Milk").get(0).getStatus());
        click(rowView("Milk").findViewById(R.id.imgCheck));
        // Unchecking puts Milk back under Dairy, and the Dairy section comes before Fruit and
        // vegetables again.
        assertEquals(asList("Dairy", "Milk|1|$2.00", "Fruit and vegetables", "Apples|1"), rows());
        assertEquals("Item in cart 0", summary().get(2));
        assertEquals(0, stored("Milk").get(0).getStatus());
    }

    // Check all / uncheck all from the menu and the header; the header's delete all.
    @Test
    public void checkAllUncheckAllAndDeleteChecked() {
        add("Milk");
        add("Butter");
        add("Apples");
        menu(main, R.id.shopCheckAll);
        // With all three items checked only the checked section remains, its rows in name order.
        assertEquals(asList("Checked items|Uncheck all|Delete all", "Apples|1", "Butter|1", "Milk|1"), rows());
        assertEquals(3, countStatus(1));
        menu(main, R.id.shopUncheckAll);
        assertEquals(asList("Dairy", "Butter|1", "Milk|1", "Fruit and vegetables", "Apples|1"), rows());
        assertEquals(0, countStatus(1));
        menu(main, R.id.shopCheckAll);
        // The header's Uncheck all does what the menu did: no stored row stays checked, and the
        // five rows are Dairy, Butter, Milk, Fruit and vegetables, Apples.
        click(rowView("Checked items").findViewById(R.id.txtUnCheckAll));
        assertEquals(0, countStatus(1));
        assertEquals(5, rows().size());

        click(rowView("Milk").findViewById(R.id.imgCheck));
        click(rowView("Apples").findViewById(R.id.imgCheck));
        // Delete all on the checked header, after confirmation, removes only Milk and Apples;
        // Butter stays both on screen and in storage.
        click(rowView("Checked items").findViewById(R.id.txtDeleteAll));
        dialogOk();
        assertEquals(asList("Dairy", "Butter|1"), rows());
        assertEquals(1, db().shoppingListDao().getAll().size());
    }

    // Delete all after a confirmation; an empty list has nothing to delete.
    @Test
    public void deleteAllAfterConfirmationAndMessageWhenEmpty() {
        add("Milk");
        add("Zzfoo");
        menu(main, R.id.shopDeleteAll);
        dialogOk();
        assertEquals(0, rows().size());
        assertEquals(0, db().shoppingListDao().getAll().size());
        // On the now empty list the same menu action reports through this toast that there is
        // nothing to delete.
        menu(main, R.id.shopDeleteAll);
        assertEquals("No Product found to delete", TestApp.lastToast());
    }

    // Share sends the list as text grouped by category; an empty list has nothing to share.
    @Test
    public void shareSendsTextGroupedByCategoryAndMessageWhenEmpty() {
        menu(main, R.id.shopShareOrSendList);
        assertEquals("No Product found to share", TestApp.lastToast());
        price("Milk", "2.00");
        add("Milk");
        add("Apples");
        menu(main, R.id.shopShareOrSendList);
        // Sharing starts a chooser that wraps an ACTION_SEND intent, so the text is read from the
        // wrapped intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Each category gives its name, a line of 20 asterisks and one "-> name quantity price"
        // line per item, with a blank line before the next category; Apples has no price, so its
        // line ends at the quantity.
        assertEquals("\nDairy\n********************\n-> Milk 1 $2.00\n\nFruit and vegetables\n********************\n-> Apples 1\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Edit every field of an item; the list shows it, also after reopening. An item whose
    // history entry was deleted leaves the other entries as they are.
    @Test
    public void editItemChangesShowOnListAndSurviveReopening() {
        add("Milk");
        add("Apples");
        click(main.findViewById(R.id.imgHistory));
        RecyclerView history = AppStart.showingDialog().findViewById(R.id.recyclerList);
        assertEquals(asList("Milk", "Apples"), names(history));
        // Milk's history entry is removed before Milk is edited, and Apples' entry must survive
        // the edit.
        click(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        AppStart.showingDialog().cancel();
        Activity edit = open("Milk");
        ((EditText) edit.findViewById(R.id.etName)).setText("Oat milk");
        // Quantity goes from 1 up twice and down once, ending at 2; 2 × 1.50 gives the $3.00 total
        // checked below.
        click(edit.findViewById(R.id.imgAdd));
        click(edit.findViewById(R.id.imgAdd));
        click(edit.findViewById(R.id.imgRemove));
        select(edit, R.id.spinnerUnitType, "l");
        ((EditText) edit.findViewById(R.id.etUnitPrice)).setText("1.50");
        select(edit, R.id.spinnerCategory, "Drinks");
        ((EditText) edit.findViewById(R.id.etNotes)).setText("cold");
        assertEquals("$3.00", ((TextView) edit.findViewById(R.id.textListTotal)).getText().toString());
        click(edit.findViewById(R.id.btnAddEdit));
        TestApp.returnResult(main, edit);
        // An edited row shows the quantity with its unit, then the price followed by " - " and the
        // note.
        List<String> expected = asList("Drinks", "Oat milk|2 l|$3.00 - cold", "Fruit and vegetables", "Apples|1");
        assertEquals(expected, rows());
        assertEquals("List total 3.00", summary().get(1));
        // After the edit the first history entry is still Apples, so editing an item that has no
        // history entry did not put one at the front.
        assertEquals("Apples", main.listProductHistory.get(0).getName());
        // Reopening must show the same rows, so every edited field was stored.
        reopen();
        assertEquals(expected, rows());
    }

    // Rules: quantity stays above zero; the coupon and the sales tax change the totals; a new
    // category can be made there; a blank name is refused.
    @Test
    public void editRulesQuantityCouponTaxNewCategoryBlankName() {
        // A sales tax of 10.00 is set before the editor opens; the totals below do not include it
        // until the tax box is ticked.
        AppPref.setSalesTax(main, "10.00");
        price("Milk", "10.00");
        add("Milk");
        Activity edit = open("Milk");
        // Removing at quantity 1 leaves the quantity at 1.
        click(edit.findViewById(R.id.imgRemove));
        assertEquals("1", ((EditText) edit.findViewById(R.id.etUnit)).getText().toString());
        click(edit.findViewById(R.id.imgAddCategory));
        // A category made through the editor's dialog is selected in the spinner straight away.
        TestApp.dialogText("Garden");
        assertEquals("Garden", ((Spinner) edit.findViewById(R.id.spinnerCategory)).getSelectedItem());
        // A flat coupon of 2 is entered next: 10.00 - 2 = 8.00.
        click(edit.findViewById(R.id.imgCheckCoupon));
        ((EditText) edit.findViewById(R.id.etCouponAmount)).setText("2");
        assertEquals("$8.00", ((TextView) edit.findViewById(R.id.textListTotal)).getText().toString());
        // With the coupon type switched to %, the same 2 becomes a percentage: 10.00 - 0.20 =
        // 9.80.
        select(edit, R.id.spinnerCoupon, "%");
        assertEquals("$9.80", ((TextView) edit.findViewById(R.id.textListTotal)).getText().toString());
        // Ticking tax adds 10% to the discounted price: 9.80 + 0.98 = 10.78.
        click(edit.findViewById(R.id.imgCheckTax));
        assertEquals("$10.78", ((TextView) edit.findViewById(R.id.textListTotal)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("  ");
        // A whitespace-only name is refused with a toast, and the editor stays open.
        click(edit.findViewById(R.id.btnAddEdit));
        assertEquals("Please enter valid name", TestApp.lastToast());
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.etName)).setText("Milk");
        click(edit.findViewById(R.id.btnAddEdit));
        TestApp.returnResult(main, edit);
        // The row moves under the new Garden category with the discounted, taxed price.
        assertEquals(asList("Garden", "Milk|1|$10.78"), rows());
        assertEquals("List total 10.78", summary().get(1));
        // The tax flag, coupon flag and coupon type are all stored on the row.
        ShoppingRowModel milk = stored("Milk").get(0);
        assertEquals(1, milk.getIsTax());
        assertEquals(1, milk.getIsCoupon());
        assertEquals("%", milk.getCouponType());
    }

    // Delete in the editor after a confirmation; the move/copy list and the checked header follow.
    @Test
    public void deleteInEditorRemovesRowAndKeepsListsRight() {
        add("Milk");
        add("Butter");
        add("Apples");
        // Both Milk and Butter are checked, so the deletion happens inside the checked section.
        click(rowView("Milk").findViewById(R.id.imgCheck));
        click(rowView("Butter").findViewById(R.id.imgCheck));
        Activity edit = open("Butter");
        click(edit.findViewById(R.id.btnDelete));
        dialogOk();
        TestApp.returnResult(main, edit);
        // Butter leaves both the checked section and storage; Dairy has no header because its only
        // remaining row, Milk, is checked.
        assertEquals(asList("Fruit and vegetables", "Apples|1", "Checked items|Uncheck all|Delete all", "Milk|1"), rows());
        assertTrue(stored("Butter").isEmpty());
        click(rowView("Apples").findViewById(R.id.imgCheck));
        // Once Apples is checked too, no unchecked section remains, only the checked header.
        assertEquals(asList("Checked items|Uncheck all|Delete all", "Apples|1", "Milk|1"), rows());
        menu(main, R.id.shopMoveCopyItem);
        // The move/copy dialog lists Milk and Apples and no longer Butter.
        assertEquals(asList("Milk", "Apples"), names(AppStart.showingDialog().findViewById(R.id.recyclerList)));
    }

    // Copy and move selected items to another list; moved ones leave this list.
    @Test
    public void copyAndMoveSelectedItemsToAnotherList() {
        // Creating a list selects it, so the id read next is Party's and the two adds after it go
        // into Party.
        menu(main, R.id.shopCreateNewList);
        TestApp.dialogText("Party");
        String party = AppPref.getSelectedShoppingListId(main);
        add("Milk");
        add("Apples");
        // Weekly becomes the selected list, and Butter and Zzfoo go into it.
        menu(main, R.id.shopCreateNewList);
        TestApp.dialogText("Weekly");
        add("Butter");
        add("Zzfoo");

        menu(main, R.id.shopMoveCopyItem);
        Dialog products = AppStart.showingDialog();
        RecyclerView list = products.findViewById(R.id.recyclerList);
        // The move/copy dialog lists only the current list's items.
        assertEquals(asList("Butter", "Zzfoo"), names(list));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgCheck));
        // Copy opens a second dialog that lists the target lists.
        click(products.findViewById(R.id.btnCopy));
        Dialog targets = AppStart.showingDialog();
        RecyclerView lists = targets.findViewById(R.id.recyclerList);
        AppStart.run(main, 100);
        // The target is found by name rather than by a fixed position, because the test does not
        // fix the order of the lists.
        int partyPos = names(lists).indexOf("Party");
        click(lists.findViewHolderForAdapterPosition(partyPos).itemView.findViewById(R.id.imgCheck));
        click(targets.findViewById(R.id.btnOk));
        // Party now holds its own Apples and Milk plus a copy of Butter. The current list keeps
        // its four rows: two headers, Butter and Zzfoo.
        assertEquals(asList("Apples", "Butter", "Milk"), namesIn(party));
        assertEquals(4, rows().size());

        // The dialogs and RecyclerViews found above are read again for the move.
        menu(main, R.id.shopMoveCopyItem);
        // Position 1 is Zzfoo.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgCheck));
        click(products.findViewById(R.id.btnMove));
        AppStart.run(main, 100);
        // The same variable now holds the position of the Pantry List target.
        partyPos = names(lists).indexOf("Pantry List");
        click(lists.findViewHolderForAdapterPosition(partyPos).itemView.findViewById(R.id.imgCheck));
        click(targets.findViewById(R.id.btnOk));
        AppStart.run(main, 100);
        // The moved Zzfoo leaves this list together with its Uncategorised header, and it is the
        // only item in the pantry list.
        assertEquals(asList("Dairy", "Butter|1"), rows());
        assertEquals(asList("Zzfoo"), namesIn(AppPref.getSelectedPantryListId(main)));
    }

    // ---- helpers ----

    private EditText search() {
        return main.findViewById(R.id.etSearch);
    }

    /**
     * Types the text and taps imgRight, as a user adds from the search box; the run lets the add
     * finish before the caller reads the screen.
     */
    private void add(String text) {
        search().setText(text);
        click(main.findViewById(R.id.imgRight));
        AppStart.run(main, 100);
    }

    /**
     * Writes the price into the catalogue entry found by exact name, so later adds of that product
     * show it.
     */
    private void price(String product, String price) {
        CategoryProductRowModel model = db().categoryProductListDao().getDetailByName(product);
        model.setPrice(price);
        db().categoryProductListDao().update(model);
    }

    /**
     * Finishes the current activity, starts a new MainActivity and reassigns main, so later
     * helpers read the new screen; anything it shows must come from storage or preferences.
     */
    private void reopen() {
        main.finish();
        main = (MainActivity) AppStart.start(new Intent(main, MainActivity.class));
        AppStart.run(main, 200);
    }

    /** Taps the row and returns the editor it opens. */
    private Activity open(String name) {
        // The tap must leave an EditItemActivity as the activity returned by the run, otherwise
        // the assertion fails.
        click(rowView(name));
        Activity edit = AppStart.run(main, 100);
        assertTrue(edit instanceof EditItemActivity);
        return edit;
    }

    /**
     * Selects the spinner entry whose toString equals item exactly and runs the activity so that
     * its listeners react; fails with an AssertionError if no entry matches.
     */
    private void select(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
                AppStart.run(activity, 100);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Collects the stored shopping rows whose catalogue product has this exact name, from every
     * list rather than only the selected one; rows of the same product are each included.
     */
    private List<ShoppingRowModel> stored(String name) {
        List<ShoppingRowModel> rows = new ArrayList<>();
        for (ShoppingRowModel row : db().shoppingListDao().getAll()) {
            if (db().categoryProductListDao().getDetail(row.getProductId()).getName().equals(name)) rows.add(row);
        }
        return rows;
    }

    /**
     * Counts stored rows with this status across all lists; in these tests 1 is the checked
     * status.
     */
    private int countStatus(int status) {
        int count = 0;
        for (ShoppingRowModel row : db().shoppingListDao().getAll()) if (row.getStatus() == status) count++;
        return count;
    }

    /**
     * Names of the products stored in the list with this spinner id, sorted so that the result
     * does not depend on storage order.
     */
    private List<String> namesIn(String listId) {
        List<String> names = new ArrayList<>();
        for (ShoppingRowModel row : db().shoppingListDao().getAll())
            if (row.getSpinnerId().equals(listId)) names.add(db().categoryProductListDao().getDetail(row.getProductId()).getName());
        Collections.sort(names);
        return names;
    }

    private List<String> suggestionNames() {
        return names(main.findViewById(R.id.recyclerSearch));
    }

    /** The first text of each row of a dialog's or the search's list. */
    private List<String> names(RecyclerView recycler) {
        // Each position is scrolled to before it is read, since RecyclerView only keeps view
        // holders for laid-out rows and findViewHolderForAdapterPosition returns null for the
        // rest.
        AppStart.run(main, 100);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            AppStart.run(main, 100);
            names.add(texts(recycler.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return names;
    }

    /** The rows the list shows: the texts of each row joined by "|". */
    private List<String> rows() {
        // Header rows and item rows are both read, in adapter order.
        RecyclerView recycler = main.findViewById(R.id.recycler);
        AppStart.run(main, 100);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            recycler.scrollToPosition(i);
            AppStart.run(main, 100);
            // Hidden and empty texts are left out, so an item with no price reads as "Apples|1".
            rows.add(String.join("|", texts(recycler.findViewHolderForAdapterPosition(i).itemView)));
        }
        return rows;
    }

    private View rowView(String title) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        List<String> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            // Only the first text is compared, so header titles can be matched too, and the first
            // of two rows with the same name wins; when nothing matches, the error lists all rows.
            if (rows.get(i).split("\\|")[0].equals(title)) {
                recycler.scrollToPosition(i);
                AppStart.run(main, 100);
                return recycler.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + title + " in " + rows);
    }

    /**
     * The summary texts come back in layout order: items in list, list total, items in cart, cart
     * total.
     */
    private List<String> summary() {
        return texts(main.findViewById(R.id.linSummaryBar));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * Walks the view tree depth first, in child order.
     */
    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden sections
        // never appear in the texts.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, such as EditText or Button, but a view with empty text
        // adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
