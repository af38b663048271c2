/*
 * Lets the user change one ShoppingRowModel taken from the intent: quantity, prices, coupon, tax,
 * unit type, category and name. Text watchers and spinner listeners write each change straight
 * into model and refresh the total shown. Save checks the name, updates the row, renames the
 * product when the name changed, and returns through openList. Delete asks first and returns with
 * the edit flag false. New categories can be created here and join the category spinner.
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
import android.widget.Spinner;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.ActivityEditItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Edits or deletes one shopping or pantry row. The result goes back to ShoppingListFragment /
 * PantryListFragment.updateListModel; ManageProductFragment reads AddEditProductActivity's result
 * with these keys too, so their values must stay those of AddEditProductActivity.
 */
public class EditItemActivity extends BaseActivityRecyclerBinding {

    /**
     * Keys of the incoming intent (model, position) and of the result intent alike.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_IS_CAT_UPDATED = "isCategoryUpdated";
    public static String EXTRA_POSITION = "position";
    private ActivityEditItemBinding binding;
    private Context context;
    /**
     * The copy being edited; the database changes only on Save or delete.
     */
    private ShoppingRowModel model;
    private AppDataBase db;
    public ToolbarModel toolbarModel;

    private ArrayList<String> spinnerListCategory;
    private ArrayAdapter<String> spinnerAdapterCategory;

