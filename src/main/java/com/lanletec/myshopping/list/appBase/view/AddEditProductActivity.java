/*
 * Runs the screen for adding a new product to a category or editing an existing one, storing it
 * through the Room database. setBinding builds the working model from the launching intent, and
 * setToolbar, the options menu and initMethods all read that model and the isEdit flag, so they
 * depend on it having run first. The text watcher, the category spinner and the new-category
 * dialog each write into that one model object in place. Saving, updating or deleting it goes
 * through the product DAO, and openList then hands the model back to the caller as the activity
 * result.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.ActivityAddEditProductBinding;

import java.util.ArrayList;
import java.util.List;

public class AddEditProductActivity extends BaseActivityRecyclerBinding {

    /**
     * These keys serve both directions: the caller sends the model, edit flag and position, and
     * openList sends them back with the category flag, where a false EXTRA_IS_EDIT marks a
     * deletion.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_CAT_UPDATED = "isCategoryUpdated";
    public static String EXTRA_POSITION = "position";
    private ActivityAddEditProductBinding binding;
    private Context context;
    /**
     * The single product being edited; the same instance is inserted, updated or deleted and then
     * returned to the caller in openList.
     */
    private CategoryProductRowModel model;
    private AppDataBase db;
    public ToolbarModel toolbarModel;

    private ArrayList<String> spinnerListCategory;
    private ArrayAdapter<String> spinnerAdapterCategory;

    /**
     * Set when the spinner picks a different category or a new category is created, so the caller
     * learns that the category data changed.
     */
    private boolean isCategoryUpdated = false;
    private boolean isEdit = false;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.adView);
        super.onResume();
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_product);

        context = this;
        db = AppDataBase.getAppDatabase(context);
        // The model must be built before it is bound to the layout; if the intent has no
        // EXTRA_MODEL extra, the model stays null.
        setModelDetail();
        binding.setRowModel(model);
    }

    private void setModelDetail() {
        try {
            if (getIntent() != null && getIntent().hasExtra(EXTRA_MODEL)) {
                // Edit mode needs the extra to be present and true; a missing extra means add
                // mode.
                isEdit = (getIntent().hasExtra(EXTRA_IS_EDIT) && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
                if (isEdit) {
                    model = getIntent().getParcelableExtra(EXTRA_MODEL);
                } else {
                    // In add mode the passed model supplies the category id and any typed name; it
                    // gets a fresh id, and the category name and icon are read from the database.
                    model = getIntent().getParcelableExtra(EXTRA_MODEL);
                    CategoryRowModel categoryRowModel = db.categoryListDao().getDetail(model.getCategoryId());
                    model.setCategoryName(categoryRowModel.getName());
                    model.setCategoryIconId(categoryRowModel.getIconId());
                    model.setId(AppConstants.getUniqueId());
                }
            }
        } catch (Exception e) {
            // An exception here, such as a failed category lookup, is only printed, and the model
            // keeps whatever fields were set before it.
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // Reads isEdit, so it relies on setModelDetail having run in setBinding.
        toolbarModel.setTitle(isEdit ? "Update Product " : "Add Product ");
        binding.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_cat_product, menu);
        // Returning false keeps the menu from being shown, so the delete item appears only in edit
        // mode.
        return isEdit;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.productDelete) {
            deleteProduct();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteProduct() {
        // The product name is appended in bold markup beneath the confirmation text.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        db.categoryProductListDao().delete(model);
                        // The result must be set before finish so the caller receives it; passing
                        // true sends EXTRA_IS_EDIT as false to signal the deletion.
                        openList(true);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.btnAddEdit.setOnClickListener(this);
        binding.imgAddCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgAddCategory:
                addNewCategory();
                break;
            case R.id.btnAddEdit:
                checkValidation();
                break;
        }
    }

    private void addNewCategory() {
        try {
            // The highest existing id is read once, before the dialog opens, and the new category
            // takes the next one: with a maximum of 7, it gets 8.
            int id = db.categoryListDao().getMaxCatId();
            AppConstants.showEditTextDialog(context, false, false, -1, "Create new category", "name of category", "", "Create", new EditTextDialogListener() {
                @Override
                public void onOk(String name) {

                    // A name that already exists is rejected with a toast, and nothing is
                    // inserted.
                    int count = db.categoryListDao().getNameExistCount(name);
                    AppConstants.logDebug(context, "addNewSpinnerList", " db.categoryListDao().getNameExistCount => " + String.valueOf(count));
                    if (count > 0) {
                        AppConstants.hideKeyboard(context, binding.getRoot());
                        AppConstants.toastShort(context, "Category name is all ready exist");
                    } else {
                        CategoryRowModel model = new CategoryRowModel(id + 1, name, R.drawable.cat_inne);
                        // The spinner and the model change only when the insert reports a positive
                        // row id.
                        if (db.categoryListDao().insert(model) > 0) {
                            isCategoryUpdated = true;
                            // The name is appended at the end of the list, so its position is size
                            // minus one, which is the index selected below.
                            spinnerListCategory.add(model.getName());
                            AddEditProductActivity.this.model.setCategoryId(model.getCatId());

                            // Reads the stored row back so that the model takes the category's
                            // saved name and icon.
                            CategoryRowModel categoryRowModel = db.categoryListDao().getDetail(AddEditProductActivity.this.model.getCategoryId());
                            AddEditProductActivity.this.model.setCategoryIconId(categoryRowModel.getIconId());
                            AddEditProductActivity.this.model.setCategoryName(categoryRowModel.getName());

                            // The model's category name already matches the new entry, so the
                            // item-selected listener finds no change if it fires for this
                            // selection.
                            binding.spinnerCategory.setSelection(spinnerListCategory.size() - 1);
                            spinnerAdapterCategory.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            AppConstants.logDebug(context, "addNewCategory", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void initMethods() {
        AdConstants.loadBannerAd(this, binding.adView);
        setEditTextValue();
        setEditTextChange();
        setSpinnerCategoryAdapter();
    }

    @Override
    protected void callApi() {
    }

    private void setEditTextValue() {
        binding.etUnitPrice.setText(model.getPrice());
        binding.txtUnitPriceLabel.setText(model.getUnitPriceLabel(context));
    }

    private void setEditTextChange() {
        binding.etUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null && charSequence.length() > 0) {
                    // Non-empty text is parsed and reformatted before it is stored; clearing the
                    // field stores "0.00".
                    model.setPrice(AppConstants.getFormattedPrice(AppConstants.getFormattedDoubleForCalcinDouble(charSequence.toString().trim())));
                } else {
                    model.setPrice("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void fillSpinnerListCategory() {
        // The list is rebuilt in the order that getAll returns, and spinner positions index
        // straight into it.
        spinnerListCategory = new ArrayList<>();
        List<CategoryRowModel> list = db.categoryListDao().getAll();
        for (int i = 0; i < list.size(); i++) {
            spinnerListCategory.add(list.get(i).getName());
        }
    }

    private void setSpinnerCategoryAdapter() {
        fillSpinnerListCategory();

        try {
            spinnerAdapterCategory = new ArrayAdapter<>(context, R.layout.spinner_item, spinnerListCategory);
            spinnerAdapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerCategory.setAdapter(spinnerAdapterCategory);
            // Preselects the model's current category; indexOf gives -1 when the name is not in
            // the list.
            binding.spinnerCategory.setSelection(spinnerListCategory.indexOf(model.getCategoryName()));


            binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The names are compared ignoring case, so the initial selection of the
                    // current category changes nothing; only a different name triggers the lookup
                    // by name, which then replaces the model's category id, icon and name.
                    if (!model.getCategoryName().equalsIgnoreCase(spinnerListCategory.get(position))) {
                        isCategoryUpdated = true;
                        model.setCategoryName(spinnerListCategory.get(position));
                        CategoryRowModel categoryRowModel = db.categoryListDao().getDetailByName(AddEditProductActivity.this.model.getCategoryName());
                        AddEditProductActivity.this.model.setCategoryId(categoryRowModel.getCatId());

                        AddEditProductActivity.this.model.setCategoryIconId(categoryRowModel.getIconId());
                        AddEditProductActivity.this.model.setCategoryName(categoryRowModel.getName());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            AppConstants.logDebug(context, "setSpinnerCategoryAdapter", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setRecycler() {

    }

    private void checkValidation() {
        // A name that is empty after trimming keeps the user on the screen with focus on the
        // field.
        if (binding.etName.getText().toString().trim().length() <= 0) {
            binding.etName.requestFocus();
            AppConstants.toastShort(context, "Please enter valid name");
        } else {
            addEdit();
        }
    }

    private void addEdit() {
        try {
            if (isEdit) {
                // An update skips the duplicate-name check; only new products are checked.
                db.categoryProductListDao().update(model);
            } else {
                int count = db.categoryProductListDao().getNameExistCount(model.getName());
                AppConstants.hideKeyboard(context, binding.getRoot());
                AppConstants.logDebug(context, "addItem", " db.categoryProductListDao().getNameExistCount count => " + String.valueOf(count));
                // On a duplicate name the method returns before openList and finish, so the user
                // stays here to change the name.
                if (count > 0) {
                    AppConstants.hideKeyboard(context, binding.getRoot());
                    AppConstants.toastShort(context, "Product name is all ready exist");
                    return;
                } else {
                    db.categoryProductListDao().insert(model);
                }
            }
            // Reached after either a successful update or an insert; the result extras are set
            // before the activity closes.
            openList(false);
            finish();
        } catch (Exception e) {
            AppConstants.logDebug(context, "addEdit", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void openList(boolean isDeleted) {
        Intent intent = new Intent();
        // True after an add or an edit, false after a delete.
        intent.putExtra(EXTRA_IS_EDIT, !isDeleted);
        intent.putExtra(EXTRA_IS_CAT_UPDATED, isCategoryUpdated);
        // Echoes the position the caller sent, defaulting to 0, so the caller can find the
        // affected row.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(Activity.RESULT_OK, intent);
    }
}
