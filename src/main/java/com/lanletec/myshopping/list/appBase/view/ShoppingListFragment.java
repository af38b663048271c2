/*
 * Shows the selected shopping list as one flat RecyclerView list that mixes product rows with
 * header rows. When categories are enabled, a category header comes before each category's
 * products, and one checked-items header comes before the checked (status 1) products at the end.
 * Header rows are told apart from products by an empty name. ShoppingCatListSingleton records
 * which category headers are in the list and isCheckHeader records whether the checked header is,
 * so inserts, deletes and check toggles have to keep the list and these two in step. fillData
 * rebuilds the list from the Room database and mirrors the rows into
 * MainActivity.listShoppingProduct, and most later changes re-sort it by category and name, then
 * by status, then checked rows by name. Results from the edit and list-management screens arrive
 * in onActivityResult and update the display list, the mirror and MainActivity.listProductHistory,
 * and every adapter refresh recomputes the summary bar totals.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.ShoppingCatListSingleton;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.FragmentShoppingListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment built on BaseFragmentRecyclerBinding. setBinding creates binding, model, context and
 * db, so every other method here that touches them depends on it having run first.
 */
public class ShoppingListFragment extends BaseFragmentRecyclerBinding {

    public static final String TAG = ShoppingListFragment.class.getName();
    private FragmentShoppingListBinding binding;
    private Context context;
    private AppDataBase db;
    /**
     * Holds the display list. setRecycler hands this same ArrayList instance to ShoppingAdapter,
     * and the code here only clears, fills and reorders it in place, which is why
     * notifyDataSetChanged is enough to show changes.
     */
    private ShoppingListModel model;

    /**
     * True while the checked-items header row is in the display list. Rows only append that header
     * when this is false, and the paths that remove the header or clear the list reset it.
     */
    private boolean isCheckHeader = false;
    /**
     * Set by checkUnCheck when unchecking a row inserts a category header, which shifts later rows
     * down by one; unCheckAllChecked reads it to skip that extra index and resets it.
     */
    private boolean isCatHeaderAdded = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Scratch values overwritten for each product row while shareShoppingList builds the share
     * text.
     */
    String quantityAndUnitLabel = "";
    String priceLabel = "";

