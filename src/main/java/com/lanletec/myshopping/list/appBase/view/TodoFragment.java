package com.lanletec.myshopping.list.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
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
import com.lanletec.myshopping.list.alarm.AlarmUtil;
import com.lanletec.myshopping.list.appBase.adapter.TodoAdapter;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.todo.TodoListModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.BackgroundAsync;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.OnAsyncBackground;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.FragmentTodoListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TodoFragment extends BaseFragmentRecyclerBinding {
    /**
     * Keys under which newInstance stores its two strings in the fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private FragmentTodoListBinding binding;
    private TodoListModel model;
    private AppDataBase db;
    /**
     * isCheckHeader is true while the list holds the checked header row, so the add paths append
     * it only while the flag is false. isCatHeaderAdded is set by checkUnCheck when an uncheck
     * inserted a day header, and unCheckAllChecked reads and clears it to step past the row that
     * moved down.
     */
    private boolean isCheckHeader = false, isCatHeaderAdded = false;
    /**
     * Day keys, as String.valueOf(getDateInMillis()), that have a day header row in the list.
     * Checked rows need none, so a key is dropped when the last unchecked row of its day leaves
     * and added again when one returns.
     */
    private ArrayList<String> listCategoryNames;
    /**
     * Set while a single-row delete dialog is up, so a second delete click opens no second dialog.
     * Both dialog buttons clear it.
     */
    boolean isDialogOpen = false;
    private Context context;
    public TodoFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment with the two strings stored in its arguments under ARG_PARAM1 and
     * ARG_PARAM2.
     */
    public static TodoFragment newInstance(String param1, String param2) {
        TodoFragment fragment = new TodoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_todo_list, container, false);
        // The model and its empty list exist before the binding gets them. setRecycler later hands
        // this same list object to the adapter, and every change edits it in place.
        model = new TodoListModel();
        model.setArrayList(new ArrayList<TodoRowModel>());
        model.setNoDataIcon(R.drawable.dummy_empty);
        model.setNoDataText("No To-DO added");
        model.setNoDataDetail("Please add your To-DO and reminder");
        binding.setRowModel(model);
        // context is the hosting activity. The Room database is obtained through it, and every DAO
        // call below goes through db.
        context = getActivity();
        db = AppDataBase.getAppDatabase(context);
        listCategoryNames = new ArrayList<>();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the activity's inflater. Each handled item returns true to
        // consume the click, and any other item goes to super.
        getActivity().getMenuInflater().inflate(R.menu.menu_todo, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.todoManageList:
                openManageActivity();
                return true;
            case R.id.todoCheckAll:
                checkAll();
                return true;
            case R.id.todoUncheckAll:
                unCheckAll();
                return true;
            case R.id.todoCreateNewList:
                addNewSpinnerList();
                return true;
            case R.id.todoDeleteList:
                deleteList();
                return true;
            case R.id.todoDeleteAll:
                // deleteAllProductsDialog checks here if there is no product
                deleteAllProductsDialog();
                return true;
            case R.id.todoShareOrSendList:
                shareOrSendList();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void shareOrSendList() {
        shareTodo();
    }

    private void shareTodo() {
        final StringBuilder stringBuilder = new StringBuilder();
        // An empty list gives a toast and starts no background task.
        if (model.getArrayList().size() > 0) {
            new BackgroundAsync(context, true, "", new OnAsyncBackground() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void doInBackground() {
                    // The text is a title line and a rule of asterisks, then one "-> name" line
                    // per row. Day headers and the checked header are skipped because their names
                    // are empty.
                    stringBuilder.append("Todo");
                    stringBuilder.append("\n");
                    stringBuilder.append("********************");
                    stringBuilder.append("\n");

                    for (int i = 0; i < model.getArrayList().size(); i++) {
                        if (!TextUtils.isEmpty(model.getArrayList().get(i).getName())) {
                            stringBuilder.append("-> ");
                            stringBuilder.append(model.getArrayList().get(i).getName());
                            stringBuilder.append("\n");
                        }
                    }
                }

                @Override
                public void onPostExecute() {
                    // Sharing runs in onPostExecute, after the background step has finished the
                    // text.
                    AppConstants.shareText(context, stringBuilder);
                    AppConstants.customLogDebug(context, "shareTodo", stringBuilder.toString());
                }
            }).execute();
        } else {
            AppConstants.toastShort(context, "No To-Do found to share");
        }
    }

    /**
     * Sets the capture-mode flag on every row in the background, then refreshes the views once.
     */
    private void captureMode(final boolean isEnable) {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                for (int i = 0; i < model.getArrayList().size(); i++) {
                    model.getArrayList().get(i).setCaptureMode(isEnable);
                }
            }

            @Override
            public void onPostExecute() {
                notifyAdapter();
            }
        }).execute();
    }

    private void addNewSpinnerList() {
        try {
            // Opens a text dialog. The list is created in onOk from the entered name.
            AppConstants.showEditTextDialog(getActivity(), false, false, -1,
                    "Create new list",
                    "name of list",
                    "",
                    "Create",
                    new EditTextDialogListener() {
                        @Override
                        public void onOk(String text) {
                            // A name already used by another to-do list is refused.
                            int count = db.spinnerListDao().getNameExistCount(Constants.SPINNER_TYPE_TODO, text);
                            AppConstants.logDebug(getContext(), "addNewSpinnerList", " db.spinnerListDao().getNameExistCount count => " + String.valueOf(count));
                            if (count > 0) {
                                AppConstants.hideKeyboard(context, binding.getRoot());
                                AppConstants.toastShort(getActivity(), "List name is all ready exist");
                            } else {
                                // The new list gets a unique id, type SPINNER_TYPE_TODO and false
                                // as its last argument. It becomes the selected to-do list in
                                // AppPref before MainActivity is asked to reload its spinner.
                                SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), text, Constants.SPINNER_TYPE_TODO, false);
                                db.spinnerListDao().insert(model);
                                AppPref.setSelectedTodoListId(getActivity(), model.getId());
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).updateSpinnerList();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            AppConstants.logDebug(context, "addNewSpinnerList", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void deleteAllProductsDialog() {
        // The delete confirmation appears only when the list has rows; otherwise a toast is shown.
        if (model.getArrayList().size() > 0) {
            deleteAllProducts();
        } else {
            AppConstants.toastShort(context, "No Product found to delete");
        }
    }

    private void deleteAllProducts() {
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + "All To-Do" + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // One DAO call removes every stored row of the selected to-do list. The in-memory
                // list, the day keys and the checked-header flag are then emptied and the views
                // refreshed.
                db.todoListDao().deleteSpinnerList(AppPref.getSelectedTodoListId(context));
                clearListsNotify();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Empties the in-memory state and refreshes the views without touching the database.
     */
    public void clearListsNotify() {
        clearLists();
        notifyAdapter();
    }

    /**
     * Reloads from the database only when isFillData is true; false does nothing.
     */
    public void fillData(boolean isFillData) {
        if (isFillData) {
            clearLists();
            fillData();
        }
    }

    /**
     * With isCheckHeader false, the next checked row appends a fresh checked header.
     * isCatHeaderAdded is not reset here.
     */
    private void clearLists() {
        model.getArrayList().clear();
        listCategoryNames.clear();
        isCheckHeader = false;
    }

    private void notifyAdapter() {
        // The empty-state view shows only when no load is running and the list has no data.
        // linData shows whenever there is data, and the adapter is told to redraw only once it has
        // been set.
        binding.linNoData.setVisibility(model.isApiCallActive() || model.isListData() ? View.GONE : View.VISIBLE);
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void openManageActivity() {
        // Opens the list manager for to-do lists. Its result returns to onActivityResult under
        // REQUEST_CODE_LIST.
        startActivityForResult(new Intent(context, MangeSpinnerListActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(MangeSpinnerListActivity.EXTRA_KEY_SPINNER_TYPE, Constants.SPINNER_TYPE_TODO), Constants.REQUEST_CODE_LIST);
    }

    private void checkAll() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Walks from the last row down to index 1, so index 0 is never visited. Each
                // unchecked row is checked without a per-row refresh, and a single notifyAdapter
                // follows in onPostExecute.
                for (int i = model.getArrayList().size() - 1; i > 0; i--) {
                    if (model.getArrayList().get(i).getStatus() == 0) {
                        checkUnCheck(i, false);
                    }
                }
            }

            @Override
            public void onPostExecute() {
                notifyAdapter();
            }
        }).execute();
    }

    private void unCheckAll() {
        // Unchecks every row after the checked header. With no checked header, nothing happens.
        int pos = getCheckedItemHeaderPos();
        if (pos != -1) {
            unCheckAllChecked(pos);
        }
    }

    /**
     * Toggles the row at pos between unchecked (0) and checked (1) and tidies the headers around
     * it. The row above is always read, so with pos 0 that read throws and the catch only logs.
     * isNotifyPerTime refreshes the views right away; bulk callers pass false and refresh once at
     * the end.
     */
    private void checkUnCheck(int pos, boolean isNotifyPerTime) {
        try {
            if (model.getArrayList().get(pos).getStatus() == 0) {
                // set ui to checked
                if (!isCheckHeader) {
                    // The first checked row appends the checked header at the end of the list, and
                    // the sorts below move it into place.
                    model.getArrayList().add(addCheckedHeader());
                    isCheckHeader = true;
                }
                // if checked item is last and upper item is its category, remove the category

                if (pos == model.getArrayList().size() - 1 && TextUtils.isEmpty(model.getArrayList().get(pos - 1).getName())) {
                    // The row is the last one and sits under its day header, so that header and
                    // its day key go and pos moves up onto the row. Example: [hdr, x, dayB, item]
                    // with item at 3 becomes [hdr, x, item] with pos 2.
                    if (listCategoryNames.contains(String.valueOf(model.getArrayList().get(pos - 1).getDateInMillis()))) {
                        listCategoryNames.remove(String.valueOf(model.getArrayList().get(pos - 1).getDateInMillis()));
                    }
                    model.getArrayList().remove(pos - 1);
                    pos = pos - 1;
                    model.getArrayList().get(pos).setStatus(1);
                }
                // if checked upper and lower is category than count one category and delete
                else if (TextUtils.isEmpty(model.getArrayList().get(pos - 1).getName()) &&
                        TextUtils.isEmpty(model.getArrayList().get(pos + 1).getName())) {
                    // Headers above and below mean this is the only row of its day, so the header
                    // above goes with its key. The checked header also has no name, so it counts
                    // as the header below. Example: [dayA, item, dayB, item2] checking pos 1 gives
                    // [item, dayB, item2] with pos 0.
                    if (listCategoryNames.contains(String.valueOf(model.getArrayList().get(pos - 1).getDateInMillis()))) {
                        listCategoryNames.remove(String.valueOf(model.getArrayList().get(pos - 1).getDateInMillis()));
                    }
                    model.getArrayList().remove(pos - 1);
                    pos = pos - 1;
                    model.getArrayList().get(pos).setStatus(1);
                } else {
                    model.getArrayList().get(pos).setStatus(1);
                }
            } else {
                // set ui to uncheck

                //if unchecked item at last and upper item is checked header than remove upper checked header
                if (pos == model.getArrayList().size() - 1 && model.getArrayList().get(pos - 1).isCheckHeader()) {
                    // The unchecked row was the only row under the checked header, so the header
                    // goes and isCheckHeader is cleared. Example: [dayA, item1, hdr, item2]
                    // unchecking pos 3 gives [dayA, item1, item2] with pos 2.
                    model.getArrayList().remove(pos - 1);
                    isCheckHeader = false;
                    pos = pos - 1;
                    model.getArrayList().get(pos).setStatus(0);
                }

                //if unchecked item at middle and upper item is checked header than remove upper checked header

                else if (model.getArrayList().get(pos - 1).isCheckHeader() && model.getArrayList().get(pos + 1).getStatus() != 1) {
                    // Same removal when the row sits right under the checked header and the next
                    // row is not checked.
                    model.getArrayList().remove(pos - 1);
                    isCheckHeader = false;
                    pos = pos - 1;
                    model.getArrayList().get(pos).setStatus(0);
                } else {
                    model.getArrayList().get(pos).setStatus(0);
                }

                // The row's day has no header yet, so its key is recorded and a day header is
                // inserted. With more than one row the header goes in at pos-1, and the later
                // sorts place it by its key. pos is then raised by one so it still points at the
                // row for the update below.
                if (!listCategoryNames.contains(String.valueOf(model.getArrayList().get(pos).getDateInMillis()))) {
                    listCategoryNames.add(String.valueOf(model.getArrayList().get(pos).getDateInMillis()));
                    // add category date in right postion
                    model.getArrayList().add((model.getArrayList().size() > 1 ? pos - 1 : pos),
                            addCategory(model.getArrayList().get(pos)));
                    // Tells unCheckAllChecked that one extra row now comes before the rows it has
                    // still to visit.
                    isCatHeaderAdded = true;
                    pos = pos + 1;
                }
            }

            // Only the toggled row is written. The two sorts then rebuild the order: by date
            // first, then by status. Collections.sort is stable, so date order holds among rows of
            // equal status.
            db.todoListDao().update(model.getArrayList().get(pos));
            // check and sort
            sortByDateAndTime();
            sortByStatus();

            if (isNotifyPerTime) {
                notifyAdapter();
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "checkUnCheck", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Orders rows by getDateAndTimeInMillis parsed as a long, ascending. Day headers carry their
     * day key and the checked header carries "0" here, so they sort by those values. A value that
     * fails to parse throws out of the sort, and the catch only prints it.
     */
    private void sortByDateAndTime() {
        try {
            Collections.sort(model.getArrayList(), new Comparator<TodoRowModel>() {
                @Override
                @RequiresApi(api = 19)
                public int compare(TodoRowModel item1, TodoRowModel item2) {
                    long createdTime1 = Long.valueOf(item1.getDateAndTimeInMillis());
                    long createdTime2 = Long.valueOf(item2.getDateAndTimeInMillis());
                    if (createdTime1 < createdTime2) {
                        return -1;
                    } else if (createdTime1 == createdTime2) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders rows by the decimal text of getStatusSort, larger text first. Because the sort is
     * stable, rows with equal values keep the date order left by sortByDateAndTime, so callers run
     * this one second.
     */
    private void sortByStatus() {
        try {
            Collections.sort(model.getArrayList(), new Comparator<TodoRowModel>() {
                @Override
                public int compare(TodoRowModel item1, TodoRowModel item2) {

                    long createdTime1 = item1.getStatusSort();
                    long createdTime2 = item2.getStatusSort();
                    return String.valueOf(createdTime2).compareTo(String.valueOf(createdTime1));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a day header with an empty name and the given row's day key as its date. For example,
     * a row whose getDateInMillis is 1000 gets a header dated "1000".
     */
    private TodoRowModel addCategory(TodoRowModel model) {
        TodoRowModel todoRowModel = new TodoRowModel();
        todoRowModel.setName("");
        todoRowModel.setDateAndTimeInMillis(String.valueOf(model.getDateInMillis()));
        return todoRowModel;
    }

    /**
     * The checked header is dated "0", has status 1 and carries the checkHeader flag. Status 1 is
     * what lets deleteCheckedList remove it together with the checked rows.
     */
    private TodoRowModel addCheckedHeader() {
        TodoRowModel model = new TodoRowModel();
        model.setDateAndTimeInMillis("0");
        model.setCheckHeader(true);
        model.setStatus(1);
        return model;
    }

    /**
     * Index of the first checked header, or -1 when there is none.
     */
    private int getCheckedItemHeaderPos() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).isCheckHeader()) {
                return i;
            }
        }
        return -1;
    }

    private void unCheckAllChecked(int pos) {
        // Starts at the row after the checked header. Each checked row from there on is unchecked
        // in the background, and a single refresh follows.
        final int startPosition = pos + 1;
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                for (int i = startPosition; i < model.getArrayList().size(); i++) {
                    if (model.getArrayList().get(i).getStatus() == 1) {
                        checkUnCheck(i, false);

                        // An inserted day header pushed the current row down one place, so the
                        // index also moves on one.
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

    private void deleteList() {
        // Deleting the selected list is left to MainActivity; any other host does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).deleteSpinnerList();
        }
    }

    @Override
    protected void fillData() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            private List<TodoRowModel> list;

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                // Marks a load as running, so notifyAdapter keeps the empty view hidden until
                // onPostExecute clears the flag.
                model.setApiCallActive(true);
                list = db.todoListDao().getAllType(AppPref.getSelectedTodoListId(context));
            }

            @Override
            public void onPostExecute() {
                // The adapter's list is refilled here, on the main thread; the day keys and the
                // checked header are reset with it.
                clearLists();
                // Rows go in one at a time, each with the day header or checked header it needs,
                // and the list is sorted again after every row.
                for (int i = 0; i < list.size(); i++) {
                    checkCategoryHeaderAndAddItem(list.get(i), false);
                    sortByDateAndTime();
                    sortByStatus();
                }
                model.setApiCallActive(false);
                notifyAdapter();
            }
        }).execute();
    }

    /**
     * Adds one row plus the header it needs. An unchecked row gets a day header unless its day key
     * is already known; a checked row gets the checked header unless one exists. isSort adds the
     * date sort. Unchecked rows are always status-sorted, but checked rows only when isSort is
     * true.
     */
    private void checkCategoryHeaderAndAddItem(TodoRowModel model, boolean isSort) {
        if (model.getStatus() == 0) {
            if (!listCategoryNames.contains(String.valueOf(model.getDateInMillis()))) {
                listCategoryNames.add(String.valueOf(model.getDateInMillis()));

                this.model.getArrayList().add(addCategory(model));
            }

            this.model.getArrayList().add(model);
            if (isSort) {
                sortByDateAndTime();
            }
            sortByStatus();
        } else {
            if (model.getStatus() == 1 && !isCheckHeader) {
                this.model.getArrayList().add(addCheckedHeader());
                isCheckHeader = true;
            }
            this.model.getArrayList().add(model);
            if (isSort) {
                sortByDateAndTime();
                sortByStatus();
            }
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the model's list itself, so in-place edits followed by
        // notifyAdapter are what update the screen.
        TodoAdapter adapter = new TodoAdapter(getActivity(), model.getArrayList(), new RecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // The row opens the editor, the check icon toggles checked, 3 (the checked header's
                // uncheck-all) unchecks everything after pos, the delete icon deletes one row, and
                // the header's delete-all deletes the checked rows.
                switch (type) {
                    case Constants.CLICK_TYPE_ROW:
                        openTodoDetail(pos);
                        break;
                    case Constants.CLICK_TYPE_BTN:
                        checkUnCheck(pos, true);
                        break;
                    case 3:
                        unCheckAllChecked(pos);
                        break;

                    case Constants.CLICK_TYPE_DELETE:
                            // delete Product
                            if (!isDialogOpen)
                                deleteProduct(pos);
                        break;
                    case Constants.CLICK_TYPE_DELETE_ALL:
                        // delete all checked item
                        deleteCheckedListDialog(pos);
                        break;
                }
            }
        });
        binding.recycler.setAdapter(adapter);
    }

    private void openTodoDetail(int pos) {
        // The editor receives the row and its index. Both come back in the result, and
        // updateListModel uses the index to find the row.
        Intent intent = new Intent(getActivity(), EditTodoActivity.class);
        intent.putExtra(EditTodoActivity.EXTRA_POSITION, pos);
        intent.putExtra(EditTodoActivity.EXTRA_MODEL, model.getArrayList().get(pos));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, Constants.REQUEST_CODE_DETAIL);
    }

    /**
     * Confirms and deletes one row. The row leaves the screen only when the DAO reports more than
     * zero deleted rows.
     */
    public void deleteProduct(final int pos) {
        isDialogOpen = true;
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + model.getArrayList().get(pos).getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, false, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                if (db.todoListDao().delete(model.getArrayList().get(pos)) > 0) {
                    deleteItem(pos, model.getArrayList(), listCategoryNames);
                    notifyAdapter();
                } else {
                    AppConstants.customLogDebug(context, "deleteProduct", "unable to delete");
                }
                isDialogOpen = false;
            }

            @Override
            public void onCancel() {
                isDialogOpen = false;
            }
        });
    }

    private void deleteCheckedListDialog(final int pos) {
        // Confirms before deleteCheckedList removes the checked rows and their header.
        String msg = getString(R.string.delete_msg) + "<br /> <b>" + "All checked To-Do" + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                deleteCheckedList(pos);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Removes rows from the end, deleting each from storage, for as long as the new last row has
     * status 1. This relies on the checked rows and their header sitting at the end. If the list
     * empties, get(-1) throws, and the catch only prints.
     */
    private void deleteCheckedList(int pos) {
        try {
            do {
                TodoRowModel todoRowModel = model.getArrayList().get(model.getArrayList().size() - 1);
                Log.i("ContentValues", "deleteCheckedList: " + db.todoListDao().delete(todoRowModel));
                model.getArrayList().remove(model.getArrayList().size() - 1);
            } while (model.getArrayList().get(model.getArrayList().size() - 1).getStatus() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checked header left with the loop, so the flag is cleared.
        isCheckHeader = false;
        notifyAdapter();
    }

    @Override
    protected void initMethods() {
        setFirstTimeReminderCycle();
    }

    /**
     * Schedules the two reminder alarms only while the AppPref flag is unset. The flag is set
     * right after scheduling, so later starts skip this.
     */
    private void setFirstTimeReminderCycle() {
        if (!AppPref.isAddedFirstReminder(context)) {
            AlarmUtil.remind24(context);
            AlarmUtil.remind3hour(context);
            AppPref.setAddedFirstReminder(context, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void addItem(SpinnerRowModel spinnerRowModel, CategoryProductRowModel categoryProductRowModel, boolean isPopUp) {
        TodoRowModel model = new TodoRowModel();
        // The id comes from the current time in milliseconds. The row is shown only when the
        // insert returns a value above zero, and it then goes in with its header and both sorts.
        model.setId(String.valueOf(AppConstants.getCurrentDateInMillis()));
        model.setSpinnerId(spinnerRowModel.getId());
        model.setName(categoryProductRowModel.getName());
        if (db.todoListDao().insert(model) > 0) {
            // check category name add category
            // check checked header list
            checkCategoryHeaderAndAddItem(model, true);
            notifyAdapter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_CODE_LIST:
                    // If the manager reports the list was cleared, the in-memory list is emptied.
                    // MainActivity reloads its spinner either way.
                    if (data.getBooleanExtra(MangeSpinnerListActivity.EXTRA_IS_CLEAR_LIST, false)) {
                        clearListsNotify();
                    }
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).updateSpinnerList();
                    }
                    break;
                case Constants.REQUEST_CODE_DETAIL:
                    updateListModel(data);
                    break;
            }
        }
    }

    private void updateListModel(Intent data) {
        // Without a returned model, the whole list is reloaded from the database.
        if (data != null && data.hasExtra(EditTodoActivity.EXTRA_MODEL)) {
            if (!data.getBooleanExtra(EditTodoActivity.EXTRA_IS_DELETE, false)) {
                TodoRowModel updatedModel = data.getParcelableExtra(EditTodoActivity.EXTRA_MODEL);
                // check category header
                if (data.getBooleanExtra(EditTodoActivity.EXTRA_IS_DATE_UPDATED, false) && !model.getArrayList().get(data.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0)).isCheckHeader()) {
                    deleteItem(data.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0), model.getArrayList(), listCategoryNames);
                    checkCategoryHeaderAndAddItem(updatedModel, true);
                } else {
                    model.getArrayList().set(data.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0), updatedModel);
                    sortByDateAndTime();
                    sortByStatus();
                }
                notifyAdapter();
                // Applies pending binding changes now rather than on the next frame.
                binding.executePendingBindings();
            } else {
                deleteItem(data.getIntExtra(EditTodoActivity.EXTRA_POSITION, 0), model.getArrayList(), listCategoryNames);
                notifyAdapter();
                binding.executePendingBindings();
            }
        } else {
            fillData();
        }
    }

    /**
     * Removes the row at pos plus any header it leaves empty: the checked header when this was its
     * last row, or the day header when no row of that day follows. pos needs a row above it, and
     * any error ends in the catch, which only logs. Example: [dayA, item1, dayB, item2] deleting
     * pos 1 leaves [dayB, item2] and drops dayA's key.
     */
    private void deleteItem(int pos, ArrayList<TodoRowModel> arrayList, ArrayList<String> listStrDateMillis) {
        try {
            if (pos == arrayList.size() - 1 && arrayList.get(pos - 1).isCheckHeader()) {
                // the last checked row goes with the checked header, which holds no day key
                isCheckHeader = false;
                // The row is removed first, at the higher index, so pos-1 still points at the
                // header.
                arrayList.remove(pos);
                arrayList.remove(pos - 1);
            } else if (pos == arrayList.size() - 1 && TextUtils.isEmpty(arrayList.get(pos - 1).getName())) {
                listStrDateMillis.remove(String.valueOf(arrayList.get(pos - 1).getDateInMillis()));
                arrayList.remove(pos);
                arrayList.remove(pos - 1);
            }
            // if delete item upper and lower is category than count one category and delete
            else if (TextUtils.isEmpty(arrayList.get(pos - 1).getName()) && TextUtils.isEmpty(arrayList.get(pos + 1).getName())) {
                listStrDateMillis.remove(String.valueOf(arrayList.get(pos - 1).getDateInMillis()));
                arrayList.remove(pos);
                arrayList.remove(pos - 1);
            } else {
                arrayList.remove(pos);
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "deleteItem", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

}
