/*
 * Shows the saved categories as a list and lets the user create, rename, delete and open them.
 * setBinding creates the binding, the model and the database handle that every other method here
 * reads, so it has to run before them. fillData queries all categories on a background step and
 * appends them to the model's list, which setRecycler hands to CategoryAdapter. Create, rename and
 * delete write to the Room database first and then change that same list and call
 * notifyDataSetChanged, so the screen follows the stored rows. Deleting a category also deletes
 * its products and their shopping and history entries.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.adapter.CategoryAdapter;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.shoping.CategoryListModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.BackgroundAsync;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.OnAsyncBackground;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.FragmentManageCategoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ManageCategoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ManageCategoryFragment extends BaseFragmentRecyclerBinding {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity captured in setBinding; it is used for dialogs, toasts, the database and
     * starting activities.
     */
    private Context context;
    private FragmentManageCategoryBinding binding;
    /**
     * Holds the category rows shown by the adapter, plus the icon and texts the layout shows when
     * there are no rows.
     */
    private CategoryListModel model;
    private AppDataBase db;

    public ManageCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ManageCategoryFragment.
     */
    public static ManageCategoryFragment newInstance(String param1, String param2) {
        ManageCategoryFragment fragment = new ManageCategoryFragment();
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
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        context = getActivity();
        // attachToRoot is false because the root is handed back through getViewBinding and
        // attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_category, container, false);
        model = new CategoryListModel();
        // The list starts empty and non-null, so the adapter and the appends in fillData always
        // have a list to work on.
        model.setArrayList(new ArrayList<CategoryRowModel>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText("No category found");
        model.setNoDataDetail("Please add your categories");
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        // The fragment itself is the listener, so the tap reaches onClick below.
        binding.btnAddEdit.setOnClickListener(this);
    }

    @Override
    protected void callApi() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddEdit:
                addItem();

                break;
        }
    }

    public void addItem() {
        // A position of -1 tells addEdit to create a category rather than rename the row at that
        // index.
        addEdit(-1);
    }

    @Override
    protected void fillData() {

        // The query runs in doInBackground and its result is applied in onPostExecute, so the
        // shared list is only changed there.
        new BackgroundAsync(context, false, "", new OnAsyncBackground() {
            // Starts empty, so if the query throws, onPostExecute appends nothing.
            private List<CategoryRowModel> list = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {
                    // An exception from the query is only printed, which leaves the list as it was.
                    list = db.categoryListDao().getAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Rows are appended to the list the adapter already holds, on the main thread,
                // and the adapter is only told to redraw after the load has finished.
                model.getArrayList().addAll(list);
                notifyAdapter();
            }
        }).execute();
    }

    /**
     * Does nothing when no adapter has been set on the recycler yet.
     */
    private void notifyAdapter() {
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the model's list, and its callback reports the tapped position and
        // which control was tapped.
        binding.recycler.setAdapter(new CategoryAdapter(context, model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int position, int actionId) {
                // A row click opens the category's products
                switch (actionId) {
                    case Constants.CLICK_TYPE_EDIT:
                        addEdit(position);
                        break;
                    case Constants.CLICK_TYPE_DELETE:
                        deleteDialog(position);
                        break;
                    case Constants.CLICK_TYPE_ROW:
                        openFragmentActivity(position);
                        break;
                }
            }
        }));
    }

    /**
     * Starts FragmentActivity in product mode and passes the id and name of the tapped category,
     * so that screen can show the products of that category.
     */
    private void openFragmentActivity(int position) {
        Intent intent = new Intent(context, FragmentActivity.class);
        intent.putExtra(FragmentActivity.FRAGMENT_TYPE_CONS, Constants.FRAGMENT_ACTIVITY_TYPE_PRODUCT);
        intent.putExtra(FragmentActivity.CATEGORY_ID, model.getArrayList().get(position).getCatId());
        intent.putExtra(FragmentActivity.CATEGORY_NAME, model.getArrayList().get(position).getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * pos -1 opens a create dialog with an empty field. Any other value is an index into the
     * model's list, and the dialog is prefilled with that row's name for renaming.
     */
    private void addEdit(int pos) {
        try {
            // The highest category id is read once, before the dialog opens, and onOk uses it to
            // number a new category.
            int maxCatId = db.categoryListDao().getMaxCatId();
            AppConstants.showEditTextDialog(context, false, false, -1, pos == -1 ? "Create new category" : "Update category", "name of category", pos == -1 ? "" : model.getArrayList().get(pos).getName(), pos == -1 ? "Create" : "Update", new EditTextDialogListener() {
                @Override
                public void onOk(String str) {
                    // Any stored category with the same name makes the count positive, and then
                    // nothing is written.
                    int nameExistCount = db.categoryListDao().getNameExistCount(str);
                    AppConstants.logDebug(context, "addEdit", " db.categoryListDao().getNameExistCount => " + String.valueOf(nameExistCount));
                    if (nameExistCount > 0) {
                        AppConstants.hideKeyboard(context, binding.getRoot());
                        AppConstants.toastShort(context, "Category name is all ready exist");
                    } else if (pos == -1) {
                        // The new category's id is one above the highest read earlier, so with a
                        // maximum of 7 the new row gets catId 8.
                        CategoryRowModel categoryRowModel = new CategoryRowModel(maxCatId + 1, str, R.drawable.cat_inne);
                        // The row is added to the list only when insert returns a positive row id.
                        // That id is then stored on the model as its primary key.
                        long rowId = db.categoryListDao().insert(categoryRowModel);
                        if (rowId > 0) {
                            categoryRowModel.setId((int) rowId);
                            model.getArrayList().add(categoryRowModel);
                            binding.recycler.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        // The name is set on the in-memory row first because that same object is
                        // passed to update.
                        model.getArrayList().get(pos).setName(str);
                        int rowId = db.categoryListDao().update(model.getArrayList().get(pos));
                        AppConstants.logDebug(context, "addEdit", "db.categoryListDao().update rowId => " + String.valueOf(rowId));
                        binding.recycler.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        } catch (Exception e) {
            // Reached if reading the maximum id or opening the dialog throws, in which case no
            // dialog is shown.
            AppConstants.logDebug(context, "addEdit", "Exception => " + e.getMessage());
            e.printStackTrace();
        }

    }

    public void deleteDialog(final int position) {
        // The row's name is appended in bold markup after the string resource, so the dialog names
        // the category.
        String message = getString(R.string.delete_msg) + "<br /> <b>" + model.getArrayList().get(position).getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // Only the confirming button deletes; cancel leaves the row and the database
                // unchanged.
                delete(position);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Deletes in order: the shopping and history entries of each product in the category, then the
     * category's products, then the category row, and last the list entry. The list entry goes
     * last because every earlier step reads the row at position.
     */
    private void delete(int position) {
        try {
            List<String> idList = db.categoryProductListDao().getIdList(model.getArrayList().get(position).getCatId());
            for (int i = 0; i < idList.size(); i++) {
                db.shoppingListDao().deleteProductList(idList.get(i));
                db.historyProductListDao().deleteProductList(idList.get(i));
            }
            db.categoryProductListDao().deleteProductList(model.getArrayList().get(position).getCatId());
            db.categoryListDao().delete(model.getArrayList().get(position));
            model.getArrayList().remove(position);

            // When hosted by MainActivity, its filProductHistoryAndNotify is called after the rows
            // are gone.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).filProductHistoryAndNotify();
            }
            binding.recycler.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            // An exception skips the remaining steps, so deletes already done stay done and the
            // list entry may still be shown.
            e.printStackTrace();
        }
    }
}