    /**
     * Stores the two strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static ShoppingListFragment newInstance(String param1, String param2) {
        ShoppingListFragment fragment = new ShoppingListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater layoutInflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shopping_list, container, false);
        model = new ShoppingListModel();
        // The list instance created here is the one the adapter and every method below work on.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText("No shopping product");
        model.setNoDataDetail("Please add your shopping products");
        binding.setRowModel(model);
        context = getActivity();
        db = AppDataBase.getAppDatabase(context);
        // Clears category names left in the shared singleton. A stale name would make
        // checkCategoryHeaderAndAddItem treat that category's header as present and skip adding
        // it.
        ShoppingCatListSingleton.getInstance().clearToArray();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        getActivity().getMenuInflater().inflate(R.menu.menu_shop, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true to consume the event; anything else, including the default
        // case, goes to the superclass.
        switch (item.getItemId()) {
            case R.id.shopCheckAll:
                checkAll();
                return true;
            case R.id.shopUncheckAll:
                unCheckAll();
                return true;
            case R.id.shopShareOrSendList:
                shareOrSendList();
                return true;
            case R.id.shopMoveCopyItem:
                // Copy or move is handled by MainActivity. With another host nothing happens,
                // though the event is still consumed.
                if (getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).showCopyOrMoveProductDialog(false);

                return true;
            case R.id.shopCreateNewList:
                addNewSpinnerList();
                return true;
            case R.id.shopDeleteList:
                deleteList();
                return true;
            case R.id.shopManageList:
                openManageActivity();
                return true;
            case R.id.shopDeleteAll:
                deleteAllProductsDialog();
               return true;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareOrSendList() {
        shareShoppingList();
    }

    /**
     * Builds a plain-text copy of the display list in display order and hands it to
     * AppConstants.shareText. Product rows become lines of the form arrow, name, quantity label,
     * price label, and an empty label is left out. Example: a Dairy header followed by Milk with
     * quantity label 2 l and no price gives a blank line, Dairy, the asterisk line, then the Milk
     * line with 2 l.
     */
    private void shareShoppingList() {
        StringBuilder sb = new StringBuilder();
        // With an empty display list no task starts and a toast is shown instead.
        if (model.getArrayList().size() > 0) {
            new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void doInBackground() {
                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        if (!TextUtils.isEmpty(model.getArrayList().get(i).getName())) {
                            quantityAndUnitLabel = model.getArrayList().get(i).getQuantityAndUnitLabel();
                            priceLabel = model.getArrayList().get(i).getPriceLabel(context);
                            sb.append("-> ").append(model.getArrayList().get(i).getName());
                            if (quantityAndUnitLabel.trim().length() > 0)
                                sb.append(" ").append(quantityAndUnitLabel);
                            if (priceLabel.trim().length() > 0)
                                sb.append(" ").append(priceLabel);
                            sb.append("\n");
                        } else {
                            // Header rows, including the checked-items header, become a section
                            // title framed by a blank line and a row of asterisks.
                            sb.append("\n").append(model.getArrayList().get(i).getCategoryName()).append("\n").append("********************").append("\n");
                        }
                    }
                }

                @Override
                public void onPostExecute() {
                    // Runs after the loop has filled sb, so the complete text is shared and also
                    // logged.
                    AppConstants.shareText(context, sb);
                    AppConstants.customLogDebug(context, "shareShoppingList", sb.toString());
                }
            }).execute();
        } else AppConstants.toastShort(context, "No Product found to share");
    }

    private void deleteAllProductsDialog() {
        // Confirmation is offered only when the list has rows; an empty list just shows a toast.
        if (model.getArrayList().size() > 0) {
            deleteAllProducts();
        }
        else AppConstants.toastShort(context, "No Product found to delete");
    }

        /**
         * Asks for confirmation first. On OK, the selected list id goes to the shopping DAO's
         * deleteSpinnerList. Then the mirror, the display list and the singleton are emptied, the
         * checked flag is reset and the adapter is refreshed. Cancel does nothing.
         */
        private void deleteAllProducts() {
            String msg1 = getString(R.string.delete_msg) + "<br /> <b>All Products</b>";
            AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg1, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                @Override
                public void onOk() {
                    db.shoppingListDao().deleteSpinnerList(AppPref.getSelectedShoppingListId(context));
                    clearListsNotify();
                }

                @Override
                public void onCancel() {

                }
            });
        }


    /**
     * Checks every unchecked row through checkUnCheck without a refresh per row, and notifies once
     * afterwards.
     */
    private void checkAll() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Goes from the last index down. Each checkUnCheck call may remove a header,
                // append the checked header and re-sort, so the rows at later indexes change while
                // the loop runs.
                for (int i = model.getArrayList().size()-1; i >= 0 ; i--) {
                    if (model.getArrayList().get(i).getStatus() == 0)
                        checkUnCheck(i, false);
                }
            }

            @Override
            public void onPostExecute() {
                notifyAdapter();
            }
        }).execute();
    }

    private void unCheckAll() {
        // Without a checked header no task starts.
        int checkedHeaderPos = getCheckedItemHeaderPos();
        if (checkedHeaderPos != -1)
            unCheckAllChecked(checkedHeaderPos);
    }

    /**
     * Finds the checked-items header by comparing each row's category name with the header text,
     * ignoring case. Returns the first match, or -1.
     */
    private int getCheckedItemHeaderPos() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getCategoryName().equalsIgnoreCase(context.getString(R.string.checkedItemsHeader))) {
                return i;
            }
        }
        return -1;
    }

    private void openManageActivity() {
        // The manage screen's result comes back under REQUEST_CODE_LIST in onActivityResult.
        startActivityForResult(new Intent(context, MangeSpinnerListActivity.class).putExtra(MangeSpinnerListActivity.EXTRA_KEY_SPINNER_TYPE, Constants.SPINNER_TYPE_SHOPPING), Constants.REQUEST_CODE_LIST);
    }

    private void addNewSpinnerList() {
        try {
            AppConstants.showEditTextDialog(getActivity(), false, false, -1, "Create new list"
                    , "name of list", "", "Create", new EditTextDialogListener() {
                        @Override
                        public void onOk(String name) {
                            // List names must be unique among shopping lists. A duplicate name is
                            // refused with a toast.
                            int count = db.spinnerListDao().getNameExistCount(Constants.SPINNER_TYPE_SHOPPING, name);
                            AppConstants.logDebug(getContext(), "addNewSpinnerList", " db.spinnerListDao().getNameExistCount count => " + String.valueOf(count));
                            if (count > 0) {
                                AppConstants.hideKeyboard(context, binding.getRoot());
                                AppConstants.toastShort(getActivity(), "List name is all ready exist");
                            } else {
                                // The new list gets a fresh unique id and becomes the selected
                                // shopping list, and MainActivity reloads its spinner so the new
                                // list shows.
                                SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), name, Constants.SPINNER_TYPE_SHOPPING, false);
                                db.spinnerListDao().insert(model);
                                AppPref.setSelectedShoppingListId(getActivity(), model.getId());
                                if (getActivity() instanceof MainActivity)
                                    ((MainActivity) getActivity()).updateSpinnerList();
                            }
                        }
                    });
        } catch (Exception e) {
            AppConstants.logDebug(context, "addNewSpinnerList", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void deleteList() {
        // Deleting a list is done by MainActivity; with another host nothing happens.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).deleteSpinnerList();
    }

    /**
     * Reloads only when isCallApi is true, emptying the lists first so the rebuild starts from
     * nothing; false does nothing.
     */
    public void fillData(boolean isCallApi) {
        if (isCallApi) {
            clearLists();
            fillData();
        }
    }

    /**
     * Refreshes the whole adapter when one is attached, then recomputes the summary totals. Paths
     * that change the display list end with a call here.
     */
    private void notifyAdapter() {
        if (binding.recycler.getAdapter() != null )
            binding.recycler.getAdapter().notifyDataSetChanged();

        setTotal();
    }

    public void clearListsNotify() {
        clearLists();
        notifyAdapter();
    }

    /**
     * Empties the MainActivity mirror, the display list and the category singleton and resets
     * isCheckHeader, since all of them describe the same rows. isCatHeaderAdded is left as is.
     */
    private void clearLists() {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).listShoppingProduct.clear();

        model.getArrayList().clear();
        ShoppingCatListSingleton.getInstance().clearToArray();
        isCheckHeader = false;
    }

    @Override
    protected void fillData() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            // The rows read here; the adapter's list is only changed in onPostExecute, on the main thread.
            private final ArrayList<ShoppingRowModel> rows = new ArrayList<>();

            @Override

            public void onPreExecute() {

            }

            // Rebuilds the display list from the database for the selected shopping list.
            // The adapter is notified only in onPostExecute.
            @Override
            public void doInBackground() {
                // Marks loading in the model; onPostExecute clears it again.
                model.setApiCallActive(true);
                try {
                    SpinnerRowModel spinnerRowModel = db.spinnerListDao().getDetail(Constants.SPINNER_TYPE_SHOPPING, AppPref.getSelectedShoppingListId(context));
                    ArrayList<ShoppingRowModel> list = (ArrayList<ShoppingRowModel>) db.shoppingListDao().getAllSpinnerType(AppPref.getSelectedShoppingListId(context), Constants.SPINNER_TYPE_SHOPPING);
                    // The mirror gets references to the same row objects, so the names and
                    // category fields set below show up there as well.
                    refreshMainList(list);
                    // Caches the last category read and looks up a new one only when a row's
                    // category id differs from the cached id. Example: rows with category ids 4,
                    // 4, 7, 4 cause three category lookups.
                    CategoryRowModel categoryRowModel = null;
                    for (int i = 0; i < list.size(); i++) {
                        ShoppingRowModel model = list.get(i);
                        try {
                            // A row whose lookups throw is logged and left out of rows; the other
                            // rows still load.
                            CategoryProductRowModel productRowModel = db.categoryProductListDao().getDetail(model.getProductId());
                            model.setName(productRowModel.getName());
                            model.setSpinnerType(spinnerRowModel.getType());
                            model.setSpinnerName(spinnerRowModel.getName());
                            if (categoryRowModel == null)
                                categoryRowModel = db.categoryListDao().getDetail(model.getCategoryId());

                            if (model.getCategoryId() == categoryRowModel.getCatId()) {
                                model.setCategoryName(categoryRowModel.getName());
                                model.setCategoryColor(categoryRowModel.getColor());
                                model.setCategoryIconId(categoryRowModel.getIconId());
                            } else {
                                categoryRowModel = db.categoryListDao().getDetail(model.getCategoryId());
                                model.setCategoryName(categoryRowModel.getName());
                                model.setCategoryColor(categoryRowModel.getColor());
                                model.setCategoryIconId(categoryRowModel.getIconId());
                            }
                            rows.add(model);

                        } catch (Exception e) {
                            AppConstants.logDebug(context, "fillData", "Exception => " + e.getMessage());
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    // A failure reading the list itself is logged, and any rows collected before
                    // it are still shown by onPostExecute.
                    AppConstants.logDebug(context, "fillData", "Exception => " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override

            public void onPostExecute() {
                // The singleton and the checked header are reset together with the list so that
                // the headers get rebuilt.
                model.getArrayList().clear();
                ShoppingCatListSingleton.getInstance().clearToArray();
                isCheckHeader = false;
                // Rows are added in database order with isSort false, and both sorts run after
                // each one, so the list is ordered after every addition.
                for (ShoppingRowModel row : rows) {
                    checkCategoryHeaderAndAddItem(row, false);

                    sortByCategoryId();
                    sortByProductStatus();
                }
                // Cleared before the refresh, matching the flag set in doInBackground.
                model.setApiCallActive(false);
                notifyAdapter();
            }
        }).execute();
    }

    /**
     * Replaces the contents of MainActivity's listShoppingProduct with the given rows; with any
     * other host activity nothing happens.
     */
    private void refreshMainList(ArrayList<ShoppingRowModel> list) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).listShoppingProduct.clear();
            ((MainActivity) getActivity()).listShoppingProduct.addAll(list);
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the model's list itself, so in-place changes show after
        // notifyDataSetChanged.
        ShoppingAdapter adapter = new ShoppingAdapter(getActivity(), model.getArrayList(), true, new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // A row tap opens the detail screen; the button toggles the row's checked state
                // and refreshes at once.
                switch (type) {
                    case Constants.CLICK_TYPE_ROW:
                        openItemDetail(pos);
                        break;
                    case Constants.CLICK_TYPE_BTN:
                        checkUnCheck(pos, true);
                        break;
                    // Type 3 passes the clicked position to unCheckAllChecked as the header index;
                    // type 4 passes it to the delete-checked confirmation.
                    case 3:
                        unCheckAllChecked(pos);
                        break;
                    case 4:
                        deleteCheckedListDialog(pos);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Recomputes the summary bar from the display list. itemCount and listTotal cover every
     * product row; cartItemCount and total cover only checked ones. Each grand total goes through
     * getFormattedDoubleForCalcinDouble, and the sums go through getFormattedPrice.
     */
    private void setTotal() {
        int itemCount = 0;
        int cartItemCount = 0;
        double total = 0;
        double listTotal = 0;

        // When the summary bar is hidden the loop is skipped, so zero counts and totals are still
        // written to the model.
        if (!AppPref.isHideSummaryBar(context)) {
            for (int i = model.getArrayList().size() - 1; i >= 0; i--) {
                // Counts product rows only. Header rows have an empty name, and rows whose
                // category name equals the checked-items header text are skipped too.
                if (!TextUtils.isEmpty(model.getArrayList().get(i).getName()) &&
                        !model.getArrayList().get(i).getCategoryName().equalsIgnoreCase(context.getString(R.string.checkedItemsHeader))) {
                    if (model.getArrayList().get(i).getStatus() == 1) {
                        cartItemCount++;
                        // Example: Milk unchecked with grand total 2.50 and Bread checked with
                        // 1.20 give 2 items, 1 in the cart, a cart total of 1.20 and a list total
                        // of 3.70.
                        total += AppConstants.getFormattedDoubleForCalcinDouble(model.getArrayList().get(i).getGrandTotal(context));
                    }
                    itemCount++;
                    listTotal += AppConstants.getFormattedDoubleForCalcinDouble(model.getArrayList().get(i).getGrandTotal(context));
                }
            }
            binding.linSummaryBar.setVisibility(View.VISIBLE);
        } else binding.linSummaryBar.setVisibility(View.GONE);

        model.setItemInListCount(itemCount);
        model.setItemInCartCount(cartItemCount);
        model.setCartTotal(AppConstants.getFormattedPrice(total));
        model.setListTotal(AppConstants.getFormattedPrice(listTotal));
    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Unchecks each checked row after the checked header at headerPos, calling checkUnCheck per
     * row without refresh, and notifies once when done.
     */
    private void unCheckAllChecked(int headerPos) {
        final int finalPos = headerPos + 1;
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void doInBackground() {
                    // The bound is read again on every pass, because each checkUnCheck call can
                    // remove the checked header, insert a category header and re-sort the list.
                    for (int i = finalPos; i < model.getArrayList().size(); i++) {
                        if (model.getArrayList().get(i).getStatus() == 1) {
                            checkUnCheck(i, false);
                           // When the call inserted a category header, one extra index is skipped
                           // and the flag is cleared so the next call starts from false.
                           if (isCatHeaderAdded) {
                               i = i + 1;
                               isCatHeaderAdded = false;
                           }
                        }
                    }
                }

                @Override
                public void onPostExecute() {
                    notifyAdapter();
                }
        }).execute();
    }

    /**
     * Toggles the row at pos between unchecked (status 0) and checked (status 1) and keeps the
     * headers consistent. A category header that would be left with no products is removed, a
     * missing category or checked header is added, and isCheckHeader follows the checked header.
     * The list is then sorted, which moves the row into or out of the checked section.
     */
    private void checkUnCheck(int pos, boolean isNotify) {
        try {
            if (model.getArrayList().get(pos).getStatus() == 0) {
                if (!isCheckHeader) {
                    // The checked header is appended at the end the first time a row is checked;
                    // the sorts at the end of this method move it into place.
                    model.getArrayList().add(addCheckedHeader(model.getArrayList().get(pos)));
                    isCheckHeader = true;
                }

                // Checking, with categories on: if the row is the only product under its category
                // header, that header and its singleton entry are removed and pos moves down one
                // to follow the row. This covers the row being last with a header above it, or
                // having header rows above and below it. Example: checking Milk at 1 in [Dairy
                // header, Milk, Bakery header, Bread] first appends the checked header. It then
                // finds headers at 0 and 2, removes index 0, and sets Milk, now at 0, to status 1.
                if (AppPref.isEnableCategories(context) && pos == model.getArrayList().size() -1 && TextUtils.isEmpty(model.getArrayList().get(pos-1).getName())) {
                    if (ShoppingCatListSingleton.getInstance().containsToArray(model.getArrayList().get(pos-1).getCategoryName()))
                        ShoppingCatListSingleton.getInstance().removeToArray(model.getArrayList().get(pos-1).getCategoryName());

                    model.getArrayList().remove(pos-1);
                    pos = pos -1;
                    model.getArrayList().get(pos).setStatus(1);
                }
                else if (AppPref.isEnableCategories(context) && TextUtils.isEmpty(model.getArrayList().get(pos-1).getName()) && TextUtils.isEmpty(model.getArrayList().get(pos+1).getName())) {
                    if (ShoppingCatListSingleton.getInstance().containsToArray(model.getArrayList().get(pos-1).getCategoryName()))
                        ShoppingCatListSingleton.getInstance().removeToArray(model.getArrayList().get(pos-1).getCategoryName());

                    model.getArrayList().remove(pos-1);
                    pos = pos -1;
                    model.getArrayList().get(pos).setStatus(1);
                }
                else model.getArrayList().get(pos).setStatus(1);

            } else {
                // Unchecking: if the row sits right below the checked header and is either last or
                // followed by a row that is not checked, it is the only checked row. The header is
                // then removed, isCheckHeader is reset and pos moves down one.
                if (pos == model.getArrayList().size() - 1 && model.getArrayList().get(pos-1).getCategoryName().equalsIgnoreCase(context.getString(R.string.checkedItemsHeader))) {
                    model.getArrayList().remove(pos-1);
                    isCheckHeader = false;
                    pos = pos -1;
                    model.getArrayList().get(pos).setStatus(0);
                }
                else if (model.getArrayList().get(pos-1).getCategoryName().equalsIgnoreCase(context.getString(R.string.checkedItemsHeader)) &&
                        model.getArrayList().get(pos + 1).getStatus() != 1
                        ) {
                    model.getArrayList().remove(pos-1);
                    isCheckHeader = false;
                    pos = pos -1;
                    model.getArrayList().get(pos).setStatus(0);
                }
                else model.getArrayList().get(pos).setStatus(0);

                // If the row's category has no header yet, one is inserted and recorded. pos + 1
                // follows the row after the insert moved it down, and isCatHeaderAdded tells
                // unCheckAllChecked about the shift.
                if (AppPref.isEnableCategories(context) && !ShoppingCatListSingleton.getInstance().containsToArray(model.getArrayList().get(pos).getCategoryName())) {
                    ShoppingCatListSingleton.getInstance().addToArray(model.getArrayList().get(pos).getCategoryName());
                    // The header goes at pos - 1 when the list has more than one row, otherwise at
                    // pos. Example: unchecking Bread at 3 in [Dairy header, Milk, checked header,
                    // Bread] first removes the checked header, leaving pos 2 on Bread. It then
                    // inserts a Bakery header at 1, giving [Dairy header, Bakery header, Milk,
                    // Bread] with pos 3 on Bread before the sorts.
                    model.getArrayList().add(model.getArrayList().size() > 1? pos-1 : pos, addCategory(model.getArrayList().get(pos)));
                    isCatHeaderAdded = true;
                    pos = pos + 1;
                }
            }
            // After the shifts above, pos points at the toggled row again, so that row's new
            // status is written to the database before the list is re-sorted.
            db.shoppingListDao().update(model.getArrayList().get(pos));
            sortByCategoryId();
            sortByProductStatus();
            // Callers that toggle many rows pass false and refresh once when they finish.
            if (isNotify)
                notifyAdapter();
        } catch (Exception e) {
            // Any exception is logged and swallowed; changes made to the list before it stay.
            AppConstants.logDebug(context, "checkUnCheck", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation. On OK, a background task removes the checked tail of the list from
     * the list and the database, then rebuilds the MainActivity mirror from what is left.
     */
    private void deleteCheckedListDialog(final int pos) {
        String msg1 = getString(R.string.delete_msg) + "<br /> <b>All checked products</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg1, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void doInBackground() {
                        deleteCheckedList(pos);
                        // With categories on, header rows (empty names) are filtered out so the
                        // mirror receives product rows only; otherwise the display list is passed
                        // unfiltered.
                        if (AppPref.isEnableCategories(context)) {
                            ArrayList<ShoppingRowModel> list = new ArrayList<>();
                            for (int i = 0; i < model.getArrayList().size(); i++) {
                                if (!TextUtils.isEmpty(model.getArrayList().get(i).getName())) {
                                    list.add(model.getArrayList().get(i));
                                }
                            }
                            refreshMainList(list);
                        } else
                            refreshMainList(model.getArrayList());
                    }

                    @Override
                    public void onPostExecute() {
                        notifyAdapter();
                    }
                }).execute();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Pops rows off the end, deleting each from the database, and continues while the new last row
     * has status 1. After the sorts, the checked rows and the checked header (status 1) form the
     * tail of the list, so that tail is what gets removed. The first pop happens without any
     * status test.
     */
    private void deleteCheckedList(int position) {
            try {
                // If the list runs empty, the lookup in the loop condition throws and the catch
                // ends the loop.
                do {
                    ShoppingRowModel model = this.model.getArrayList().get(this.model.getArrayList().size() - 1);
                    int i = db.shoppingListDao().delete(model);
                    Log.i(TAG, "deleteCheckedList: " + i);
                    this.model.getArrayList().remove(this.model.getArrayList().size()-1);
                } while (this.model.getArrayList().get(this.model.getArrayList().size()-1).getStatus() == 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The checked header went with the tail, so the flag is reset even when the loop ended by
        // exception.
        isCheckHeader = false;
    }

    @Override
    public void onClick(View v) {
        // No view id has a case, so every click falls to default and does nothing.
        switch (v.getId()) {
           default:break;
        }
    }

    /**
     * Opens EditItemActivity in edit mode with the display index and the row. The result comes
     * back to onActivityResult under REQUEST_CODE_DETAIL, and updateListModel uses that index.
     */
    private void openItemDetail(int pos) {
        Intent intent = new Intent(getActivity(), EditItemActivity.class);
        intent.putExtra(EditItemActivity.EXTRA_IS_EDIT, true);
        intent.putExtra(EditItemActivity.EXTRA_POSITION, pos);
        intent.putExtra(EditItemActivity.EXTRA_MODEL, model.getArrayList().get(pos));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * Creates a shopping row for the given list, taking category fields from the category table
     * and the name and price from the product. It writes the row to the database, and only on a
     * positive insert result adds it to the MainActivity mirror and the display list.
     */
    public void addItem(SpinnerRowModel spinnerRowModel, CategoryProductRowModel categoryProductRowModel, boolean isNewProduct) {
        try {
            CategoryRowModel categoryRowModel = db.categoryListDao().getDetail(categoryProductRowModel.getCategoryId());
            ShoppingRowModel shoppingRowModel = new ShoppingRowModel(AppConstants.getUniqueId(), spinnerRowModel.getId(), spinnerRowModel.getType()
            , spinnerRowModel.getName(), categoryRowModel.getCatId(), categoryRowModel.getIconId(), categoryRowModel.getName(), categoryRowModel.getColor(), categoryProductRowModel.getId()
            , categoryProductRowModel.getName(), categoryProductRowModel.getPrice(), AppPref.getCurrencySymbol(context));
            long returnCode = db.shoppingListDao().insert(shoppingRowModel);
            if (returnCode > 0) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).listShoppingProduct.add(shoppingRowModel);
                }
                if (isNewProduct) {
                    // A new product is also saved to the product table, unless a product with the
                    // same name already exists there.
                    int count = db.categoryProductListDao().getNameExistCount(categoryProductRowModel.getName());
                    AppConstants.logDebug(context, "addItem", " db.categoryProductListDao().getNameExistCount count => " + String.valueOf(count));
                    if (count <= 0)
                        db.categoryProductListDao().insert(categoryProductRowModel);

                }
                // Adds the category header if needed and sorts, then refreshes the adapter and
                // totals.
                checkCategoryHeaderAndAddItem(shoppingRowModel, true);
                notifyAdapter();
            }
        } catch (Exception e) {
            // On failure the row is logged and nothing is added to the display list.
            e.printStackTrace();
            AppConstants.logDebug(context, "addItem", "Exception => " + e.getMessage());
        }
    }

    /**
     * Adds one row to the display list with any header it needs. An unchecked row gets its
     * category header first when categories are on and none is recorded; a checked row gets the
     * checked header when isCheckHeader is false. Both end with view type 2. With isSort false, an
     * unchecked row is still sorted by status and a checked row is not sorted, so fillData sorts
     * after each call itself.
     */
    private void checkCategoryHeaderAndAddItem(ShoppingRowModel shoppingRowModel, boolean isSort) {
        if (shoppingRowModel.getStatus() == 0) {
            if (AppPref.isEnableCategories(context) && !ShoppingCatListSingleton.getInstance().containsToArray(shoppingRowModel.getCategoryName())) {
                ShoppingCatListSingleton.getInstance().addToArray(shoppingRowModel.getCategoryName());
                model.getArrayList().add(addCategory(shoppingRowModel));
            }
            shoppingRowModel.setViewType(2);
            model.getArrayList().add(shoppingRowModel);
            if (isSort ) {
                sortByCategoryId();
            }
            sortByProductStatus();
        } else {
            if (shoppingRowModel.getStatus() == 1 && !isCheckHeader) {
                model.getArrayList().add(addCheckedHeader(shoppingRowModel));
                isCheckHeader = true;
            }
            shoppingRowModel.setViewType(2);
            model.getArrayList().add(shoppingRowModel);
            if (isSort ) {
                sortByCategoryId();
                sortByProductStatus();
            }
        }
    }

    /**
     * Orders by lowercased category name when categories are on, then by lowercased name. A header
     * has an empty name, so it sorts before the products of its category. Example: Bakery header,
     * Bread, Dairy header, Milk.
     */
    private void sortByCategoryId() {
        Collections.sort(model.getArrayList(), new Comparator<ShoppingRowModel>() {
            @Override
            public int compare(ShoppingRowModel o1, ShoppingRowModel o2) {
                int res = 0;
                if (AppPref.isEnableCategories(context))
                    res = String.valueOf(o1.getCategoryName().toLowerCase()).compareTo(String.valueOf(o2.getCategoryName().toLowerCase()));
                if (res == 0) {
                    return String.valueOf(o1.getName().toLowerCase()).compareTo(String.valueOf(o2.getName().toLowerCase()));
                }
                return res;
            }
        });

    }

    /**
     * Puts status 0 rows before status 1 rows by comparing the statuses as strings.
     * Collections.sort is stable, so the order from sortByCategoryId survives inside each group.
     */
    private void sortByProductStatus() {
        Collections.sort(model.getArrayList(), new Comparator<ShoppingRowModel>() {
            @Override
            public int compare(ShoppingRowModel o1, ShoppingRowModel o2) {
                return String.valueOf(o1.getStatus()).compareTo(String.valueOf(o2.getStatus()));

            }
        });
        // sortBycheckname then orders the checked group by name.
        sortBycheckname();
    }

    /**
     * Compares only two status 1 rows, by lowercased name, and treats every other pair as equal.
     * The status 1 rows are already together at the end, so this orders them by name, and the
     * checked header's empty name keeps it first among them.
     */
    private void sortBycheckname() {
        Collections.sort(model.getArrayList(), new Comparator<ShoppingRowModel>() {
            @Override
            public int compare(ShoppingRowModel o1, ShoppingRowModel o2) {
                if (o1.getStatus() == 1 && o2.getStatus() == 1)
                {
                    return String.valueOf(o1.getName().toLowerCase()).compareTo(String.valueOf(o2.getName().toLowerCase()));
                }
                return 0;
            }
        });

    }

    /**
     * Builds a category header row with an empty name, the item's category id, icon, name and
     * color, and view type 1. The empty name is what other methods test to tell headers from
     * products.
     */
    private ShoppingRowModel addCategory(ShoppingRowModel item) {
        ShoppingRowModel model = new ShoppingRowModel();
        model.setName("");
        model.setCategoryId(item.getCategoryId());
        model.setCategoryIconId(item.getCategoryIconId());
        model.setCategoryName(item.getCategoryName());
        model.setCategoryColor(item.getCategoryColor());
        model.setViewType(1);
        return model;
    }

    /**
     * Builds the checked-items header: empty name, status 1 so the status sort keeps it with the
     * checked rows, category id and icon 0, and the header text as category name so
     * getCheckedItemHeaderPos can find it. It takes item's color and sets item's view type to 3;
     * checkCategoryHeaderAndAddItem then sets that back to 2.
     */
    private ShoppingRowModel addCheckedHeader(ShoppingRowModel item) {
        ShoppingRowModel model = new ShoppingRowModel();
        model.setName("");
        model.setStatus(1);
        model.setCategoryId(0);
        model.setCategoryIconId(0);
        model.setCategoryName(context.getString(R.string.checkedItemsHeader));
        model.setCategoryColor(item.getCategoryColor());
        item.setViewType(3);
        return model;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; any other result changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_LIST:
                    // When the manage screen reports the list was cleared, the display list and
                    // its helpers are emptied first. In both cases MainActivity reloads its
                    // spinner.
                    if (data.getBooleanExtra(MangeSpinnerListActivity.EXTRA_IS_CLEAR_LIST, false)) {
                        clearListsNotify();
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).updateSpinnerList();
                    } else {
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).updateSpinnerList();
                    }
                    break;
                // Detail results and add/edit results are both handled by updateListModel.
                case Constants.REQUEST_CODE_DETAIL:
                    updateListModel(data);
                    break;

                case Constants.REQUEST_CODE_ADD_EDIT:
                    updateListModel(data);
                    break;
                default:break;
            }
        }
    }

    /**
     * Applies a result from EditItemActivity. With EXTRA_IS_EDIT, the returned row replaces the
     * old one, moving under a new header when its category changed; without it, the row at
     * EXTRA_POSITION is deleted. The MainActivity mirror and history are updated to match. With no
     * model extra at all, the whole list is reloaded.
     */
    public void updateListModel(Intent data) {
        if (data != null && data.hasExtra(EditItemActivity.EXTRA_MODEL)) {
            if (data.getBooleanExtra(EditItemActivity.EXTRA_IS_EDIT, false)) {
                ShoppingRowModel model = data.getParcelableExtra(EditItemActivity.EXTRA_MODEL);
                // The mirror index is looked up by row id; an id that is not found gives 0.
                int pos = getProductListPos(model.getId());
                // The history entry is matched by product id and is updated only when found, that
                // is, when the index is not -1.
                int historyPos = getHistoryListPos(model.getProductId());
                // A category change is handled only for unchecked rows. A checked row keeps its
                // place in the checked section and is replaced in place below.
                if (data.getBooleanExtra(EditItemActivity.EXTRA_IS_CAT_UPDATED, false) && model.getStatus() != 1) {
                // EXTRA_POSITION is the display index sent by openItemDetail. The list must not be
                // reordered while the edit screen is open.
                if (this.model.getArrayList().get(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0)).getCategoryId() != model.getCategoryId()) {
                    // deleteItem also drops the old category header when the row was its only
                    // product, and re-adding with sorting places the row under its new category.
                    deleteItem(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), this.model.getArrayList(), new ArrayList<>());

                    checkCategoryHeaderAndAddItem(model, true);
                    if (getActivity() instanceof MainActivity) {
                        if (((MainActivity) getActivity()).listShoppingProduct !=null && ((MainActivity) getActivity()).listShoppingProduct.size() > 0)
                            ((MainActivity) getActivity()).listShoppingProduct.set(pos, model);
                        if (historyPos >= 0 && ((MainActivity) getActivity()).listProductHistory !=null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setName(model.getName());
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setCategoryId(model.getCategoryId());
                        }
                    }
                    } else {
                        // Same category: the row is replaced at its display index without
                        // re-sorting.
                        this.model.getArrayList().set(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), model);
                        if (getActivity() instanceof MainActivity) {
                            if (((MainActivity) getActivity()).listShoppingProduct !=null && ((MainActivity) getActivity()).listShoppingProduct.size() > 0)
                                ((MainActivity) getActivity()).listShoppingProduct.set(pos, model);
                            if (historyPos >= 0 && ((MainActivity) getActivity()).listProductHistory !=null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
                                ((MainActivity) getActivity()).listProductHistory.get(historyPos).setName(model.getName());
                                ((MainActivity) getActivity()).listProductHistory.get(historyPos).setCategoryId(model.getCategoryId());
                            }
                        }
                    }
                } else {
                    // Checked rows, and edits without a category change, replace the row in place.
                    this.model.getArrayList().set(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), model);
                    if (getActivity() instanceof MainActivity) {
                        if (((MainActivity) getActivity()).listShoppingProduct !=null && ((MainActivity) getActivity()).listShoppingProduct.size() > 0)
                            ((MainActivity) getActivity()).listShoppingProduct.set(pos, model);
                        if (historyPos >= 0 && ((MainActivity) getActivity()).listProductHistory !=null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setName(model.getName());
                            ((MainActivity) getActivity()).listProductHistory.get(historyPos).setCategoryId(model.getCategoryId());
                        }
                    }
                }
                notifyAdapter();
                // executePendingBindings applies the model changes to the bound views right away.
                binding.executePendingBindings();
            } else {
                // Deleting the only checked row (last, right after the header) removes the header too.
                if (this.model.getArrayList().get(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0)).getStatus() == 1 && getCheckedItemHeaderPos() == this.model.getArrayList().size() - 2)
                    isCheckHeader = false;
               // deleteItem also removes the row's category header when the row was its only
               // product.
               deleteItem(data.getIntExtra(EditItemActivity.EXTRA_POSITION, 0), this.model.getArrayList(), new ArrayList<>());

               if (getActivity() instanceof MainActivity) {
                   // The mirror entry to remove is found by the id in the returned model.
                   if (((MainActivity) getActivity()).listShoppingProduct !=null && ((MainActivity) getActivity()).listShoppingProduct.size() > 0)
                       ((MainActivity) getActivity()).listShoppingProduct.remove(getProductListPos(((ShoppingRowModel) data.getParcelableExtra(EditItemActivity.EXTRA_MODEL)).getId()));
               }
                notifyAdapter();
                binding.executePendingBindings();
            }
        } else fillData();
    }

    /**
     * Looks up a row id in MainActivity's mirror, ignoring case, and returns its index. It returns
     * 0 when there is no match, the mirror is empty, or the host is another activity.
     */
    private int getProductListPos(String id) {
        int index = 0;
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).listShoppingProduct !=null && ((MainActivity) getActivity()).listShoppingProduct.size() > 0) {
            ArrayList<ShoppingRowModel> list = ((MainActivity) getActivity()).listShoppingProduct;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equalsIgnoreCase(id)) {
                    index = i;
                    break;
                }
            }
            }
        }
        return index;
    }

    /**
     * Returns -1 when the product id is not found.
     */
    private int getHistoryListPos(String id) {
        int index = -1;
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).listProductHistory !=null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
            ArrayList<HistoryProductRowModel> list = ((MainActivity) getActivity()).listProductHistory;
            for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equalsIgnoreCase(id)) {
                index = i;
                break;
            }
            }
            }
        }
        return index;
    }

    /**
     * Removes the row at pos. If it was the only product of its category, the header above it and
     * its singleton entry are removed too. The row is removed first so pos-1 still points at the
     * header. At pos 0 (no headers) only the row is removed.
     */
    private void deleteItem(int pos, ArrayList<ShoppingRowModel> arrayList, ArrayList<String> categoryNames) {
        try {
            // The header is dropped in two cases: the row is last with a header above it, or it
            // has header rows on both sides. Example: deleting 1 from [Dairy header, Milk] removes
            // both rows and Dairy's singleton entry; deleting 1 from [Dairy header, Milk, Cheese]
            // removes only Milk.
            if (pos > 0 && pos == arrayList.size() - 1 && TextUtils.isEmpty(arrayList.get(pos-1).getName())) {
                ShoppingCatListSingleton.getInstance().removeToArray(arrayList.get(pos-1).getCategoryName());
                arrayList.remove(pos);
                arrayList.remove(pos-1);
            }
            else if (pos > 0 && TextUtils.isEmpty(arrayList.get(pos - 1).getName()) && TextUtils.isEmpty(arrayList.get(pos + 1).getName())) {
                ShoppingCatListSingleton.getInstance().removeToArray(arrayList.get(pos-1).getCategoryName());
                arrayList.remove(pos);
                arrayList.remove(pos-1);
            } else arrayList.remove(pos);

        } catch (Exception e) {
            // Exceptions are logged and swallowed, leaving the list as it was at that point.
            AppConstants.logDebug(context, "deleteItem", "Exception => " + e.getMessage());
            e.printStackTrace();
        }


    }
}
