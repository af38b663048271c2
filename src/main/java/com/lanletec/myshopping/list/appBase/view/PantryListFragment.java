/*
 * Shows the products of the selected pantry list in a RecyclerView and lets the user check them,
 * copy checked rows to another list, edit, delete and share them, and manage lists. fillData reads
 * rows on a background thread and fills in product, list and category details. On the main thread
 * it then rebuilds model's list, adding a category header row (empty name, view type 1) before the
 * first item of each category when categories are enabled, and keeps the list sorted by category
 * name and then item name. PantryCatListSingleton holds the category names that already have a
 * header, so it is cleared whenever model's list is rebuilt or emptied. The host MainActivity's
 * listPantryProduct and listProductHistory are kept in step with edits made here. Results from the
 * manage and edit screens come back through onActivityResult into updateListModel.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.adapter.ShoppingAdapter;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.BackgroundAsync;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.OnAsyncBackground;
import com.lanletec.myshopping.list.appBase.utils.PantryCatListSingleton;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.FragmentPantryListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fills in the BaseFragmentRecyclerBinding hooks. setBinding creates binding, model, context and
 * db, which every other method here reads, so it has to run before them.
 */
public class PantryListFragment extends BaseFragmentRecyclerBinding {

    /**
     * Keys under which newInstance stores its two strings in the fragment's arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds the single row list the adapter is built on, with item rows and header rows mixed,
     * plus the empty-state texts and loading flag that notifyAdapter reads.
     */
    private ShoppingListModel model;
    private FragmentPantryListBinding binding;
    private ShoppingAdapter adapter;
    /**
     * Taken from getActivity() in setBinding and used for database, preference and toast calls,
     * including calls from background work.
     */
    private Context context;
    private AppDataBase db;

    /**
     * Scratch values written for each item row while shareShoppingList builds its text; each loop
     * pass overwrites them.
     */
    String quantityAndUnitLabel="", priceLabel="";
    public PantryListFragment() {
        // Required empty public constructor
    }

