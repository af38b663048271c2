/*
 * Lists products, either those of one category when the arguments set isFromCat and a catId, or
 * all products otherwise, and loads them LIMIT rows at a time as the user scrolls to the end. Each
 * loaded row gets the name and icon of its category before it is added to the model's list, which
 * ProductAdapter displays. Adding, editing or tapping a row opens AddEditProductActivity for a
 * result. An OK result with REQUEST_CODE_DETAIL updates the host's history entry or deletes the
 * returned product, then clears the list and reloads it from the first row. The model also holds
 * the total row count and an active-load flag that keep scroll loading from running past the end
 * or overlapping.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.adapter.ProductAdapter;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.product.CategoryProductListModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.FragmentManageProductBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ManageProductFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManageProductFragment extends BaseFragmentRecyclerBinding {
    // the fragment initialization parameters
    private static final String ARG_IS_FROM_CAT = "isFromCat";
    /**
     * Argument keys, written by newInstance and read back in setBinding.
     */
    private static final String ARG_CAT_ID = "catId";

    /**
     * True when the list is limited to catId. Without arguments both keep their defaults of false
     * and 0, and all products are listed.
     */
    private boolean isCat;
    private int catId;

    private Context context;
    private FragmentManageProductBinding binding;
    private CategoryProductListModel model;
    private AppDataBase db;

    public ManageProductFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the fragment's arguments Bundle, from which setBinding reads them.
     */
    public static ManageProductFragment newInstance(boolean isFromCat, int id) {
        ManageProductFragment fragment = new ManageProductFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_CAT, isFromCat);
        args.putInt(ARG_CAT_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_product, container, false);
        context = getActivity();
        db = AppDataBase.getAppDatabase(context);
        model = new CategoryProductListModel();
        model.setArrayList(new ArrayList<CategoryProductRowModel>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText("No product found");
        model.setNoDataDetail("Please add your products");
        binding.setModel(model);
        // Without arguments isCat stays false and the fragment lists all products.
        if (getArguments() != null) {
            isCat = getArguments().getBoolean(ARG_IS_FROM_CAT);
            catId = getArguments().getInt(ARG_CAT_ID);
        }

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddEdit:
                // catId presets the category of the new product; "uncategorised" (1) when the
                // fragment lists all products.
                addItem(isCat ? catId : 1);
                break;
        }
    }

    /**
     * Opens the detail screen for a new product: a blank row with only the category preset,
     * position -1 and isEdit false.
     */
    public void addItem(int categoryId) {
        CategoryProductRowModel categoryProductRowModel = new CategoryProductRowModel();
        categoryProductRowModel.setCategoryId(categoryId);
        openProductDetail(-1, categoryProductRowModel, false);
    }

    @Override
    protected void fillData() {
        fillListFromDB();
    }

    /**
     * Page size for loading. Each page starts after the rows already held, so a row deleted from
     * the list doesn't make the next page skip the row that moved up into its place.
     */
    private static final int LIMIT = 20;

    /**
     * Loads the next page synchronously. The offset is the number of rows already held, so with 20
     * rows loaded it asks for up to 20 rows starting after the twentieth. The total count is
     * re-read on every call so the scroll check compares against current data.
     */
    private void fillListFromDB() {

        try {
            // Marks a load as running, which the scroll listener checks before starting another
            // one.
            model.setApiCallActive(true);
            List<CategoryProductRowModel> list;
            if (isCat) {
                model.setTotalCount(db.categoryProductListDao().getTotalCount(catId));
                list = db.categoryProductListDao().getAllWithPaging(catId, model.getArrayList().size(), LIMIT);
            } else {
                model.setTotalCount(db.categoryProductListDao().getTotalCount());
                list = db.categoryProductListDao().getAllWithPaging(model.getArrayList().size(), LIMIT);
            }

            fillList(list);
            model.setApiCallActive(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends rows to the model's list after filling in category details. The last category looked
     * up is reused while consecutive rows share it, so categories 2, 2, 3 need two lookups but 2,
     * 3, 2 need three.
     */
    private void fillList(List<CategoryProductRowModel> list) {
        // cached category detail, reloaded only when the category changes
        CategoryRowModel categoryRowModel = null;
        for (int i = 0; i < list.size(); i++) {
            CategoryProductRowModel rowModel = list.get(i);
            try {
                if (categoryRowModel == null) {
                    categoryRowModel = db.categoryListDao().getDetail(rowModel.getCategoryId());
                }
                if (rowModel.getCategoryId() == categoryRowModel.getCatId()) {
                    rowModel.setCategoryName(categoryRowModel.getName());
                    rowModel.setCategoryIconId(categoryRowModel.getIconId());
                } else {
                    categoryRowModel = db.categoryListDao().getDetail(rowModel.getCategoryId());
                    try {
                        rowModel.setCategoryName(categoryRowModel.getName());
                        rowModel.setCategoryIconId(categoryRowModel.getIconId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached only when the category lookup and comparison above did not throw. Any
                // exception there prints and leaves this row out of the list.
                model.getArrayList().add(rowModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    protected void setRecycler() {
        setRecyclerView();
    }

    private void setRecyclerView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Edit and row taps pass the row object itself, so the detail screen edits that product.
        binding.recycler.setAdapter(new ProductAdapter(context, model.getArrayList(), true, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                // The edit icon and a row click both open the product
                switch (actionId) {
                    case Constants.CLICK_TYPE_EDIT:
                    case Constants.CLICK_TYPE_ROW:
                        openProductDetail(position, model.getArrayList().get(position), true);
                        break;
                    case Constants.CLICK_TYPE_DELETE:
                        deleteDialog(position);
                        break;
                }
            }
        }));
        // Loads another page when scrolling stops with the last item in view.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visible children plus the first visible index reaching the item count means the
                // end is shown: 5 visible, first at 15 and 20 items gives 20 >= 20.
                if ((recyclerView.getLayoutManager().getChildCount() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) >= recyclerView.getLayoutManager().getItemCount()) {
                    // Loads only while the database holds more rows than the list and no other
                    // load is running.
                    if (model.getTotalCount() > model.getArrayList().size() && !model.isApiCallActive()) {
                        model.setPage(model.getPage() + 1);
                        fillListFromDB();
                        // The rows were appended synchronously by fillListFromDB, so the redraw
                        // already includes them.
                        notifyAdapter();
                    }
                }
            }
        });
    }

    private void notifyAdapter() {
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Passes the position, the row (as a Parcelable extra) and whether this is an edit. The result
     * comes back through onActivityResult.
     */
    private void openProductDetail(int pos, CategoryProductRowModel categoryProductRowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditProductActivity.class);
        intent.putExtra(AddEditProductActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditProductActivity.EXTRA_POSITION, pos);
        intent.putExtra(AddEditProductActivity.EXTRA_MODEL, categoryProductRowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This is the only request code onActivityResult acts on.
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    public void deleteDialog(final int position) {
        // The message names the product in bold after the confirmation text.
        String message = getString(R.string.delete_msg) + "<br /> <b>" + model.getArrayList().get(position).getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // The row object is fetched at confirmation time and passed on, and delete removes
                // it from the list by object rather than by index.
                delete(model.getArrayList().get(position), true);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Removes the product's shopping list and history entries before the product row itself.
     * showRecentlyAdded false skips the list removal and the redraw; refreshData uses that because
     * it clears and reloads the list itself.
     */
    private void delete(CategoryProductRowModel product, boolean showRecentlyAdded) {
        try {
            db.shoppingListDao().deleteProductList(product.getId());
            db.historyProductListDao().deleteProductList(product.getId());
            db.categoryProductListDao().delete(product);
            if (showRecentlyAdded) {
                // Removes the first entry equal to product.
                model.getArrayList().remove(product);
            }

            // When hosted by MainActivity, its filProductHistoryAndNotify is called after the
            // deletes.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).filProductHistoryAndNotify();
            }
            if (showRecentlyAdded) {
                notifyAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the category name and icon from the stored category when its id matches. It opens the
     * detail in edit mode only if the product already exists in the database, otherwise as a new
     * product.
     */
    public void openDetail(CategoryProductRowModel categoryProductRowModel) {
        CategoryRowModel dbModel = db.categoryListDao().getDetail(categoryProductRowModel.getCategoryId());
        if (categoryProductRowModel.getCategoryId() == dbModel.getCatId()) {
            categoryProductRowModel.setCategoryName(dbModel.getName());
            categoryProductRowModel.setCategoryIconId(dbModel.getIconId());
        }
        openProductDetail(-1, categoryProductRowModel, db.categoryProductListDao().getDetail(categoryProductRowModel.getId()) != null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and other request codes are ignored, and the list is left as is.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE_DETAIL) {
            refreshData(data);
        }
    }


    /**
     * Applies the result from the detail screen, then rebuilds the list from the first row.
     */
    private void refreshData(Intent data) {
        try {
            if (data != null && data.hasExtra(AddEditProductActivity.EXTRA_MODEL)) {
                // An edit result renames and recategorises the matching entry in the host's
                // history list. Any other result that carries a model deletes the returned product.
                boolean isUpdate = data.getBooleanExtra(AddEditProductActivity.EXTRA_IS_EDIT, false);
                if (isUpdate) {
                    CategoryProductRowModel productRowModel = data.getParcelableExtra(AddEditProductActivity.EXTRA_MODEL);
                    // Finds the history entry for the returned product; -1 means there is nothing
                    // to update.
                    int pos = getHistoryListPos(productRowModel.getId());

                    if (pos >= 0 && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).listProductHistory != null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
                        ((MainActivity) getActivity()).listProductHistory.get(pos).setName(productRowModel.getName());
                        ((MainActivity) getActivity()).listProductHistory.get(pos).setCategoryId(productRowModel.getCategoryId());
                    }
                } else {
                    // A non-edit result with a model deletes that product from the database
                    // without touching the list, which is rebuilt below.
                    delete((CategoryProductRowModel) data.getParcelableExtra(AddEditProductActivity.EXTRA_MODEL), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when there are no extras or the block above threw. Clearing first sets the
        // paging offset back to 0, so the reload starts from the first row.
        model.getArrayList().clear();
        model.setPage(0);
        fillListFromDB();
        notifyAdapter();
    }

    /**
     * Returns the first index whose product id matches, ignoring case. It returns -1 when nothing
     * matches or the host has no history list.
     */
    private int getHistoryListPos(String productId) {
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).listProductHistory != null && ((MainActivity) getActivity()).listProductHistory.size() > 0) {
            ArrayList<HistoryProductRowModel> listProductHistory = ((MainActivity) getActivity()).listProductHistory;
            for (int i = 0; i < listProductHistory.size(); i++) {
                // The match ignores case and stops at the first hit, so a later duplicate id is
                // never returned.
                if (listProductHistory.get(i).getProductId().equalsIgnoreCase(productId)) {
                    return i;
                }
            }
        }
        return -1;
    }


}
