/*
 * Lets the user create, rename and delete the named lists of one type (shopping, to-do or pantry),
 * with the type passed in as an int extra. setBinding must run first, because it creates the
 * binding, the row model whose ArrayList backs the adapter, and the database handle that fillData,
 * setRecycler and the dialogs use. Each change is written to the database, applied to that shared
 * ArrayList, and shown with notifyDataSetChanged. Creating or deleting a list also stores a
 * selected list id in AppPref for the current type. On back, the result carries whether the list's
 * items were only cleared, and it is set only when something changed.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.adapter.SpinnerAdapter;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.shoping.SpinnerListModel;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.ActivityManageSpinnerListBinding;

import java.util.ArrayList;

public class MangeSpinnerListActivity extends BaseActivityRecyclerBinding {
    private ActivityManageSpinnerListBinding binding;
    private ToolbarModel toolbarModel;
    private Context context;
    /**
     * Intent extra key that holds the int list type; fillData reads it.
     */
    public static final String EXTRA_KEY_SPINNER_TYPE = "spinnerType";
    private SpinnerListModel model;
    private AppDataBase db;
    private int spinnerType;
    /**
     * Result extra key; its boolean is true only when the sole default-named list had its items
     * cleared and its row kept.
     */
    public static String EXTRA_IS_CLEAR_LIST = "isClearList";
    /**
     * Set by any successful create, rename or delete; onBackPressed sets a result only when this
     * is true.
     */
    private boolean isListUpdated = false;
    private boolean isClearList = false;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.adView);
        super.onResume();
    }

    @Override
    protected void setBinding() {
        this.context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_spinner_list);
        model = new SpinnerListModel();
        // The list must exist before fillData adds rows to it and setRecycler hands it to the
        // adapter.
        model.setArrayList(new ArrayList<>());
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void callApi() {
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Manage lists");
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.add);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void fillData() {
        try {
            // Without the extra, spinnerType keeps its field default of 0 and the list stays
            // empty.
            if (getIntent() != null && getIntent().hasExtra(EXTRA_KEY_SPINNER_TYPE)) {
                spinnerType = getIntent().getIntExtra(EXTRA_KEY_SPINNER_TYPE, 0);
                // Rows go into the same ArrayList the adapter receives in setRecycler, so no
                // notify is needed when this runs before it.
                model.getArrayList().addAll(db.spinnerListDao().getAllTypeList(spinnerType));
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "fillData", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's list object itself, so later add, remove and rename calls
        // on that list show up after notifyDataSetChanged.
        binding.recycler.setAdapter(new SpinnerAdapter(context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int from) {
                // Only edit and delete clicks are handled; other types, such as the row click the
                // adapter reports after every tap, are ignored.
                switch (from) {
                    case Constants.CLICK_TYPE_EDIT:
                        addEditSpinnerList(pos);
                        break;
                    case Constants.CLICK_TYPE_DELETE:
                        deleteSpinnerList(pos);
                        break;
                }
            }
        }));
    }

    /**
     * A pos of -1 means create a new list; any other value edits the row at that index, and the
     * dialog is prefilled with its current name.
     */
    private void addEditSpinnerList(int pos) {
        try {
            AppConstants.showEditTextDialog(context, false, false, -1,
                    pos == -1 ? "Create new list" : "Update list",
                    "name of list",
                    pos == -1 ? "" : model.getArrayList().get(pos).getName(),
                    pos == -1 ? "Create" : "Update",
                    new EditTextDialogListener() {
                        @Override
                        public void onOk(String name) {
                            // Counts the rows of this type that already have the typed name; when
                            // editing, an unchanged name matches the row itself, so the toast
                            // appears and nothing is saved.
                            int count = db.spinnerListDao().getNameExistCount(spinnerType, name);
                            AppConstants.logDebug(context, "addEditSpinnerList",
                                    " db.spinnerListDao().getNameExistCount count => " + String.valueOf(count));
                            if (count > 0) {
                                AppConstants.hideKeyboard(context, binding.getRoot());
                                AppConstants.toastShort(context, "List name is all ready exist");
                            } else {
                                if (pos == -1) {
                                    // This local named model shadows the field, which is why the
                                    // field is reached as MangeSpinnerListActivity.this.model
                                    // below.
                                    SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), name, spinnerType, false);
                                    db.spinnerListDao().insert(model);
                                    // The list receives the row as read back from the database by
                                    // type and id, not the object just built.
                                    MangeSpinnerListActivity.this.model.getArrayList().add(db.spinnerListDao().getDetail(spinnerType, model.getId()));
                                    // A newly created list becomes the selected list for its type.
                                    setSelectedSpinnerListId(model);
                                    isListUpdated = true;
                                    binding.recycler.getAdapter().notifyDataSetChanged();
                                } else {
                                    // The name is set on the in-memory row first, so update writes
                                    // the row with its new name; the returned count is only
                                    // logged.
                                    MangeSpinnerListActivity.this.model.getArrayList().get(pos).setName(name);
                                    int rowId = db.spinnerListDao().update(MangeSpinnerListActivity.this.model.getArrayList().get(pos));
                                    AppConstants.logDebug(context, "addEditSpinnerList", " db.spinnerListDao().update rowId => " + String.valueOf(rowId));
                                    isListUpdated = true;
                                    binding.recycler.getAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            AppConstants.logDebug(context, "addEditSpinnerList", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A type that matches no case stores nothing.
     */
    private void setSelectedSpinnerListId(SpinnerRowModel model) {
        switch (spinnerType) {
            case Constants.SPINNER_TYPE_SHOPPING:
                AppPref.setSelectedShoppingListId(context, model.getId());
                break;
            case Constants.SPINNER_TYPE_TODO:
                AppPref.setSelectedTodoListId(context, model.getId());
                break;
            case Constants.SPINNER_TYPE_PANTRY:
                AppPref.setSelectedPantryListId(context, model.getId());
                break;
        }
    }

    public void deleteSpinnerList(int pos) {
        // The list name is appended in bold HTML tags after the delete message.
        String strMsg = getString(R.string.delete_msg) + "<br /> <b>" + model.getArrayList().get(pos).getName() + "</b>";
        AppConstants.showTwoButtonDialog(this, getString(R.string.app_name), strMsg, true, true, getString(R.string.delete),
                getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // Deletion runs only when the user confirms; cancel does nothing.
                        setSpinnerSelectionDelete(pos);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * A list's items are deleted (deleteItems) before the row itself. There are
     * three cases: when more lists remain, the row is removed and the last row is selected. When
     * it is the only list and has a custom name, it is replaced by a fresh list with the default
     * name. When it is the only list and already has the default name, the row stays and only its
     * items go.
     */
    private void setSpinnerSelectionDelete(int pos) {
        try {
            if (model.getArrayList().size() > 1) {
                // Items are deleted first, using the row's id while the row is still in the list.
                deleteItems(model.getArrayList().get(pos).getId());
                db.spinnerListDao().delete(model.getArrayList().get(pos));
                model.getArrayList().remove(pos);

                // After removal, the last remaining row becomes selected, whichever row was
                // deleted; for example, deleting index 1 of three leaves two rows and selects the
                // one now at index 1.
                setSelectedSpinnerListId(model.getArrayList().get(model.getArrayList().size() - 1));
                isListUpdated = true;
                binding.recycler.getAdapter().notifyDataSetChanged();
            } else {
                // The default name is the drawer title string for the type, or empty for an
                // unknown type.
                String defaultListName = getSelectedSpinnerListName();
                // An exact, case-sensitive comparison with the default name picks between
                // replacing the row and only clearing its items.
                if (!model.getArrayList().get(pos).getName().equals(defaultListName)) {
                    deleteItems(model.getArrayList().get(pos).getId());
                    db.spinnerListDao().delete(model.getArrayList().get(pos));
                    model.getArrayList().remove(pos);

                    // The replacement gets the default name and true as its last argument, where
                    // addEditSpinnerList passes false when creating a list.
                    SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), defaultListName, spinnerType, true);
                    db.spinnerListDao().insert(model);
                    this.model.getArrayList().add(db.spinnerListDao().getDetail(spinnerType, model.getId()));
                    setSelectedSpinnerListId(model);
                    isListUpdated = true;
                    binding.recycler.getAdapter().notifyDataSetChanged();
                } else {
                    // The row stays and the adapter is not notified; isClearList tells the caller
                    // that only items were removed.
                    deleteItems(model.getArrayList().get(pos).getId());
                    isClearList = true;
                    isListUpdated = true;
                }
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "setSpinnerSelectionDelete", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    // To-do items are in their own table; shopping and pantry items share the shopping one.
    private void deleteItems(String spinnerId) {
        if (spinnerType == Constants.SPINNER_TYPE_TODO) {
            db.todoListDao().deleteSpinnerList(spinnerId);
        } else {
            db.shoppingListDao().deleteSpinnerList(spinnerId);
        }
    }

    private String getSelectedSpinnerListId() {
        String spinnerId = "";
        switch (spinnerType) {
            case Constants.SPINNER_TYPE_SHOPPING:
                spinnerId = AppPref.getSelectedShoppingListId(context);
                break;
            case Constants.SPINNER_TYPE_TODO:
                spinnerId = AppPref.getSelectedTodoListId(context);
                break;
            case Constants.SPINNER_TYPE_PANTRY:
                spinnerId = AppPref.getSelectedPantryListId(context);
                break;
        }
        return spinnerId;
    }

    /**
     * Maps the list type to its drawer title string, which setSpinnerSelectionDelete uses as the
     * default list name.
     */
    private String getSelectedSpinnerListName() {
        String spinnerName = "";
        switch (spinnerType) {
            case Constants.SPINNER_TYPE_SHOPPING:
                spinnerName = getString(R.string.drawerTitleShoppingList);
                break;
            case Constants.SPINNER_TYPE_TODO:
                spinnerName = getString(R.string.drawerTitleTodoList);
                break;
            case Constants.SPINNER_TYPE_PANTRY:
                spinnerName = getString(R.string.drawerTitlePantryList);
                break;
        }
        return spinnerName;
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
            // Both the toolbar add icon and the add button open the create dialog.
            case R.id.btnAddEdit:
                addEditSpinnerList(-1);
                break;
        }
    }

    @Override
    protected void initMethods() {
        AdConstants.loadBannerAd(this, binding.adView);
    }

    @Override
    public void onBackPressed() {
        // When no result is set here, the caller receives the activity default of cancelled with
        // no data.
        if (isListUpdated) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_IS_CLEAR_LIST, isClearList);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