    /**
     * Puts param1 and param2 into the arguments Bundle under ARG_PARAM1 and ARG_PARAM2 and returns
     * the new fragment.
     */
    @SuppressWarnings("unused")
    public static PantryListFragment newInstance(String param1, String param2) {
        PantryListFragment fragment = new PantryListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        // binding is only assigned in setBinding, so this returns a usable view only after that
        // call.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pantry_list, container, false);
        model = new ShoppingListModel();
        // Starts with an empty list so the adapter from setRecycler and the no-data view have a
        // non-null list before fillData delivers rows.
        model.setArrayList(new ArrayList<ShoppingRowModel>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText("No pantry product");
        model.setNoDataDetail("Please add your pantry products");
        // Binds the model to the layout so the empty-state icon and texts set above can be
        // displayed.
        binding.setRowModel(model);

        context = getActivity();
        db = AppDataBase.getAppDatabase(context);

        // The singleton outlives this fragment, so category names left by an earlier instance are
        // dropped here; otherwise checkCategoryHeaderAndAddItem would find them and skip their
        // headers.
        PantryCatListSingleton.getInstance().clearToArray();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates the pantry menu through the activity's inflater after super has run; the item
        // ids are handled in onOptionsItemSelected.
        getActivity().getMenuInflater().inflate(R.menu.menu_pantry, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled item returns true; any other id falls through to super.
        switch (item.getItemId()) {

            case R.id.pantryCreateNewList:
                addNewSpinnerList();
                return true;

            case R.id.pantryShareOrSendList:
                shareOrSendList();
                return true;

            case R.id.pantryDeleteAll:
                deleteAllProductsDialog();
                return true;

            case R.id.pantryManageList:
                openManageActivity();
                return true;

            case R.id.pantryMoveCopyItem:
                // The copy/move dialog lives on MainActivity; with any other host the item is
                // still consumed but nothing happens.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showCopyOrMoveProductDialog(true);
                }
                return true;

            case R.id.pantryDeleteList:
                deleteList();
                return true;

        }
        return super.onOptionsItemSelected(item);

    }

    private void shareOrSendList() {

        // Sharing and sending both go through the same text builder.
        shareShoppingList();
    }

    private void shareShoppingList() {

        StringBuilder stringBuilder = new StringBuilder();

        // An empty list only shows a toast, and no background work is started.
        if (model.getArrayList().size() > 0) {

            // The text is built off the main thread and passed to AppConstants.shareText in
            // onPostExecute, once the loop has finished.
            new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void doInBackground() {

                    for (int i = 0; i < model.getArrayList().size(); i++) {

                        // Rows with a name are products. Rows with an empty name are the category
                        // headers added by checkCategoryHeaderAndAddItem.
                        if (!TextUtils.isEmpty(model.getArrayList().get(i).getName())) {

                            quantityAndUnitLabel = model.getArrayList().get(i).getQuantityAndUnitLabel();
                            priceLabel = model.getArrayList().get(i).getPriceLabel(context);

                            stringBuilder.append("-> ");
                            stringBuilder.append(model.getArrayList().get(i).getName());
                            // An empty or blank label is left out together with its leading space,
                            // so an item with neither label gives just "-> Milk".
                            if (quantityAndUnitLabel.trim().length() > 0) {
                                stringBuilder.append(" ");
                                stringBuilder.append(quantityAndUnitLabel);
                            }

                            if (priceLabel.trim().length() > 0) {
                                stringBuilder.append(" ");
                                stringBuilder.append(priceLabel);
                            }
                            stringBuilder.append("\n");

                        } else {

                            // A header becomes a blank line, the category name and a line of
                            // asterisks. For example, a Dairy header followed by Milk with label
                            // "2 l" yields "\nDairy\n********************\n-> Milk 2 l\n".
                            stringBuilder.append("\n");
                            stringBuilder.append(model.getArrayList().get(i).getCategoryName());
                            stringBuilder.append("\n");
                            stringBuilder.append("********************");
                            stringBuilder.append("\n");

                        }
                    }
                }

                @Override
                public void onPostExecute() {

                    // This runs after doInBackground, so stringBuilder holds the complete text
                    // here.
                    AppConstants.shareText(context, stringBuilder);
                    AppConstants.customLogDebug(context, "shareShoppingList", stringBuilder.toString());

                }

            }).execute();
        } else {
            AppConstants.toastShort(context, "No Product found to share");
        }
    }

    private void deleteAllProductsDialog() {

        // deleteAllProducts is reached only when the list has rows; an empty list gets a toast
        // instead.
        if (model.getArrayList().size() > 0) {
            deleteAllProducts();
        } else {
            AppConstants.toastShort(context, "No Product found to delete");
        }
    }

    private void deleteAllProducts() {

        // The message joins the string resource with HTML tags; how they are rendered is up to the
        // dialog helper.
        String msg = getString(R.string.delete_msg) + "<br /> <b>All Products</b>";

        AppConstants.showTwoButtonDialog(
                context, getString(R.string.app_name),
                msg, true, true,
                getString(R.string.delete), getString(R.string.cancel),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // Deletes every stored row under the selected pantry list id. It then
                        // empties the in-memory lists and header set and refreshes the views,
                        // without re-reading the database.
                        db.shoppingListDao().deleteSpinnerList(AppPref.getSelectedPantryListId(context));
                        clearListsNotify();
                    }

                    @Override
                    public void onCancel() {

                    }

                }
        );
    }

    private void openManageActivity() {
        // Opens the manager for pantry lists. The result comes back under REQUEST_CODE_LIST.
        startActivityForResult(
                new Intent(context, MangeSpinnerListActivity.class)
                        .putExtra(MangeSpinnerListActivity.EXTRA_KEY_SPINNER_TYPE, Constants.SPINNER_TYPE_PANTRY), Constants.REQUEST_CODE_LIST);
    }

    /**
     * Asks for a name and rejects names already used by a pantry list. Otherwise it stores a new
     * list, makes it the selected pantry list and asks MainActivity to refresh its spinner.
     */
    private void addNewSpinnerList() {

        try {

            AppConstants.showEditTextDialog(
                    getActivity(), false, false, -1,
                    "Create new list", "name of list", "",
                    "Create", new EditTextDialogListener() {
                        @Override
                        public void onOk(String text) {

                            // List names must be unique among pantry lists.
                            int count = db.spinnerListDao().getNameExistCount(Constants.SPINNER_TYPE_PANTRY, text);
                            AppConstants.logDebug(getContext(), "addNewSpinnerList", " db.spinnerListDao().getNameExistCount count => " + String.valueOf(count));
                            if (count > 0) {
                                // On a duplicate name nothing is inserted; the keyboard is hidden
                                // and a toast is shown.
                                AppConstants.hideKeyboard(context, binding.getRoot());
                                AppConstants.toastShort(getActivity(), "List name is all ready exist");
                            } else {

                                // The new list gets a generated id and the pantry type. That id is
                                // then saved as the selected pantry list, so later reads of
                                // AppPref.getSelectedPantryListId return it.
                                SpinnerRowModel spinnerRowModel =
                                        new SpinnerRowModel(AppConstants.getUniqueId(), text, Constants.SPINNER_TYPE_PANTRY, false);
                                db.spinnerListDao().insert(spinnerRowModel);

                                AppPref.setSelectedPantryListId(getActivity(), spinnerRowModel.getId());

                                // Without a MainActivity host the list is still saved and
                                // selected, but no spinner refresh is requested.
                                if (getActivity() instanceof MainActivity)
                                    ((MainActivity) getActivity()).updateSpinnerList();
                            }

                        }

                    }
            );
        } catch (Exception e) {
            // Exceptions thrown while setting up the dialog are logged and not rethrown.
            AppConstants.logDebug(context, "addNewSpinnerList", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void deleteList() {
        // Deleting the whole list is done by MainActivity; with other hosts the menu item has no
        // effect.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).deleteSpinnerList();
    }

    @Override
    protected void setOnClicks() {
        // Only the add-to-shopping bar gets a click listener here. Row taps come through the
        // adapter callback set in setRecycler.
        binding.linAddToShoppingList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.linAddToShoppingList:

                // The flag is set on MainActivity before its spinner list dialog opens, so it is
                // already in place for whatever the dialog's choice triggers.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).isCopyOrMovePantryList = true;
                    ((MainActivity) getActivity()).showSpinnerListDialog(false, true);
                }
                break;
        }
    }

    /**
     * Only item rows whose isSelected is true are copied. Headers are skipped by their empty name.
     * Each copied row gets the target list id, a fresh id from getUniqueId and status 0 before
     * insertion.
     */
    public void copyProduct(String selectedSpinnerId) {

        for (int i = 0; i < model.getArrayList().size(); i++) {

            if (!model.getArrayList().get(i).getName().isEmpty() && model.getArrayList().get(i).isSelected()) {
                // The copy is built from the on-screen row and only the copy's list, id and status
                // are changed, so the source row keeps its own values.
                ShoppingRowModel shoppingRowModel = new ShoppingRowModel(model.getArrayList().get(i));

                shoppingRowModel.setSpinnerId(selectedSpinnerId);
                shoppingRowModel.setId(AppConstants.getUniqueId());
                shoppingRowModel.setStatus(0);
                db.shoppingListDao().insert(shoppingRowModel);
            }
        }

        // After the inserts, every row's status is reset to 0 through checkAll, which hides the
        // add-to-shopping bar when it refreshes.
        AppConstants.toastShort(context, "Product copied successfully.");
        PantryListFragment.this.checkAll(false);

    }


    /**
     * Does nothing when needToRefresh is false. When it is true, it empties the shared lists and
     * the header set before starting the asynchronous reload in fillData().
     */
    public void fillData(boolean needToRefresh) {
        if (needToRefresh) {
            clearLists();
            fillData();
        }
    }

    private void notifyAdapter() {
        // The no-data view shows only when nothing is loading and there is no list data. For
        // example, during a load with an empty list both panels are hidden.
        binding.linNoData.setVisibility(model.isApiCallActive() || model.isListData() ? View.GONE : View.VISIBLE);
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();

        // The add-to-shopping bar is recomputed after every refresh of the rows.
        setAddToShoppingViewVisibility();
    }

    /**
     * Used when rows were removed from storage elsewhere; it empties memory and refreshes the
     * views without a reload.
     */
    public void clearListsNotify() {
        clearLists();
        notifyAdapter();
    }

    private void clearLists() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).listPantryProduct.clear();
        }
        model.getArrayList().clear();
        // The header set is cleared together with the list. If it kept names, the next build would
        // find them present and add no headers for those categories.
        PantryCatListSingleton.getInstance().clearToArray();
    }


    @Override
    protected void setRecycler() {

        if (getActivity() instanceof MainActivity) {
            ArrayList<ShoppingRowModel> listPantryProduct = ((MainActivity) getActivity()).listPantryProduct;
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets model's list object itself, so changes made to that list appear after
        // notifyDataSetChanged without handing the list over again.
        adapter = new ShoppingAdapter(getActivity(), model.getArrayList(), false, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                switch (type) {

                    // A row tap opens the editor at that position; a tap on the row's button
                    // toggles its check state.
                    case Constants.CLICK_TYPE_ROW:
                        openItemDetail(pos);
                        break;

                    case Constants.CLICK_TYPE_BTN:
                        checkUnCheck(pos);
                        break;

                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    private void checkUnCheck(int pos) {

        // Status 0 becomes 1 and any other value becomes 0. selected is then made to match: true
        // exactly when status is 1. copyProduct reads selected, while getSelected reads status.
        model.getArrayList().get(pos).setStatus(model.getArrayList().get(pos).getStatus() == 0 ? 1 : 0);
        model.getArrayList().get(pos).setSelected(model.getArrayList().get(pos).getStatus() == 1);

        setAddToShoppingViewVisibility();
    }

    private void setAddToShoppingViewVisibility() {
        binding.linAddToShoppingList.setVisibility(getSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true as soon as any row, header or item, has status 1; an empty list gives false.
     */
    private boolean getSelected() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getStatus() == 1) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void initMethods() {
        // Sets the bar from the current rows before any data arrives; with the empty list from
        // setBinding it is hidden.
        setAddToShoppingViewVisibility();
    }

    @Override
    protected void fillData() {

        // Reads the selected pantry list in doInBackground and rebuilds model's list in
        // onPostExecute, so the list shown on screen is not touched until the read completes.
        BackgroundAsync asyncTask = new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            // The rows read here; the adapter's list is only changed in onPostExecute, on the main thread.
            private final ArrayList<ShoppingRowModel> rows = new ArrayList<>();

            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                // The loading flag is set here and cleared only in onPostExecute, so any
                // notifyAdapter call during the load keeps the no-data view hidden.
                model.setApiCallActive(true);
                // The list's details are read once and copied onto every row as its spinner type
                // and name.
                SpinnerRowModel spinnerRowModel = db.spinnerListDao()
                        .getDetail(Constants.SPINNER_TYPE_PANTRY, AppPref.getSelectedPantryListId(context));
                try {

                    ArrayList<ShoppingRowModel> listPantryProduct =
                            (ArrayList<ShoppingRowModel>) db.shoppingListDao().getAllSpinnerType(
                                    AppPref.getSelectedPantryListId(context), Constants.SPINNER_TYPE_PANTRY
                            );

                    // MainActivity's list receives the same row objects, so the name and category
                    // values filled in below also show up there.
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).listPantryProduct.clear();
                        ((MainActivity) getActivity()).listPantryProduct.addAll(listPantryProduct);
                    }

                    // Category details are looked up again only when the category changes
                    CategoryRowModel categoryRowModel = null;
                    for (int i = 0; i < listPantryProduct.size(); i++) {
                        // An exception on one row is logged, and that row is left out of rows
                        // while the loop goes on.
                        try {

                            ShoppingRowModel shoppingRowModel = listPantryProduct.get(i);
                            // The display name is read from the product table by product id, not
                            // taken from the stored row.
                            shoppingRowModel.setName(db.categoryProductListDao().getDetail(shoppingRowModel.getProductId()).getName());
                            shoppingRowModel.setSpinnerType(spinnerRowModel.getType());
                            shoppingRowModel.setSpinnerName(spinnerRowModel.getName());

                            // The first row seeds the cache. For example, rows with categories 3,
                            // 3, 5 cause lookups only for the first and third rows.
                            if (categoryRowModel == null)
                                categoryRowModel = db.categoryListDao().getDetail(shoppingRowModel.getCategoryId());

                            if (shoppingRowModel.getCategoryId() == categoryRowModel.getCatId()) {
                                shoppingRowModel.setCategoryName(categoryRowModel.getName());
                                shoppingRowModel.setCategoryColor(categoryRowModel.getColor());
                                shoppingRowModel.setCategoryIconId(categoryRowModel.getIconId());
                            } else {
                                categoryRowModel = db.categoryListDao().getDetail(shoppingRowModel.getCategoryId());
                                shoppingRowModel.setCategoryName(categoryRowModel.getName());
                                shoppingRowModel.setCategoryColor(categoryRowModel.getColor());
                                shoppingRowModel.setCategoryIconId(categoryRowModel.getIconId());
                            }

                            rows.add(shoppingRowModel);

                        } catch (Exception ex) {
                            AppConstants.logDebug(context, "fillData", "Exception => " + ex.getMessage());
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    // An exception from the list query ends this pass. Rows gathered before it are
                    // still shown in onPostExecute.
                    AppConstants.logDebug(context, "fillData", "Exception => " + ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                // The header set is cleared along with the list, so each category gets exactly one
                // header in this rebuild.
                PantryCatListSingleton.getInstance().clearToArray();
                for (ShoppingRowModel row : rows) {
                    checkCategoryHeaderAndAddItem(row, false);
                    // Sorting runs after every insert, and only the order after the last row
                    // matters. Headers sort first in their category because their empty name
                    // compares below any item name.
                    sortByCategoryId();
                }
                // The flag is cleared before notifyAdapter so the no-data view can appear when the
                // list ended up empty.
                model.setApiCallActive(false);
                notifyAdapter();
            }

        });
        asyncTask.execute();

    }


    private void openItemDetail(int position) {
        Intent intent = new Intent(getActivity(), EditItemActivity.class);
        intent.putExtra(EditItemActivity.EXTRA_IS_EDIT, true);
        // The position goes out with the model so updateListModel can find the row to replace or
        // delete when the result comes back under REQUEST_CODE_DETAIL.
        intent.putExtra(EditItemActivity.EXTRA_POSITION, position);
        intent.putExtra(EditItemActivity.EXTRA_MODEL, model.getArrayList().get(position));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The editor's result arrives in onActivityResult and is applied by updateListModel.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Builds a new row from the given list, category and product and stores it. The row is added
     * to MainActivity's list and to the screen only when the insert succeeds.
     */
    public void addItem(SpinnerRowModel spinnerRowModel, CategoryProductRowModel categoryProductRowModel, boolean isCallFromMove) {

        try {
            CategoryRowModel categoryRowModel =
                    db.categoryListDao().getDetail(categoryProductRowModel.getCategoryId());

            ShoppingRowModel shoppingModel = new ShoppingRowModel(
                    AppConstants.getUniqueId(), spinnerRowModel.getId(), spinnerRowModel.getType(),
                    spinnerRowModel.getName(),
                    categoryRowModel.getCatId(), categoryRowModel.getIconId(),
                    categoryRowModel.getName(), categoryRowModel.getColor(),
                    categoryProductRowModel.getId(), categoryProductRowModel.getName(),
                    categoryProductRowModel.getPrice(),
                    AppPref.getCurrencySymbol(context)
            );

            long returnCode = db.shoppingListDao().insert(shoppingModel);
            // returnCode is the insert's result; only a value above 0 leads to the in-memory
            // updates below.
            if (returnCode > 0) {

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).listPantryProduct.add(shoppingModel);
                }

                // For a moved item, the product is also added to the product table unless one with
                // the same name already exists; the match is by name only.
                if (isCallFromMove) {

                    int count = db.categoryProductListDao().getNameExistCount(categoryProductRowModel.getName());
                    AppConstants.logDebug(context, "addItem", " db.categoryProductListDao().getNameExistCount count => " + String.valueOf(count));
                    if (count <= 0) {
                        db.categoryProductListDao().insert(categoryProductRowModel);
                    }
                }

                // Adds a header first if the row's category has none yet, then the row, then
                // re-sorts.
                checkCategoryHeaderAndAddItem(shoppingModel, true);
                notifyAdapter();

            }
        } catch (Exception ex) {
            // Exceptions from the lookup, insert or list updates are logged and not rethrown.
            ex.printStackTrace();
            AppConstants.logDebug(context, "addItem", "Exception => " + ex.getMessage());
        }
    }


    /**
     * Headers are added only when categories are enabled. The singleton records names that already
     * have a header, so a second item of the same category adds none. Items get view type 2 and
     * headers type 1.
     */
    private void checkCategoryHeaderAndAddItem(ShoppingRowModel shoppingRowModel,
                                               boolean needSort) {
        if (AppPref.isEnableCategories(context)) {
            if (!PantryCatListSingleton.getInstance().containsToArray(shoppingRowModel.getCategoryName())) {
                PantryCatListSingleton.getInstance().addToArray(shoppingRowModel.getCategoryName());
                model.getArrayList().add(addCategory(shoppingRowModel));
            }
        }
        shoppingRowModel.setViewType(2);
        model.getArrayList().add(shoppingRowModel);
        // fillData passes false and sorts on its own; addItem and updateListModel pass true.
        if (needSort)
            sortByCategoryId();
    }

    /**
     * Orders rows by lower-cased category name, then by lower-cased item name. For example, a
     * Dairy header, Milk under Dairy and Apple under Fruit end up as Dairy header, Milk, Apple.
     * With categories off, only the name counts.
     */
    private void sortByCategoryId() {
        Collections.sort(model.getArrayList(), new Comparator<ShoppingRowModel>() {
            @Override
            public int compare(ShoppingRowModel p1, ShoppingRowModel p2) {
                int sComparison;
                // The preference is read again on every comparison.
                if (AppPref.isEnableCategories(context)) {
                    sComparison = String.valueOf(p1.getCategoryName().toLowerCase())
                            .compareTo(String.valueOf(p2.getCategoryName().toLowerCase()));
                } else {
                    sComparison = 0;
                }

                if (sComparison != 0)
                    return sComparison;

                return String.valueOf(p1.getName().toLowerCase())
                        .compareTo(String.valueOf(p2.getName().toLowerCase()));
            }
        });
    }

    /**
     * A header copies the category id, icon, name and color from its first item and gets an empty
     * name, which is how the other methods tell headers from items.
     */
    private ShoppingRowModel addCategory(ShoppingRowModel shoppingRowModel) {
        ShoppingRowModel model = new ShoppingRowModel();
        model.setName("");
        model.setCategoryId(shoppingRowModel.getCategoryId());
        model.setCategoryIconId(shoppingRowModel.getCategoryIconId());
        model.setCategoryName(shoppingRowModel.getCategoryName());
        model.setCategoryColor(shoppingRowModel.getCategoryColor());
        model.setViewType(1);
        return model;
    }

    /**
     * Sets the status of every row, headers included, and then refreshes; selected is not changed
     * here.
     */
    private void checkAll(boolean status) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setStatus(status ? 1 : 0);
        }
        notifyAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                // The manage screen can report that the current list was cleared. In that case the
                // rows are dropped in memory. The spinner is refreshed in either case.
                case Constants.REQUEST_CODE_LIST:
                    if (resultIntent.getBooleanExtra(MangeSpinnerListActivity.EXTRA_IS_CLEAR_LIST, false)) {
                        clearListsNotify();
                    }
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).updateSpinnerList();
                    }
                    break;

                case Constants.REQUEST_CODE_DETAIL:
                    updateListModel(resultIntent);
                    break;

                // These results carry the same extras as edit results and are handled the same way.
                case Constants.REQUEST_CODE_ADD_EDIT:
                    updateListModel(resultIntent);
                    break;


            }
        }

    }

    /**
     * An intent without a model makes the whole list reload from the database. With EXTRA_IS_EDIT
     * true the row is updated; otherwise the returned row is treated as deleted and removed at
     * EXTRA_POSITION.
     */
    private void updateListModel(Intent intent) {
        if (intent != null && intent.hasExtra(EditItemActivity.EXTRA_MODEL)) {
            if (intent.getBooleanExtra(EditItemActivity.EXTRA_IS_EDIT, false)) {

                ShoppingRowModel shoppingRowModel = intent.getParcelableExtra(EditItemActivity.EXTRA_MODEL);

                // productPos is 0 when the id is not found in MainActivity's list. historyPos is
                // -1 when the product has no history entry, which the history updates below check
                // for.
                int productPos = getProductListPos(shoppingRowModel.getId());
                int historyPos = getHistoryListPos(shoppingRowModel.getProductId());

                // The row is moved only when the category was changed, the row is not checked
                // (status 1), and the row at the passed position had a different category. It is
                // then removed together with a lone header and re-added under its new category.
                if (intent.getBooleanExtra(EditItemActivity.EXTRA_IS_CAT_UPDATED, false)
                        && shoppingRowModel.getStatus() != 1
                        && model.getArrayList().get(intent.getIntExtra(EditItemActivity.EXTRA_POSITION, 0)).getCategoryId()
                        != shoppingRowModel.getCategoryId()) {

                    deleteItem(intent.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), model.getArrayList(), new ArrayList<String>());

                    checkCategoryHeaderAndAddItem(shoppingRowModel, true);

                    if (getActivity() instanceof MainActivity) {


                        // MainActivity's pantry list gets the edited row at productPos, while a
                        // matching history entry receives only the new name and category id.
                        if (((MainActivity) getActivity()).listPantryProduct != null
                                && ((MainActivity) getActivity()).listPantryProduct.size() > 0) {
                            ((MainActivity) getActivity()).listPantryProduct.set(productPos, shoppingRowModel);
                        }


                        if (historyPos >= 0 && ((MainActivity) getActivity()).listProductHistory != null
                                && ((MainActivity) getActivity()).listProductHistory.size() > 0) {

                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setName(shoppingRowModel.getName());
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setCategoryId(shoppingRowModel.getCategoryId());

                        }
                    }
                } else {
                    // Replaced at the index that openItemDetail passed out. This assumes the list
                    // was not reordered while the editor was open.
                    model.getArrayList().set(intent.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), shoppingRowModel);

                    if (getActivity() instanceof MainActivity) {


                        if (((MainActivity) getActivity()).listPantryProduct != null
                                && ((MainActivity) getActivity()).listPantryProduct.size() > 0) {
                            ((MainActivity) getActivity()).listPantryProduct.set(productPos, shoppingRowModel);
                        }


                        if (historyPos >= 0 && ((MainActivity) getActivity()).listProductHistory != null
                                && ((MainActivity) getActivity()).listProductHistory.size() > 0) {

                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setName(shoppingRowModel.getName());
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setCategoryId(shoppingRowModel.getCategoryId());
                        }
                    }
                }

                // Recomputed because the edited row may carry a different status.
                setAddToShoppingViewVisibility();

                // The adapter is notified directly rather than through notifyAdapter, so the
                // no-data and data panels keep their current visibility.
                binding.recycler.getAdapter().notifyDataSetChanged();
                binding.executePendingBindings();
            } else {
                // Not an edit: the row at the passed position is removed, along with its header if
                // it was the only item under it.
                deleteItem(intent.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), model.getArrayList(), new ArrayList<String>());

                if (getActivity() instanceof MainActivity) {

                    if (((MainActivity) getActivity()).listPantryProduct != null
                            && ((MainActivity) getActivity()).listPantryProduct.size() > 0) {
                        ((MainActivity) getActivity()).listPantryProduct.remove(getProductListPos(intent.<ShoppingRowModel>getParcelableExtra(EditItemActivity.EXTRA_MODEL).getId()));
                    }
                }

                binding.recycler.getAdapter().notifyDataSetChanged();
                binding.executePendingBindings();
            }
        } else {
            // No usable model came back, so the list is read again from the database.
            fillData();
        }
    }

    /**
     * Compares row ids ignoring case. Returns 0 when MainActivity is not the host, its list is
     * null or empty, or no id matches, which is the same value as a match at index 0.
     */
    private int getProductListPos(String id) {

        if (getActivity() instanceof MainActivity) {

            if (((MainActivity) getActivity()).listPantryProduct != null
                    && ((MainActivity) getActivity()).listPantryProduct.size() > 0) {

                ArrayList<ShoppingRowModel> listShoppingItems =
                        ((MainActivity) getActivity()).listPantryProduct;

                for (int i = 0; i < listShoppingItems.size(); i++) {

                    ShoppingRowModel shoppingRowModel = listShoppingItems.get(i);
                    if (shoppingRowModel.getId().equalsIgnoreCase(id)) {
                        return i;
                    }
                }
            }
        }
        return 0;

    }

    /**
     * Matches on product id, not on row id. Returns -1 when there is no match.
     */
    private int getHistoryListPos(String id) {

        // Product ids are compared ignoring case.
        if (getActivity() instanceof MainActivity) {

            ArrayList<HistoryProductRowModel> listHistoryItems =
                    ((MainActivity) getActivity()).listProductHistory;

            if (((MainActivity) getActivity()).listProductHistory != null
                    && ((MainActivity) getActivity()).listProductHistory.size() > 0) {

                for (int i = 0; i < listHistoryItems.size(); i++) {

                    HistoryProductRowModel shoppingRowModel = listHistoryItems.get(i);
                    if (shoppingRowModel.getProductId().equalsIgnoreCase(id)) {
                        return i;
                    }
                }
            }
        }
        return -1;

    }

    // Removes the item, and its category header too when no other item is left under it
    private void deleteItem(int editItemPos,
                            ArrayList<ShoppingRowModel> arrayList, ArrayList<String> categoryList) {

        try {
            // Case one: the item is last and directly follows a header, so its category has no
            // other items. For example, [H, A] with position 1 removes A and then H.
            if (editItemPos > 0 && editItemPos == arrayList.size() - 1
                    && TextUtils.isEmpty(arrayList.get(editItemPos - 1).getName())) {

                PantryCatListSingleton.getInstance().removeToArray(arrayList.get(editItemPos - 1).getCategoryName());
                arrayList.remove(editItemPos);
                arrayList.remove(editItemPos - 1);

            } else if (editItemPos > 0 && TextUtils.isEmpty(arrayList.get(editItemPos - 1).getName())
                    && TextUtils.isEmpty(arrayList.get(editItemPos + 1).getName())) {

                PantryCatListSingleton.getInstance().removeToArray(arrayList.get(editItemPos - 1).getCategoryName());
                // The higher index is removed first, so editItemPos - 1 still points at the
                // header.
                arrayList.remove(editItemPos);
                arrayList.remove(editItemPos - 1);

            } else {
                // Otherwise only the item is removed; position 0 always ends up here.
                arrayList.remove(editItemPos);
            }
        } catch (Exception ex) {
            // A position outside the list throws on get or remove before anything is removed; the
            // exception is logged and the list is left as it was.
            AppConstants.logDebug(context, "deleteItem", "Exception => " + ex.getMessage());
            ex.printStackTrace();
        }
    }

}
