/*
 * Exercises several lists of each kind through MainActivity's menus, its spinner and the
 * manage-lists screen. Results are checked in the spinner, the selected-list ids in AppPref and
 * the DAOs. listId takes the kinds as numbers, which the tests pair as 1 for shopping, 2 for to-do
 * and 3 for pantry. Each helper runs the main looper before reading the screen. The manage-screen
 * tests call TestApp.returnResult with the manage activity before checking main.
 */
package com.lanletec.myshopping.list;

import static com.lanletec.myshopping.list.TestApp.click;
import static com.lanletec.myshopping.list.TestApp.db;
import static com.lanletec.myshopping.list.TestApp.dialogOk;
import static com.lanletec.myshopping.list.TestApp.dialogText;
import static com.lanletec.myshopping.list.TestApp.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.view.MainActivity;
import com.lanletec.myshopping.list.databinding.RowSpinnerItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Several lists of each kind (shopping, pantry, to-do): switch, create, delete, manage. */
@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {

    @Test
    public void switchShoppingListShowsItsItemsAndIsRememberedAtNextStart() {
        MainActivity main = TestApp.firstLaunch();
        // Milk goes into the default list and Bread into Weekend, which the create dialog has just
        // made active.
        add(main, "Milk");
        menu(main, R.id.shopCreateNewList);
        dialogText("Weekend");
        add(main, "Bread");

        pick(main, "Shopping List");
        // Picking a list stores its id as the selected shopping list.
        assertEquals(listId(1, "Shopping List"), AppPref.getSelectedShoppingListId(main));
        assertTrue(shown(main).contains("Milk"));
        assertFalse(shown(main).contains("Bread"));
        pick(main, "Weekend");
        assertTrue(shown(main).contains("Bread"));
        assertFalse(shown(main).contains("Milk"));

        // Launches again from the launcher intent within the same test, following started
        // activities for 500 ms and then 5000 ms. The stored data carries over, so Weekend is
        // selected again.
        Activity again = AppStart.run(AppStart.run(AppStart.launch(), 500), 5000);
        assertEquals("Weekend", selected(again).getName());
        assertTrue(shown(again).contains("Bread"));
    }

    @Test
    public void createPantryListMakesItActiveAndRefusesATakenName() {
        MainActivity main = TestApp.firstLaunch();
        TestApp.drawerItem(main, "Pantry List");
        add(main, "Rice");
        menu(main, R.id.pantryCreateNewList);
        dialogText("Cellar");
        // The new pantry list is added after the default one and becomes the selected list, with
        // none of the other list's rows.
        assertEquals(Arrays.asList("Pantry List", "Cellar"), spinnerNames(main));
        assertEquals("Cellar", selected(main).getName());
        assertEquals(listId(3, "Cellar"), AppPref.getSelectedPantryListId(main));
        assertFalse(shown(main).contains("Rice"));

        menu(main, R.id.pantryCreateNewList);
        dialogText("cellar");
        // The lowercase duplicate is refused, so the pantry kind still has two lists.
        assertEquals("List name is all ready exist", TestApp.lastToast());
        assertEquals(2, db().spinnerListDao().getAllTypeList(3).size());
    }

    /** Each screen checks names against its own kind only, ignoring case. */
    @Test
    public void todoListNamesAreUniqueWithinTheirKind() {
        MainActivity main = TestApp.firstLaunch();
        TestApp.drawerItem(main, "To-Do List");
        menu(main, R.id.todoCreateNewList);
        dialogText("to-do list");
        assertEquals("List name is all ready exist", TestApp.lastToast());
        menu(main, R.id.todoCreateNewList);
        // "Pantry List" is accepted as a to-do name, because only to-do names are compared.
        dialogText("Pantry List");
        assertEquals(Arrays.asList("To-Do List", "Pantry List"), spinnerNames(main));
        assertEquals("Pantry List", selected(main).getName());
        assertEquals(listId(2, "Pantry List"), AppPref.getSelectedTodoListId(main));
    }

    @Test
    public void deleteTodoListTakesItsItemsAndActivatesTheRemainingList() {
        MainActivity main = TestApp.firstLaunch();
        TestApp.drawerItem(main, "To-Do List");
        add(main, "Call mom");
        menu(main, R.id.todoCreateNewList);
        dialogText("Work");
        add(main, "Report");
        // Work's id is kept so its items can be checked after the list is gone.
        String work = listId(2, "Work");

        // Deletes the active list, Work. The default to-do list becomes active and still shows its
        // item.
        menu(main, R.id.todoDeleteList);
        dialogOk();
        assertEquals(Arrays.asList("To-Do List"), spinnerNames(main));
        assertEquals(listId(2, "To-Do List"), AppPref.getSelectedTodoListId(main));
        assertTrue(shown(main).contains("Call mom"));
        assertEquals(0, db().todoListDao().getAllType(work).size());
    }

    /** The last list of a kind is kept: a default-named one is only emptied, a renamed one is replaced by a default one. */
    @Test
    public void deletingTheLastListFollowsTheLastListRule() {
        MainActivity main = TestApp.firstLaunch();
        add(main, "Milk");
        // The id of the only shopping list before the delete stays the same afterwards, so the
        // list was emptied rather than replaced.
        String shopping = listId(1, "Shopping List");
        menu(main, R.id.shopDeleteList);
        dialogOk();
        assertEquals(Arrays.asList("Shopping List"), spinnerNames(main));
        assertEquals(shopping, listId(1, "Shopping List"));
        assertFalse(shown(main).contains("Milk"));
        assertEquals(0, db().shoppingListDao().getAllSpinnerType(shopping, 1).size());

        TestApp.drawerItem(main, "Pantry List");
        menu(main, R.id.pantryCreateNewList);
        dialogText("Cellar");
        add(main, "Rice");
        String cellar = listId(3, "Cellar");
        // Deleting the default-named Pantry List while Cellar exists simply removes it.
        pick(main, "Pantry List");
        menu(main, R.id.pantryDeleteList);
        dialogOk();
        assertEquals(Arrays.asList("Cellar"), spinnerNames(main));
        assertTrue(shown(main).contains("Rice"));
        // Cellar is now the last list and is not default-named, so deleting it creates a new
        // Pantry List without Rice. Cellar's rows, read with type 3, are gone.
        menu(main, R.id.pantryDeleteList);
        dialogOk();
        assertEquals(Arrays.asList("Pantry List"), spinnerNames(main));
        assertEquals(listId(3, "Pantry List"), AppPref.getSelectedPantryListId(main));
        assertFalse(shown(main).contains("Rice"));
        assertEquals(0, db().shoppingListDao().getAllSpinnerType(cellar, 3).size());
    }

    @Test
    public void manageShoppingListsCreateRenameDeleteShowOnReturn() {
        MainActivity main = TestApp.firstLaunch();
        add(main, "Milk");
        menu(main, R.id.shopManageList);
        Activity manage = AppStart.run(main, 100);
        click(manage.findViewById(R.id.btnAddEdit));
        dialogText("Party");
        // A list created on the manage screen is added after the existing one.
        assertEquals(Arrays.asList("Shopping List", "Party"), rows(manage));
        click(row(manage, 1, R.id.imgEdit));
        // Renaming to another list's name in a different case is refused.
        dialogText("shopping list");
        assertEquals("List name is all ready exist", TestApp.lastToast());
        click(row(manage, 1, R.id.imgEdit));
        dialogText("BBQ");
        // Deletes Shopping List together with its Milk, leaving only BBQ.
        click(row(manage, 0, R.id.imgDelete));
        dialogOk();
        assertEquals(Arrays.asList("BBQ"), rows(manage));
        click(manage.findViewById(R.id.imgBack));
        // After the result is passed back, main's spinner shows only BBQ and selects it, and no
        // shopping items remain.
        TestApp.returnResult(main, manage);

        assertEquals(Arrays.asList("BBQ"), spinnerNames(main));
        assertEquals("BBQ", selected(main).getName());
        assertFalse(shown(main).contains("Milk"));
        assertEquals(0, db().shoppingListDao().getAll().size());
    }

    /** Deleting to-do lists on the manage screen takes their to-dos; the to-do screen then shows what is left. */
    @Test
    public void manageTodoListsDeleteTakesTheirTodos() {
        MainActivity main = TestApp.firstLaunch();
        TestApp.drawerItem(main, "To-Do List");
        add(main, "Call mom");
        menu(main, R.id.todoCreateNewList);
        dialogText("Work");
        add(main, "Report");
        String work = listId(2, "Work");
        String todo = listId(2, "To-Do List");
        menu(main, R.id.todoManageList);
        Activity manage = AppStart.run(main, 100);
        // Row 1 is Work, and deleting it removes its to-dos. Deleting the then-last default list
        // empties it but keeps it as the only row.
        click(row(manage, 1, R.id.imgDelete));
        dialogOk();
        assertEquals(0, db().todoListDao().getAllType(work).size());
        click(row(manage, 0, R.id.imgDelete));
        dialogOk();
        assertEquals(Arrays.asList("To-Do List"), rows(manage));
        assertEquals(0, db().todoListDao().getAllType(todo).size());
        click(manage.findViewById(R.id.imgBack));
        TestApp.returnResult(main, manage);

        assertEquals(Arrays.asList("To-Do List"), spinnerNames(main));
        assertEquals("To-Do List", selected(main).getName());
        assertFalse(shown(main).contains("Call mom"));
    }

    /** The manage screen's last-list rule: a renamed last list is replaced by a default one, a default one is only emptied. */
    @Test
    public void manageLastPantryListFollowsTheLastListRule() {
        MainActivity main = TestApp.firstLaunch();
        TestApp.drawerItem(main, "Pantry List");
        add(main, "Rice");
        menu(main, R.id.pantryManageList);
        Activity manage = AppStart.run(main, 100);
        // Renamed to Larder, the only list is no longer default-named, so deleting it replaces it
        // with a new Pantry List and removes Rice.
        click(row(manage, 0, R.id.imgEdit));
        dialogText("Larder");
        click(row(manage, 0, R.id.imgDelete));
        dialogOk();
        assertEquals(Arrays.asList("Pantry List"), rows(manage));
        assertEquals(0, db().shoppingListDao().getAll().size());
        String replacement = listId(3, "Pantry List");
        // Deleting the default-named replacement keeps its id, so it was only emptied.
        click(row(manage, 0, R.id.imgDelete));
        dialogOk();
        assertEquals(replacement, listId(3, "Pantry List"));
        click(manage.findViewById(R.id.imgBack));
        TestApp.returnResult(main, manage);

        assertEquals(Arrays.asList("Pantry List"), spinnerNames(main));
        // Compared by id, which shows the selected list is the same replacement row and not one
        // with the same name.
        assertEquals(replacement, selected(main).getId());
        assertFalse(shown(main).contains("Rice"));
    }

    /**
     * Adds an item by typing a name and tapping imgRight. Running 200 ms of looper lets the new
     * row appear.
     */
    private static void add(MainActivity main, String name) {
        ((EditText) main.findViewById(R.id.etSearch)).setText(name);
        click(main.findViewById(R.id.imgRight));
        AppStart.run(main, 200);
    }

    private static void pick(MainActivity main, String name) {
        // Selects the list by the index of its name in spinner order.
        spinner(main).setSelection(spinnerNames(main).indexOf(name));
        AppStart.run(main, 100);
    }

    /**
     * Returns the id of the list with that type and exact name, or null when none matches, so
     * tests can compare ids before and after a delete.
     */
    private static String listId(int type, String name) {
        for (SpinnerRowModel list : db().spinnerListDao().getAllTypeList(type)) {
            if (list.getName().equals(name)) {
                return list.getId();
            }
        }
        return null;
    }

    /** The list names on the manage-lists screen. */
    private static List<String> rows(Activity manage) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = manage.findViewById(R.id.recycler);
        AppStart.run(manage, 100);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Reads each name from the row's data binding model. DataBindingUtil.getBinding looks
            // for a bound layout's root, and row() returns the item view itself when its id is
            // linMain.
            names.add(((RowSpinnerItemBinding) DataBindingUtil.getBinding(row(manage, i, R.id.linMain))).getRowModel().getName());
        }
        return names;
    }

    /**
     * Runs the looper so the view holder exists. Returns the item view itself when its id is the
     * one asked for, and otherwise the child with that id.
     */
    private static View row(Activity manage, int position, int id) {
        AppStart.run(manage, 100);
        View row = ((RecyclerView) manage.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
        return row.getId() == id ? row : row.findViewById(id);
    }

    private static Spinner spinner(Activity main) {
        return main.findViewById(R.id.spinner);
    }

    private static SpinnerRowModel selected(Activity main) {
        return (SpinnerRowModel) spinner(main).getSelectedItem();
    }

    /**
     * Names in spinner order, read from the adapter's SpinnerRowModel items.
     */
    private static List<String> spinnerNames(Activity main) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner(main).getCount(); i++) {
            names.add(((SpinnerRowModel) spinner(main).getItemAtPosition(i)).getName());
        }
        return names;
    }

    /** The texts the list screen shows in its rows. */
    private static List<String> shown(Activity activity) {
        // Only rows of the recycler inside frameContainer count, which keeps other recyclers on
        // screen out of the result.
        AppStart.run(activity, 100);
        List<String> texts = new ArrayList<>();
        texts(activity.findViewById(R.id.frameContainer).findViewById(R.id.recycler), texts);
        return texts;
    }

    private static void texts(View view, List<String> texts) {
        // isShown skips views hidden directly or through an ancestor.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