    /**
     * The name when the screen opened; update compares against it to decide whether to rename the
     * product.
     */
    private String oldName;
    /**
     * Set by setCategory, never reset, and returned in EXTRA_IS_CAT_UPDATED, so picking another
     * category and then the first one again still reports true.
     */
    private boolean isCategoryUpdated = false;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.adView);
        super.onResume();
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_item);
        context = this;
        db = AppDataBase.getAppDatabase(context);
        // EXTRA_MODEL is required, since the next line reads its name.
        model = getIntent().getParcelableExtra(EXTRA_MODEL);
        oldName = model.getName();
        binding.setRowModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Edit Item");
        binding.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedToolbar.toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_cat_product, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.productDelete) {
            deleteItem();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteItem() {
        // HTML for showTwoButtonDialog, with the item name in bold on its own line.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel),
                new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // Deletes by the model as it stands, then returns with EXTRA_IS_EDIT
                        // false.
                        db.shoppingListDao().delete(model);
                        openList(true);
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
        binding.btnDelete.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        binding.imgRemove.setOnClickListener(this);
        binding.imgAddCategory.setOnClickListener(this);
        binding.imgCheckTax.setOnClickListener(this);
        binding.imgCheckCoupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgAdd:
                changeQuantity(1);
                break;
            case R.id.imgRemove:
                changeQuantity(-1);
                break;
            case R.id.imgAddCategory:
                addNewCategory();
                break;
            case R.id.imgCheckTax:
                // Flips between 1 and 0; the total is recomputed right away.
                model.setIsTax(model.getIsTax() == 1 ? 0 : 1);
                setTotal();
                break;
            case R.id.imgCheckCoupon:
                model.setIsCoupon(model.getIsCoupon() == 1 ? 0 : 1);
                setTotal();
                break;
            case R.id.btnDelete:
                deleteItem();
                break;
            case R.id.btnAddEdit:
                checkValidation();
                break;
        }
    }

    // Goes through etUnit, whose watcher stores the quantity; a step down to zero is ignored.
    private void changeQuantity(int step) {
        double quantity = AppConstants.getFormattedDoubleForCalcinDouble(model.getQuantity()) + step;
        if (quantity > 0) {
            // Examples: quantity "2" with step -1 gives 1.0, written as "1"; "2.5" plus 1 gives
            // "3.5"; "1" minus 1 gives 0, and the field is left alone.
            binding.etUnit.setText(quantity % 1 == 0 ? String.valueOf((long) quantity) : String.valueOf(quantity));
        }
    }

    private void addNewCategory() {
        try {
            // The new id is one above the highest id at the moment the dialog opens, so with a
            // maximum of 7 the category gets 8.
            int id = db.categoryListDao().getMaxCatId();
            AppConstants.showEditTextDialog(context, false, false, -1, "Create new category", "name of category", "", "Create", new EditTextDialogListener() {
                @Override
                public void onOk(String name) {
                    // The name is checked in the database before inserting. The dialog has already
                    // closed by now, so a taken name only shows a toast, and the user must open
                    // the dialog again.
                    int count = db.categoryListDao().getNameExistCount(name);
                    if (count > 0) {
                        AppConstants.hideKeyboard(context, binding.getRoot());
                        AppConstants.toastShort(context, "Category name is all ready exist");
                    } else {
                        CategoryRowModel categoryRowModel = new CategoryRowModel(id + 1, name, R.drawable.cat_inne);
                        // An insert result above 0 counts as success; otherwise the model and
                        // spinner stay as they were.
                        if (db.categoryListDao().insert(categoryRowModel) > 0) {
                            // The model takes the new category before the spinner selects it,
                            // so the listener finds matching names and leaves it alone.
                            setCategory(categoryRowModel);
                            spinnerListCategory.add(categoryRowModel.getName());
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

    // The list screens group rows under headers by these display fields.
    private void setCategory(CategoryRowModel categoryRowModel) {
        isCategoryUpdated = true;
        model.setCategoryId(categoryRowModel.getCatId());
        model.setCategoryName(categoryRowModel.getName());
        model.setCategoryIconId(categoryRowModel.getIconId());
        model.setCategoryColor(categoryRowModel.getColor());
    }

    @Override
    protected void initMethods() {
        AdConstants.loadBannerAd(this, binding.adView);
        setEditTextValue();
        setSpinnerCategoryAdapter();
        final List<String> unitTypes = Arrays.asList(getResources().getStringArray(R.array.unit_types));
        // Selects the row's unit type by its position in the unit_types array.
        setSpinner(binding.spinnerUnitType, unitTypes, unitTypes.indexOf(model.getUnitType()));
        // couponType "%" is a percentage off, anything else an amount in the currency.
        final List<String> couponTypes = Arrays.asList(AppPref.getCurrencySymbol(context), "%");
        // Index 1 for "%" and 0 for the currency entry, matching the list just built.
        setSpinner(binding.spinnerCoupon, couponTypes, "%".equals(model.getCouponType()) ? 1 : 0);
    }

    @Override
    protected void callApi() {
    }

    private void setEditTextValue() {
        binding.etUnit.setText(model.getQuantity());
        binding.etUnitPrice.setText(model.getUnitPrice());
        binding.etCouponAmount.setText(model.getCouponValue());
        binding.txtUnitPriceLabel.setText("Unit price (" + AppPref.getCurrencySymbol(context) + ")");
        // Watchers are added after the fields are filled, so the initial setText calls do not
        // rewrite the model.
        binding.etUnit.addTextChangedListener(new Watcher(R.id.etUnit));
        binding.etUnitPrice.addTextChangedListener(new Watcher(R.id.etUnitPrice));
        binding.etCouponAmount.addTextChangedListener(new Watcher(R.id.etCouponAmount));
        setTotal();
    }

    private void setTotal() {
        // The total comes from the model's getGrandTotal, prefixed with the currency symbol.
        binding.textListTotal.setText(AppPref.getCurrencySymbol(context) + model.getGrandTotal(context));
    }

    // The field keeps the text as typed; the model gets a number, "1" or "0.00" when it is empty.
    private class Watcher implements TextWatcher {
        private final int viewId;

        Watcher(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString().trim();
            // Prices are normalised, so "2.5" stores "2.50" and a lone "." stores "0.00"; the
            // quantity keeps the typed text.
            String price = text.isEmpty() ? "0.00" : AppConstants.getFormattedPrice(AppConstants.getFormattedDoubleForCalcinDouble(text));
            switch (viewId) {
                case R.id.etUnit:
                    // An emptied quantity field stores "1" while the field itself stays empty.
                    model.setQuantity(text.isEmpty() ? "1" : text);
                    break;
                case R.id.etUnitPrice:
                    model.setUnitPrice(price);
                    break;
                case R.id.etCouponAmount:
                    model.setCouponValue(price);
                    break;
            }
            // Runs after each change in any of the three fields.
            setTotal();
        }
    }

    private void setSpinner(Spinner spinner, final List<String> list, int selection) {
        // Each call builds its own adapter over the given list, so list.get(position) in the
        // listener maps positions of that spinner only.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selection);
        // One listener serves both spinners. Any spinner other than the unit one counts as the
        // coupon spinner, and only the coupon type changes the total.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent == binding.spinnerUnitType) {
                    model.setUnitType(list.get(position));
                } else {
                    model.setCouponType(list.get(position));
                    setTotal();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setSpinnerCategoryAdapter() {
        spinnerListCategory = new ArrayList<>();
        List<CategoryRowModel> list = db.categoryListDao().getAll();
        for (int i = 0; i < list.size(); i++) {
            spinnerListCategory.add(list.get(i).getName());
        }
        spinnerAdapterCategory = new ArrayAdapter<>(context, R.layout.spinner_item, spinnerListCategory);
        spinnerAdapterCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCategory.setAdapter(spinnerAdapterCategory);
        // Selected by name; the spinner list follows the order that getAll returns.
        binding.spinnerCategory.setSelection(spinnerListCategory.indexOf(model.getCategoryName()));
        binding.spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Also fires for the initial selection, which matches the row's category.
                if (!spinnerListCategory.get(position).equalsIgnoreCase(model.getCategoryName())) {
                    // Looks the category up by the picked name and copies its fields into the
                    // model.
                    setCategory(db.categoryListDao().getDetailByName(spinnerListCategory.get(position)));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void setRecycler() {
    }

    private void checkValidation() {
        // Only the name field is checked; an empty or all-space name keeps the screen open with
        // focus on that field.
        if (binding.etName.getText().toString().trim().length() <= 0) {
            binding.etName.requestFocus();
            AppConstants.toastShort(context, "Please enter valid name");
        } else {
            update();
        }
    }

    private void update() {
        try {
            // Writes the model's current fields to the shopping row.
            db.shoppingListDao().update(model);
            // A row has no name of its own: the lists read it from the product catalogue.
            if (!model.getName().equals(oldName)) {
                // productId links the row to its catalogue product, which takes the new name.
                CategoryProductRowModel product = db.categoryProductListDao().getDetail(model.getProductId());
                product.setName(model.getName());
                db.categoryProductListDao().update(product);
            }
            openList(false);
        } catch (Exception e) {
            // On any error the screen stays open and no result is returned.
            AppConstants.logDebug(context, "update", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void openList(boolean isDeleted) {
        Intent intent = new Intent();
        // True after Save and false after delete, which is how the caller tells the two apart.
        intent.putExtra(EXTRA_IS_EDIT, !isDeleted);
        intent.putExtra(EXTRA_IS_CAT_UPDATED, isCategoryUpdated);
        // Echoes the position the caller sent, or 0 if it sent none.
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        // RESULT_OK in both cases, with the model as it stands.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
