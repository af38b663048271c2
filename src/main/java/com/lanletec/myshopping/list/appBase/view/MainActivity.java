/*
 * Runs the app's main screen. A navigation drawer swaps fragments into one container, a toolbar
 * spinner picks the active shopping, pantry or to-do list, and a search box adds products to that
 * list. openFragmentUsingType sets drawerPosition, replaces currentFragment and configures the
 * toolbar; the spinner, search and dialog handlers then read drawerPosition, currentFragment and
 * spinnerSelectedPos to route each action to the right fragment and DAO. Three dialogs built once
 * in initMethods cover product history, picking rows to copy or move, and picking a target list;
 * the last two run in that order.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.adapter.CustomSpinnerAdapter;
import com.lanletec.myshopping.list.appBase.adapter.DrawerAdapter;
import com.lanletec.myshopping.list.appBase.adapter.ProductHistoryAdapter;
import com.lanletec.myshopping.list.appBase.adapter.ProductListAdapter;
import com.lanletec.myshopping.list.appBase.adapter.ProductSearchAdapter;
import com.lanletec.myshopping.list.appBase.adapter.SpinnerListAdapter;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityBinding;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.drawer.DrawerRowModel;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.BackgroundAsync;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.OnAsyncBackground;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListener;
import com.lanletec.myshopping.list.databinding.ActivityMainBinding;
import com.lanletec.myshopping.list.databinding.AlertDialogProductHistoryListBinding;
import com.lanletec.myshopping.list.databinding.AlertDialogProductListBinding;
import com.lanletec.myshopping.list.databinding.AlertDialogSpinnerListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * setBinding must run before the other setup methods, because setToolbar, setOnClicks and
 * initMethods all dereference binding, and initMethods and the handlers it installs use db.
 */
public class MainActivity extends BaseActivityBinding implements BaseFragmentRecyclerBinding.OnFragmentInteractionListener {

    /**
     * Holds this activity. It is used as the Context for DAOs, preferences, adapters and dialogs.
     */
    private Context context;
    private ActivityMainBinding binding;
    /**
     * Database handle from setBinding. Every query in this class runs on the thread of the calling
     * method, which for click, text and spinner handlers is the main thread. The only exception is
     * the history load in fillProductHistory.
     */
    private AppDataBase db;
    /**
     * Stays null until LoadAd creates it, and stays null for ad-free users, because LoadAd returns
     * before creating it. BackPressedAd and BackScreen treat null as "no ad available".
     */
    private InterstitialAd admob_interstitial;
    /**
     * Holds a Constants.DRAWER_ITEM_* value, not an index into drawerArrayList.
     * openFragmentUsingType compares against it to skip rebuilding the screen already shown, and
     * the spinner methods switch on it to pick the list type and preference key.
     */
    public int drawerPosition;
    /**
     * Rows shown in the drawer, built by fillDrawerArray. setDrawerSelection indexes it by adapter
     * position.
     */
    public ArrayList<DrawerRowModel> drawerArrayList;
    /**
     * Bound into the toolbar layout. setToolbarAndMenu changes the title, spinner visibility and
     * other-menu visibility through it.
     */
    public ToolbarModel toolbarModel;
    /**
     * The shop, to-do and pantry lists hold every saved list of one type. spinnerListMain is the
     * spinner adapter's list and is refilled with the contents of one of them, in the same order.
     * Because addAll copies references, index i in spinnerListMain is the same row object as index
     * i in the source list.
     */
    private ArrayList<SpinnerRowModel> spinnerListShop, spinnerListTodo, spinnerListPantry, spinnerListMain;
    private CustomSpinnerAdapter customSpinnerAdapter;
    /**
     * spinnerSelectedType is the SPINNER_TYPE_* of the list shown. spinnerSelectedPos is the index
     * in spinnerListMain of the chosen list; addSelectedItem and the delete flow read it.
     */
    private int spinnerSelectedType, spinnerSelectedPos;
    /**
     * Set by showSpinnerListDialog. moveCopyProduct reads it to choose between move and copy, and
     * then clears it.
     */
    private boolean isMoveProduct = false;
    /**
     * isCopyOrMovePantryList picks the source rows and target lists for copy or move.
     * isCopyOrMoveTypeListOnly is stored by fillSpinnerItemList for the target dialog's OK button.
     * The last two flags mirror the latest setToolbarAndMenu call and gate search suggestions and
     * the add menu.
     */
    public boolean isCopyOrMovePantryList = false, isCopyOrMoveTypeListOnly = false, isShowSuggestionList = false, isHistoryIconVisible = false;
    /**
     * Index into spinnerItemList of the target picked in the spinner-list dialog.
     * fillSpinnerItemList resets it to 0 whenever the refilled list is non-empty.
     */
    int selectedPosition = 0;
    /**
     * Suggestions shown under the search box. It is the backing list of the ProductSearchAdapter.
     */
    private ArrayList<CategoryProductRowModel> searchList;
    /**
     * Backing list of the history dialog's adapter. addSelectedItem appends newly recorded
     * products to it, and fillProductHistory replaces its contents.
     */
    public ArrayList<HistoryProductRowModel> listProductHistory;
    /**
     * listCopyOrMoveProduct backs the copy/move dialog. showCopyOrMoveProductDialog refills it
     * from listPantryProduct or listShoppingProduct, and the target dialog's OK handler clears the
     * selection flags on the matching source list.
     */
    public ArrayList<ShoppingRowModel> listCopyOrMoveProduct, listShoppingProduct, listPantryProduct;
    /**
     * Candidate target lists shown in the spinner-list dialog. fillSpinnerItemList fills it.
     */
    private ArrayList<SpinnerRowModel> spinnerItemList;
    /**
     * Each dialog is created once in initMethods and is shown and dismissed repeatedly. The lists
     * behind them are refilled before each showing.
     */
    private Dialog dialogProductHistoryList, dialogCopyOrMoveProduct, dialogSpinnerList;
    private AlertDialogProductHistoryListBinding historyListBinding;
    private AlertDialogProductListBinding productListBinding;
    private AlertDialogSpinnerListBinding spinnerListBinding;

    /**
     * The fragment most recently passed to makeFragmentVisible. Every routing decision uses
     * instanceof on it, so a screen with no matching branch silently ignores search adds, toolbar
     * adds and deletes.
     */
    private Fragment currentFragment;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.includedMainView.adView);
        super.onResume();
    }

    /**
     * Inflates the main layout with data binding and makes it the content view.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;
        // isAdinit is static, so the Mobile Ads SDK is initialised once per process even if this
        // activity is recreated.
        if (!AdConstants.isAdinit) {
            MobileAds.initialize(context, getString(R.string.strAdsAppId));
            AdConstants.isAdinit = true;
        }

        db = AppDataBase.getAppDatabase(context);
    }


    /**
     * A fresh ToolbarModel is bound on each call, so later setToolbarAndMenu calls must use this
     * instance.
     */
    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
        setSupportActionBar(binding.includedMainView.includedToolbar.toolbar);

        // Both callbacks return false, leaving the SearchView its default handling. Product
        // filtering is driven by the etSearch text watcher in setAutocompleteRecycler instead.
        binding.includedMainView.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // Every click listener here is this activity, so onClick dispatches on the view id.
        binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
        binding.includedMainView.imgRight.setOnClickListener(this);
        binding.includedMainView.imgClose.setOnClickListener(this);
        binding.includedMainView.imgHistory.setOnClickListener(this);
        binding.includedMainView.imgMic.setOnClickListener(this);
        binding.includedMainView.imgBarcode.setOnClickListener(this);
        binding.includedMainView.includedToolbar.imgOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // imgRight adds the typed text as an item, imgClose clears the search, imgHistory opens
        // the history dialog, imgOther runs the screen's add action, and imgDrawer opens the
        // drawer.
        switch (v.getId()) {
            case R.id.imgRight:
                AppConstants.hideKeyboard(context, binding.getRoot());
                insertUnCategorizedItem();
                break;
            case R.id.imgClose:
                closeSearch();
                break;
            case R.id.imgHistory:
                showProductHistoryDialog();
                break;
            case R.id.imgOther:
                Add();
                break;
            case R.id.imgDrawer:
                openCloseDrawer(true);
                break;
        }
    }


    //============================================================================================
    // region :: TOOL BAR ADD MENU

    private void Add() {
        // Only the category and product screens pass true for isShowOtherMenu in
        // setToolbarAndMenu, so these are the screens that show this button. Other fragments are
        // ignored.
        if (currentFragment instanceof ManageCategoryFragment) {
            ((ManageCategoryFragment) currentFragment).addItem();
        } else if (currentFragment instanceof ManageProductFragment) {
            ((ManageProductFragment) currentFragment).addItem(1);
        }
    }

    // endregion
    //============================================================================================


    //============================================================================================
    // region :: SEARCH BOX METHODS

    private void insertUnCategorizedItem() {
        // Takes the trimmed search text. For example, "  milk " becomes "milk", and text made only
        // of spaces adds nothing.
        String strText = binding.includedMainView.etSearch.getText().toString().trim();
        if (strText != null && strText.length() > 0) {
            // The lookup is by exact name. A name already in the catalogue reuses that product
            // row, including its id and category. Otherwise a new model is built with a unique id
            // and category 1; nothing in this method stores it in the catalogue.
            boolean isProductExist = db.categoryProductListDao().getNameExistCount(strText) > 0;
            CategoryProductRowModel unCategorizeModel = (isProductExist) ? db.categoryProductListDao().getDetailByName(strText) : new CategoryProductRowModel(AppConstants.getUniqueId(), 1, strText);
            // With auto-categorize off, every added item is forced into category 1, even a known
            // product. The product screen is exempt so its detail view opens with the product's
            // own category.
            if (!AppPref.isAutoCategorize(context) && !(currentFragment instanceof ManageProductFragment)) unCategorizeModel.setCategoryId(1);
            // Passes true for isCopyOrMove, while the suggestion and history paths pass false.
            addSelectedItem(unCategorizeModel, true);

            // Each typed add counts toward the interstitial threshold. BackPressedAd then either
            // shows the ad or clears the search box at once through BackScreen.
            AdConstants.adCounter++;
            BackPressedAd();
        }
    }

    /**
     * Clearing the text also fires the watcher's empty-text branch. The steps below set the same
     * menus and empty suggestions directly. Requires setAutocompleteRecycler to have run, because
     * searchList is created there.
     */
    private void closeSearch() {
        binding.includedMainView.etSearch.setText("");
        // The add menu comes back only on screens whose last setToolbarAndMenu call enabled the
        // history icon.
        if (isHistoryIconVisible) {
            binding.includedMainView.linAddMenu.setVisibility(View.VISIBLE);
        }
        binding.includedMainView.linOtherMenu.setVisibility(View.GONE);
        searchList.clear();
        notifySearchAdapter();
    }

    /**
     * The order matters. setSpinner creates the lists and adapter that openHome's
     * setSpinnerSelection uses, and setDrawer creates the drawer list and adapter that
     * setDrawerSelection uses, so both run before openHome.
     */
    @Override
    protected void initMethods() {
        // isAdShown is static and is set when an interstitial is shown, so later activity starts
        // in the same process skip loading one.
        if (!AdConstants.isAdShown) {
            LoadAd();
        }
        AdConstants.loadBannerAd(MainActivity.this, binding.includedMainView.adView);
        setSpinner();
        setAutocompleteRecycler();
        setDrawer();
        openHome();


        // product history, copy or move and spinner list dialogs
        initProductHistoryDialog(context);
        initCopyOrMoveProductDialog(context);
        initSpinnerListDialog(context);
    }

    private void LoadAd() {
        // Any exception is printed and swallowed, leaving admob_interstitial as it was, which is
        // null on the first call.
        try {
            // Ad-free users get no interstitial object at all, so every BackPressedAd call goes
            // straight to BackScreen.
            if (AppPref.getIsAdfree(context)) {
                return;
            }
            Log.d("LoadAd", " Called");
            // Each call creates a new interstitial, replacing any earlier one.
            admob_interstitial = new InterstitialAd(context);
            admob_interstitial.setAdUnitId(AdConstants.AD_FULL);

            AdRequest adRequest;
            // When npaflag is set, the request carries a network extras bundle for AdMobAdapter
            // with "npa" set to "1". Otherwise it is a plain request.
            if (AdConstants.npaflag) {

                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {

                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder().build();
            }


            admob_interstitial.loadAd(adRequest);
            // The listener is attached after loadAd. onAdClosed runs BackScreen, so a shown ad
            // clears the search box only once the user closes it.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("AdLoaded", "Loaded from main");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Public, so other code can use it too. Every path except a successful show calls BackScreen
     * immediately. An ad is shown only when it is loaded, none has been shown in this process, and
     * adCounter has reached adLimit. For example, with adLimit 3 the third counted add shows it
     * and resets the counter.
     */
    public void BackPressedAd() {
        if (admob_interstitial == null) {
            BackScreen();
        } else if (admob_interstitial.isLoaded()) {
            if (!AdConstants.isAdShown && AdConstants.adCounter >= AdConstants.adLimit) {
                // The flag and counter are updated before show(), so a show that throws still
                // counts as shown. The catch then falls back to BackScreen.
                AdConstants.isAdShown = true;
                AdConstants.adCounter = 0;
                try {
                    admob_interstitial.show();
                } catch (Exception e) {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Always clears the search box. It reloads only if no ad has been shown yet and none is
     * already loaded, so a loaded ad waiting for the threshold is kept.
     */
    private void BackScreen() {
        closeSearch();
        // After an ad has been shown, isAdShown is true and no further load is requested from this
        // class.
        if (!AdConstants.isAdShown && (admob_interstitial == null || !admob_interstitial.isLoaded())) {
            LoadAd();
        }
    }

    /**
     * Everything is wrapped in one try, so a failure stops setup and is only logged.
     */
    private void setAutocompleteRecycler() {
        try {
            searchList = new ArrayList<>();
            binding.includedMainView.recyclerSearch.setLayoutManager(new LinearLayoutManager(context));
            // Tapping a suggestion adds that catalogue row with isCopyOrMove false and counts
            // toward the interstitial threshold, just as a typed add does.
            binding.includedMainView.recyclerSearch.setAdapter(new ProductSearchAdapter(context, searchList, new RecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    AppConstants.hideKeyboard(context, binding.includedMainView.linSearch);
                    addSelectedItem(searchList.get(position), false);

                    AdConstants.adCounter++;
                    BackPressedAd();
                }
            }));

            binding.includedMainView.etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The list is cleared on every change, so suggestions never pile up. When
                    // suggestions are off, the list stays empty but the menus still switch.
                    searchList.clear();
                    if (s != null && s.length() > 0) {
                        if (isShowSuggestionList) {
                            // AppConstants builds two search patterns from the same text for the
                            // catalogue query. The query runs synchronously on each keystroke.
                            searchList.addAll(db.categoryProductListDao().getSearch(AppConstants.getSearchableTextPatternFirst(s.toString()), AppConstants.getSearchableTextPattern(s.toString())));
                            notifySearchAdapter();
                        }
                        // With text present, the history add menu hides and the other menu with
                        // the add and close buttons shows.
                        binding.includedMainView.linAddMenu.setVisibility(View.GONE);
                        binding.includedMainView.linOtherMenu.setVisibility(View.VISIBLE);
                    } else {
                        if (isHistoryIconVisible) {
                            binding.includedMainView.linAddMenu.setVisibility(View.VISIBLE);
                        }
                        binding.includedMainView.linOtherMenu.setVisibility(View.GONE);
                        searchList.clear();
                        notifySearchAdapter();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            AppConstants.logDebug(context, "setAutocompleteRecycler", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Ties the suggestion list's visibility to its size. This overrides the recyclerSearch
     * visibility that setToolbarAndMenu set, from the next notify onward.
     */
    private void notifySearchAdapter() {
        binding.includedMainView.recyclerSearch.getAdapter().notifyDataSetChanged();
        binding.includedMainView.recyclerSearch.setVisibility(searchList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addSelectedItem(CategoryProductRowModel model, boolean isCopyOrMove) {
        // Any exception is logged and swallowed, so the add may stop part way, for example after
        // the history row is stored but before the fragment adds the item.
        try {
            // Only shopping and pantry adds are recorded in history, at most once per product id.
            // The same id is passed as the history row's first constructor argument, and the
            // existence check uses it.
            if (currentFragment instanceof ShoppingListFragment || currentFragment instanceof PantryListFragment) {
                if (db.historyProductListDao().getIdExistCount(model.getId()) <= 0) {
                    HistoryProductRowModel historyModel = new HistoryProductRowModel(model.getId(), model.getCategoryId(), model.getName());
                    // A positive id returned by insert becomes the history row's own id. The row
                    // is appended without notifying the adapter, and showProductHistoryDialog
                    // notifies before each showing.
                    long historyId = db.historyProductListDao().insert(historyModel);
                    if (historyId > 0) {
                        historyModel.setId((int) historyId);
                        listProductHistory.add(historyModel);
                    }
                }
            }

            // The list-type screens get the active spinner row, which is spinnerListMain at
            // spinnerSelectedPos. The product screen opens the product's detail instead of adding
            // it.
            if (currentFragment instanceof ShoppingListFragment) {
                ((ShoppingListFragment) currentFragment).addItem(spinnerListMain.get(spinnerSelectedPos), model, isCopyOrMove);
            } else if (currentFragment instanceof PantryListFragment) {
                ((PantryListFragment) currentFragment).addItem(spinnerListMain.get(spinnerSelectedPos), model, isCopyOrMove);
            } else if (currentFragment instanceof ManageProductFragment) {
                ((ManageProductFragment) currentFragment).openDetail(model);
            } else if (currentFragment instanceof TodoFragment) {
                ((TodoFragment) currentFragment).addItem(spinnerListMain.get(spinnerSelectedPos), model, isCopyOrMove);
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "addSelectedItem", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    //============================================================================================


    //============================================================================================
    // region :: SPINNER METHODS

    private void setSpinner() {
        try {
            // These fresh lists are replaced right away by the DAO results below, so the per-type
            // lists are the objects that the DAO calls return.
            spinnerListMain = new ArrayList<>();
            spinnerListShop = new ArrayList<>();
            spinnerListTodo = new ArrayList<>();
            spinnerListPantry = new ArrayList<>();

            spinnerListShop = (ArrayList<SpinnerRowModel>) db.spinnerListDao().getAllTypeList(Constants.SPINNER_TYPE_SHOPPING);
            spinnerListTodo = (ArrayList<SpinnerRowModel>) db.spinnerListDao().getAllTypeList(Constants.SPINNER_TYPE_TODO);
            spinnerListPantry = (ArrayList<SpinnerRowModel>) db.spinnerListDao().getAllTypeList(Constants.SPINNER_TYPE_PANTRY);

            // The spinner starts on the pantry lists. initMethods then calls openHome, whose
            // setSpinnerSelection swaps in the shopping lists. If the stored pantry id is absent,
            // position 0 is used. An empty pantry list makes get(0) throw, and the catch ends
            // setup before the adapter is attached.
            int selectedPosition = getSelectedPositionById(spinnerListPantry, AppPref.getSelectedPantryListId(context));
            spinnerListPantry.get(selectedPosition).setSelected(true);

            spinnerListMain.clear();
            spinnerListMain.addAll(spinnerListPantry);

            // The adapter keeps spinnerListMain itself, so later clear and addAll calls on that
            // list followed by notifyDataSetChanged change what the spinner shows.
            customSpinnerAdapter = new CustomSpinnerAdapter(context, spinnerListMain, false);
            binding.includedMainView.includedToolbar.spinner.setAdapter(customSpinnerAdapter);

            // Returns the first flagged row, or 0 when none is flagged.
            int positionSelect = getSelectedPosition(spinnerListMain);
            binding.includedMainView.includedToolbar.spinner.setSelection(positionSelect);

            // Each selection event saves the chosen list id and refills the open fragment through
            // onItemSelectedSpinner.
            binding.includedMainView.includedToolbar.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Log.i("setSpinner", "onItemSelected: " + position);
                    onItemSelectedSpinner(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            AppConstants.logDebug(context, "setSpinner", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void onItemSelectedSpinner(int spinnerSelectedPos) {
        // Only one row stays flagged. Since spinnerListMain shares row objects with the per-type
        // list, the per-type list's flags change too.
        setSelectionAll(spinnerListMain, false);
        spinnerListMain.get(spinnerSelectedPos).setSelected(true);

        // Persists the chosen list id under the current screen's preference key and refills the
        // fragment of that type. On other screens no case matches, but the flag and position still
        // update.
        switch (drawerPosition) {
            case Constants.DRAWER_ITEM_SHOPPING:
                AppPref.setSelectedShoppingListId(context, spinnerListMain.get(spinnerSelectedPos).getId());
                spinnerSelectedType = Constants.SPINNER_TYPE_SHOPPING;
                if (currentFragment instanceof ShoppingListFragment) {
                    ((ShoppingListFragment) currentFragment).fillData(true);
                }
                break;
            case Constants.DRAWER_ITEM_TODO:
                AppPref.setSelectedTodoListId(context, spinnerListMain.get(spinnerSelectedPos).getId());
                spinnerSelectedType = Constants.SPINNER_TYPE_TODO;
                if (currentFragment instanceof TodoFragment) {
                    ((TodoFragment) currentFragment).fillData(true);
                }
                break;
            case Constants.DRAWER_ITEM_PANTRY:
                AppPref.setSelectedPantryListId(context, spinnerListMain.get(spinnerSelectedPos).getId());
                spinnerSelectedType = Constants.SPINNER_TYPE_PANTRY;
                if (currentFragment instanceof PantryListFragment) {
                    ((PantryListFragment) currentFragment).fillData(true);
                }
                break;
        }
        // The field is written only after the fragment refill. Code running during fillData still
        // sees the previous position.
        this.spinnerSelectedPos = spinnerSelectedPos;
    }

    /**
     * Sets the same flag on every row. The rows are shared with any list that holds the same
     * objects.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(isSelected);
        }
    }

    /**
     * Finds the first flagged row. For example, flags [false, true, true] give 1, and an all-false
     * or empty list gives 0.
     */
    private int getSelectedPosition(ArrayList<SpinnerRowModel> list) {
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Matches ids without regard to case and returns the first match. When nothing matches,
     * including an empty list, it returns 0, so the caller's get(0) picks the first list or throws
     * on an empty one.
     */
    private int getSelectedPositionById(ArrayList<SpinnerRowModel> list, String id) {
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equalsIgnoreCase(id)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    // endregion
    //============================================================================================


    //============================================================================================
    // region :: DRAWER METHODS

    private void setDrawer() {
        // The array must be filled first, because the adapter is built over drawerArrayList.
        fillDrawerArray();
        setDrawerRecycler();
    }

    /**
     * Shopping is row 0, which openHome relies on. The pro-version row is added only for users who
     * are not ad-free, so later rows shift by one, but routing switches on each row's constant,
     * not its index.
     */
    private void fillDrawerArray() {
        drawerArrayList = new ArrayList<>();
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleShoppingList), R.drawable.drawer_shopping, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHOPPING, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitlePantryList), R.drawable.drawer_pantry, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PANTRY, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleTodoList), R.drawable.drawer_todo, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TODO, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleCategory), R.drawable.drawer_category, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_CATEGORY, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleProduct), R.drawable.drawer_product, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRODUCT, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SETTING, false, true));
        if (!AppPref.getIsAdfree(context)) {
            drawerArrayList.add(new DrawerRowModel(getString(R.string.pro_version), R.drawable.drawer_proversion, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_APP_PURCHASE, false, true));
        }
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_RATTING, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_SHARE, false, true));
        drawerArrayList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_PRIVACY_POLICY, false, true));
        drawerArrayList.add(new DrawerRowModel("Terms of Services", R.drawable.drawterm, Constants.VIEW_TYPE_ROW, Constants.DRAWER_ITEM_TERMSOFSERVICES, false, true));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reports the tapped row's index in drawerArrayList.
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(context, drawerArrayList, new RecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                openFragment(position);
            }
        }));
    }

    private void openFragment(int position) {
        openFragmentUsingType(position);
    }

    /**
     * Single selection: all rows are cleared, then the row at position is flagged when isSelection
     * is true. With false, none stays selected.
     */
    private void setDrawerSelection(int position, boolean isSelection) {
        for (int i = 0; i < drawerArrayList.size(); i++) {
            drawerArrayList.get(i).setSelected(false);
        }

        if (isSelection) {
            drawerArrayList.get(position).setSelected(true);
        }
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    private void openCloseDrawer(boolean isOpen) {
        // Opening also clears the search and hides the keyboard. Closing does nothing if the
        // drawer is already closed.
        if (isOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
            closeSearch();
            AppConstants.hideKeyboard(context, binding.includedMainView.linSearch);
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }

    private void openFragmentUsingType(int position) {
        // Switches on the row's constant, not on position. Screen items rebuild only when
        // drawerPosition differs, so tapping the current screen just closes the drawer. In each
        // screen case, drawerPosition is set before setSpinnerSelection, which switches on it.
        switch (drawerArrayList.get(position).getConsPosition()) {
            case Constants.DRAWER_ITEM_HOME:
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                }
                openCloseDrawer(false);
                break;

            // Shopping is opened through openHome, which sets drawerPosition itself.
            case Constants.DRAWER_ITEM_SHOPPING:
                if (drawerPosition != Constants.DRAWER_ITEM_SHOPPING) {
                    openHome();
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_TODO:
                if (drawerPosition != Constants.DRAWER_ITEM_TODO) {
                    drawerPosition = Constants.DRAWER_ITEM_TODO;
                    makeFragmentVisible(new TodoFragment(), false);
                    // To-do shows spinner and search, but no suggestions and no history icon.
                    setToolbarAndMenu(getString(R.string.drawerTitleTodoList), true, true, false, false, false, "Enter todo name", false);
                    setSpinnerSelection();
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_PANTRY:
                if (drawerPosition != Constants.DRAWER_ITEM_PANTRY) {
                    drawerPosition = Constants.DRAWER_ITEM_PANTRY;
                    makeFragmentVisible(new PantryListFragment(), false);
                    // Pantry shows spinner, search, suggestions and the history icon.
                    setToolbarAndMenu(getString(R.string.drawerTitlePantryList), true, true, false, true, true, "Enter product name", false);
                    setSpinnerSelection();
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_CATEGORY:
                if (drawerPosition != Constants.DRAWER_ITEM_CATEGORY) {
                    drawerPosition = Constants.DRAWER_ITEM_CATEGORY;
                    makeFragmentVisible(new ManageCategoryFragment(), false);
                    // Category hides spinner and search and shows the add button, so Add reaches
                    // ManageCategoryFragment.addItem.
                    setToolbarAndMenu(getString(R.string.drawerTitleCategory), false, false, false, true, true, "", true);
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_PRODUCT:
                if (drawerPosition != Constants.DRAWER_ITEM_PRODUCT) {
                    drawerPosition = Constants.DRAWER_ITEM_PRODUCT;
                    makeFragmentVisible(new ManageProductFragment(), false);
                    // Product hides the history frame and shows search with suggestions and the
                    // add button. Search adds open a product detail here.
                    setToolbarAndMenu(getString(R.string.drawerTitleProduct), false, true, true, true, true, "Enter product name", true);
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SETTING:
                if (drawerPosition != Constants.DRAWER_ITEM_SETTING) {
                    drawerPosition = Constants.DRAWER_ITEM_SETTING;
                    makeFragmentVisible(new SettingFragment(), false);
                    setToolbarAndMenu(getString(R.string.drawerTitleSetting), false, false, false, false, true, "", false);
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_APP_PURCHASE:
                // Starts the purchase screen with CLEAR_TOP. drawerPosition and currentFragment
                // stay unchanged.
                Intent in = new Intent(context, InAppPurchaseActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_RATTING:
                String title = "If you enjoy using My Shopping List - To do & Grocery List App, would you mind taking a moment to rate it?\n\n Rate Our App.";
                AppConstants.showRattingDialog(context, title, Constants.APP_PLAY_STORE_URL);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(context);
                openCloseDrawer(false);
                break;

            // The privacy and terms links open externally and leave the drawer as it is.
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                uriparse(DisclosureAcitivity1.strPrivacyUri);
                break;

            case Constants.DRAWER_ITEM_ABOUT:
                if (drawerPosition != Constants.DRAWER_ITEM_ABOUT) {
                    drawerPosition = Constants.DRAWER_ITEM_ABOUT;
                    setToolbarAndMenu(getString(R.string.drawerTitleAbout), false, false, false, false, true, "", false);
                    setDrawerSelection(position, true);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_TERMSOFSERVICES:
                uriparse(DisclosureAcitivity1.strTermsUri);
                break;
        }
    }

    public void uriparse(String url) {
        // Opens the URL in a separate document task that keeps no history entry. If no app handles
        // the view intent, it falls back to the developer's page on the Play Store.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
        }
    }

    /**
     * Unlike updateSpinnerList, this does not reload from the database. It swaps the cached
     * per-type list into spinnerListMain and selects the stored list. Any exception, such as an
     * empty per-type list, is printed and swallowed.
     */
    private void setSpinnerSelection() {
        try {
            switch (drawerPosition) {
                case Constants.DRAWER_ITEM_SHOPPING:
                    int selectedPositionShop = getSelectedPositionById(spinnerListShop, AppPref.getSelectedShoppingListId(context));
                    // Adds a flag without clearing the old ones. The next onItemSelectedSpinner
                    // clears all rows in spinnerListMain, which are the same objects.
                    spinnerListShop.get(selectedPositionShop).setSelected(true);

                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListShop);
                    // The selection is set before notifyDataSetChanged, and spinnerSelectedPos is
                    // not written here. It changes only when a selection event reaches
                    // onItemSelectedSpinner.
                    binding.includedMainView.includedToolbar.spinner.setSelection(selectedPositionShop);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
                case Constants.DRAWER_ITEM_TODO:
                    int selectedPositionTodo = getSelectedPositionById(spinnerListTodo, AppPref.getSelectedTodoListId(context));
                    spinnerListTodo.get(selectedPositionTodo).setSelected(true);

                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListTodo);
                    binding.includedMainView.includedToolbar.spinner.setSelection(selectedPositionTodo);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
                case Constants.DRAWER_ITEM_PANTRY:
                    int selectedPositionPantry = getSelectedPositionById(spinnerListPantry, AppPref.getSelectedPantryListId(context));
                    spinnerListPantry.get(selectedPositionPantry).setSelected(true);

                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListPantry);
                    binding.includedMainView.includedToolbar.spinner.setSelection(selectedPositionPantry);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the spinner lists for the current screen's type from the database and reselects the
     * stored list id. If that id is no longer present, the selection falls back to position 0. It
     * ends with onItemSelectedSpinner, so the selection is saved and the fragment is refilled even
     * if the spinner fires no selection event. On screens other than shopping, pantry and to-do,
     * only that final call runs, with the old position.
     */
    public void updateSpinnerList() {
        // Clearing and refilling keeps the same list objects, so references held elsewhere stay
        // valid.
        Log.i("", "updateSpinnerList: drawerPosition " + drawerPosition);
        try {
            switch (drawerPosition) {
                case Constants.DRAWER_ITEM_SHOPPING:
                    spinnerListShop.clear();
                    spinnerSelectedType = Constants.SPINNER_TYPE_SHOPPING;
                    spinnerListShop.addAll(db.spinnerListDao().getAllTypeList(spinnerSelectedType));

                    spinnerSelectedPos = getSelectedPositionById(spinnerListShop, AppPref.getSelectedShoppingListId(context));
                    // After a delete, the preference points at the list chosen by
                    // setSpinnerSelectionDelete, so this finds it in the reloaded rows.
                    spinnerListShop.get(spinnerSelectedPos).setSelected(true);
                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListShop);

                    binding.includedMainView.includedToolbar.spinner.setSelection(spinnerSelectedPos);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
                case Constants.DRAWER_ITEM_TODO:
                    spinnerListTodo.clear();
                    spinnerSelectedType = Constants.SPINNER_TYPE_TODO;
                    spinnerListTodo.addAll(db.spinnerListDao().getAllTypeList(spinnerSelectedType));

                    spinnerSelectedPos = getSelectedPositionById(spinnerListTodo, AppPref.getSelectedTodoListId(context));
                    spinnerListTodo.get(spinnerSelectedPos).setSelected(true);
                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListTodo);

                    binding.includedMainView.includedToolbar.spinner.setSelection(spinnerSelectedPos);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
                case Constants.DRAWER_ITEM_PANTRY:
                    spinnerListPantry.clear();
                    spinnerSelectedType = Constants.SPINNER_TYPE_PANTRY;
                    spinnerListPantry.addAll(db.spinnerListDao().getAllTypeList(spinnerSelectedType));

                    spinnerSelectedPos = getSelectedPositionById(spinnerListPantry, AppPref.getSelectedPantryListId(context));
                    spinnerListPantry.get(spinnerSelectedPos).setSelected(true);
                    spinnerListMain.clear();
                    spinnerListMain.addAll(spinnerListPantry);

                    binding.includedMainView.includedToolbar.spinner.setSelection(spinnerSelectedPos);
                    customSpinnerAdapter.notifyDataSetChanged();
                    break;
            }

            // Also runs when drawerPosition matched no case. In that case it uses the existing
            // spinnerSelectedPos against the current spinnerListMain.
            onItemSelectedSpinner(spinnerSelectedPos);
        } catch (Exception e) {
            AppConstants.logDebug(context, "updateSpinnerList", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void deleteSpinnerList() {
        // The message appends the list name in bold HTML after the delete text. Only the dialog's
        // OK button deletes; cancel does nothing.
        String strMessage = getString(R.string.delete_msg) + "<br /> <b>" + spinnerListMain.get(spinnerSelectedPos).getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), strMessage, true, true,
                getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        setSpinnerSelectionDelete();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setSpinnerSelectionDelete() {
        // Any exception is logged and swallowed. Database deletes already done are kept even if
        // later steps fail.
        try {
            switch (drawerPosition) {
                case Constants.DRAWER_ITEM_SHOPPING:
                    // With more than one list, the items of the selected list are deleted, then
                    // the list itself, and the same index is removed from both in-memory lists,
                    // which share order. The last remaining list becomes selected. For example,
                    // deleting B from [A, B, C] leaves [A, C] with C selected.
                    if (spinnerListMain.size() > 1) {
                        db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                        db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                        spinnerListMain.remove(spinnerSelectedPos);
                        spinnerListShop.remove(spinnerSelectedPos);
                        AppPref.setSelectedShoppingListId(context, spinnerListShop.get(spinnerListShop.size() - 1).getId());
                        updateSpinnerList();
                    } else {
                        // When this is the only list and it has a custom name, it is replaced by a
                        // new default-named list with a new id, so each type keeps at least one
                        // list.
                        if (!spinnerListMain.get(spinnerSelectedPos).getName().equals(getString(R.string.drawerTitleShoppingList))) {
                            db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                            spinnerListMain.remove(spinnerSelectedPos);
                            spinnerListShop.remove(spinnerSelectedPos);

                            SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitleShoppingList), Constants.SPINNER_TYPE_SHOPPING, true);
                            db.spinnerListDao().insert(model);
                            AppPref.setSelectedShoppingListId(context, model.getId());
                            updateSpinnerList();
                        } else {
                            // The only list already carries the default name, so only its items
                            // are deleted. The list stays, and the open fragment is told to clear
                            // its rows.
                            db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            if (currentFragment instanceof ShoppingListFragment) {
                                ((ShoppingListFragment) currentFragment).clearListsNotify();
                            }
                        }
                    }
                    break;
                case Constants.DRAWER_ITEM_PANTRY:
                    if (spinnerListMain.size() > 1) {
                        // Pantry items are deleted through shoppingListDao as well.
                        // moveCopyProduct also writes pantry targets through that DAO.
                        db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                        db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                        spinnerListMain.remove(spinnerSelectedPos);
                        spinnerListPantry.remove(spinnerSelectedPos);
                        AppPref.setSelectedPantryListId(context, spinnerListPantry.get(spinnerListPantry.size() - 1).getId());
                        // Recomputes the position before updateSpinnerList, which sets it again
                        // from the same preference.
                        spinnerSelectedPos = getSelectedPositionById(spinnerListPantry, AppPref.getSelectedPantryListId(context));
                        updateSpinnerList();
                    } else {
                        if (!spinnerListMain.get(spinnerSelectedPos).getName().equals(getString(R.string.drawerTitlePantryList))) {
                            db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                            spinnerListMain.remove(spinnerSelectedPos);
                            spinnerListPantry.remove(spinnerSelectedPos);

                            SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitlePantryList), Constants.SPINNER_TYPE_PANTRY, true);
                            db.spinnerListDao().insert(model);
                            AppPref.setSelectedPantryListId(context, model.getId());
                            updateSpinnerList();
                        } else {
                            db.shoppingListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            if (currentFragment instanceof PantryListFragment) {
                                ((PantryListFragment) currentFragment).clearListsNotify();
                            }
                        }
                    }
                    break;
                case Constants.DRAWER_ITEM_TODO:
                    if (spinnerListMain.size() > 1) {
                        db.todoListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                        db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                        spinnerListMain.remove(spinnerSelectedPos);
                        spinnerListTodo.remove(spinnerSelectedPos);
                        AppPref.setSelectedTodoListId(context, spinnerListTodo.get(spinnerListTodo.size() - 1).getId());
                        updateSpinnerList();
                    } else {
                        if (!spinnerListMain.get(spinnerSelectedPos).getName().equals(getString(R.string.drawerTitleTodoList))) {
                            db.todoListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            db.spinnerListDao().delete(spinnerListMain.get(spinnerSelectedPos));

                            spinnerListMain.remove(spinnerSelectedPos);
                            spinnerListTodo.remove(spinnerSelectedPos);

                            SpinnerRowModel model = new SpinnerRowModel(AppConstants.getUniqueId(), getString(R.string.drawerTitleTodoList), Constants.SPINNER_TYPE_TODO, true);
                            db.spinnerListDao().insert(model);
                            AppPref.setSelectedTodoListId(context, model.getId());
                            updateSpinnerList();
                        } else {
                            db.todoListDao().deleteSpinnerList(spinnerListMain.get(spinnerSelectedPos).getId());
                            if (currentFragment instanceof TodoFragment) {
                                ((TodoFragment) currentFragment).clearListsNotify();
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "setSpinnerSelectionDelete", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    //============================================================================================




    //============================================================================================
    // region :: OPEN FRAGMENT METHODS

    private void openHome() {
        // The shopping screen is the home screen, opened at startup and from its drawer row.
        // drawerPosition is set first because setSpinnerSelection switches on it, and drawer row 0
        // is the shopping row.
        drawerPosition = Constants.DRAWER_ITEM_SHOPPING;
        makeFragmentVisible(new ShoppingListFragment(), false);
        setToolbarAndMenu(getString(R.string.drawerTitleShoppingList), true, true, false, true, true, "Enter product name", false);
        setSpinnerSelection();
        setDrawerSelection(0, true);
    }


    public void setToolbarAndMenu(String strTitle, boolean isShowSpinnerMenu, boolean isShowSearch, boolean isHideFrameHistory, boolean isShowSuggestionList, boolean isHistoryIconVisible, String strHint, boolean isShowOtherMenu) {
        // isShowSpinnerMenu and isShowOtherMenu drive the toolbar model. The remaining booleans
        // set view visibility directly. isHideFrameHistory is inverted, so true hides the history
        // frame.
        toolbarModel.setBack(false);
        toolbarModel.setTitle(strTitle);
        toolbarModel.setSpinnerMenu(isShowSpinnerMenu);
        binding.includedMainView.linSearch.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        binding.includedMainView.frameHistory.setVisibility(isHideFrameHistory ? View.GONE : View.VISIBLE);
        // This visibility holds only until notifySearchAdapter next runs and sets it from the
        // suggestion count.
        binding.includedMainView.recyclerSearch.setVisibility(isShowSuggestionList ? View.VISIBLE : View.GONE);
        binding.includedMainView.linAddMenu.setVisibility(isHistoryIconVisible ? View.VISIBLE : View.GONE);
        // Stored so the text watcher and closeSearch can decide later whether to query suggestions
        // and restore the add menu.
        this.isShowSuggestionList = isShowSuggestionList;
        this.isHistoryIconVisible = isHistoryIconVisible;
        // An empty hint keeps the previous one. For example, the category screen passes "" and
        // etSearch keeps "Enter product name".
        if (strHint.trim().length() > 0) {
            binding.includedMainView.etSearch.setHint(strHint);
        }
        toolbarModel.setOtherMenu(isShowOtherMenu);
        // The other-menu button always shows the add icon.
        binding.includedMainView.includedToolbar.imgOther.setImageResource(R.drawable.add);
    }

    public void makeFragmentVisible(Fragment fragment, boolean backStackEnabled) {
        // currentFragment changes immediately, although the transaction commits asynchronously.
        // Routing therefore targets the new fragment even before it is attached.
        currentFragment = fragment;
        // The class name serves as the tag, so each fragment class has one tag.
        String tagName = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameContainer, fragment, tagName);
        if (backStackEnabled) {
            transaction.addToBackStack(tagName);
        } else {
            // Without back stack, the whole back stack is popped first, so top-level screens never
            // pile up. Every call in this class passes false.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.disallowAddToBackStack();
        }
        transaction.commit();
    }

    // endregion
    //============================================================================================



    //============================================================================================
    // region :: PRODUCT HISTORY LIST METHODS

    private void initProductHistoryDialog(Context context) {
        historyListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_product_history_list, null, false);
        // The dialog is built once with a transparent window background and is cancelable by
        // tapping outside or pressing back.
        dialogProductHistoryList = new Dialog(context);
        dialogProductHistoryList.setContentView(historyListBinding.getRoot());
        dialogProductHistoryList.setCancelable(true);
        dialogProductHistoryList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        listProductHistory = new ArrayList<>();
        // The async load starts before the adapter is attached. notifyProductHistory skips the
        // notify if no adapter is set yet.
        fillProductHistory();

        historyListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        // Each row tap refreshes the OK button, which shows only while a row is selected, and the
        // empty-state text.
        historyListBinding.recyclerList.setAdapter(new ProductHistoryAdapter(context, listProductHistory, new RecyclerItemClick() {
            @Override
            public void onClick(int postion, int type) {
                historyListBinding.btnOk.setVisibility(isSelectedProductHistory() ? View.VISIBLE : View.GONE);
                historyListBinding.txtNoData.setVisibility(listProductHistory.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }));


        historyListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds every selected history row, then dismisses the dialog. Dismiss failures are
                // only printed.
                addFromProductHistoryList();
                try {
                    dialogProductHistoryList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void fillProductHistory() {
        // The database reads run in doInBackground, and the shared list is changed only in
        // onPostExecute.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            // The rows read here; the adapter's list is only changed in onPostExecute, on the main thread.
            private final List<HistoryProductRowModel> rows = new ArrayList<>();

            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    List<HistoryProductRowModel> list = db.historyProductListDao().getAll();
                    for (int i = 0; i < list.size(); i++) {
                        HistoryProductRowModel models = list.get(i);
                        // Each history row takes its category id and name from the current
                        // catalogue entry, so renamed or recategorised products show current
                        // values. An exception stops the loop, and only rows read before it are
                        // shown.
                        CategoryProductRowModel model = db.categoryProductListDao().getDetail(models.getProductId());
                        models.setCategoryId(model.getCategoryId());
                        models.setName(model.getName());
                        rows.add(models);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // The contents are replaced in place, so the adapter keeps the same list object.
                listProductHistory.clear();
                listProductHistory.addAll(rows);
                notifyProductHistory();
            }
        }).execute();
    }

    /**
     * Public for callers outside this class. The immediate notify redraws the current contents,
     * and the reloaded rows arrive with onPostExecute's own notify.
     */
    public void filProductHistoryAndNotify() {
        fillProductHistory();
        notifyProductHistory();
    }

    private void notifyProductHistory() {
        // The adapter can be null while initProductHistoryDialog is still running.
        if (historyListBinding.recyclerList.getAdapter() != null) {
            historyListBinding.recyclerList.getAdapter().notifyDataSetChanged();
        }
    }

    private boolean isSelectedProductHistory() {
        // Returns true if any row is flagged. An empty list gives false.
        boolean isSelected = false;
        for (int i = 0; i < listProductHistory.size(); i++) {
            if (listProductHistory.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    private void addFromProductHistoryList() {
        // Each selected row is rebuilt as a catalogue product with its current price from the
        // database and added through addSelectedItem. The history check there finds the existing
        // entry, so no duplicate is stored, and these adds do not count toward ads.
        for (int i = 0; i < listProductHistory.size(); i++) {
            if (listProductHistory.get(i).isSelected()) {
                CategoryProductRowModel productModel = new CategoryProductRowModel(listProductHistory.get(i).getProductId(), listProductHistory.get(i).getCategoryId(), listProductHistory.get(i).getName());
                productModel.setPrice(db.categoryProductListDao().getPrice(listProductHistory.get(i).getProductId()));
                addSelectedItem(productModel, false);
            }
        }
    }

    private void showProductHistoryDialog() {
        try {
            // Selections from a previous opening are cleared, so the OK button always starts
            // hidden. The notify also shows rows that addSelectedItem appended without notifying.
            setSelectionAllHistoryList(listProductHistory, false);
            historyListBinding.recyclerList.getAdapter().notifyDataSetChanged();
            historyListBinding.btnOk.setVisibility(isSelectedProductHistory() ? View.VISIBLE : View.GONE);
            historyListBinding.txtNoData.setVisibility(listProductHistory.size() > 0 ? View.GONE : View.VISIBLE);
            try {
                dialogProductHistoryList.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "showProductHistoryDialog", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sets the same flag on every history row.
     */
    private void setSelectionAllHistoryList(ArrayList<HistoryProductRowModel> arrayList, boolean isSelected) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelected);
        }
    }

    // endregion
    //============================================================================================


    //============================================================================================
    // region :: COPY OR MOVE PRODUCT DIALOG METHODS

    private void initCopyOrMoveProductDialog(Context context) {
        // The layout's linMenu holds the copy and move buttons and is shown only while a row is
        // selected. linData and txtNoData switch on whether the list has rows.
        productListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_product_list, null, false);
        dialogCopyOrMoveProduct = new Dialog(context);
        dialogCopyOrMoveProduct.setContentView(productListBinding.getRoot());
        dialogCopyOrMoveProduct.setCancelable(true);
        dialogCopyOrMoveProduct.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        listCopyOrMoveProduct = new ArrayList<>();
        listShoppingProduct = new ArrayList<>();
        listPantryProduct = new ArrayList<>();
        productListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        // Row taps only refresh the menu and empty-state views. The selection flags live on the
        // rows themselves, which moveCopyProduct reads later.
        productListBinding.recyclerList.setAdapter(new ProductListAdapter(context, listCopyOrMoveProduct, new RecyclerItemClick() {
            @Override
            public void onClick(int selectedPos, int selectedType) {
                productListBinding.linMenu.setVisibility(isSelectedProductList() ? View.VISIBLE : View.GONE);
                productListBinding.txtNoData.setVisibility(listCopyOrMoveProduct.size() > 0 ? View.GONE : View.VISIBLE);
                productListBinding.linData.setVisibility(listCopyOrMoveProduct.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }));

        productListBinding.btnCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectedAllProductList(listCopyOrMoveProduct, true);
                    productListBinding.recyclerList.getAdapter().notifyDataSetChanged();
                    // The menu is shown unconditionally after selecting all rows.
                    productListBinding.linMenu.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        productListBinding.btnUnCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    selectedAllProductList(listCopyOrMoveProduct, false);
                    productListBinding.recyclerList.getAdapter().notifyDataSetChanged();
                    productListBinding.linMenu.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        productListBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Copy and move close this dialog and open the target-list dialog. The only
                    // difference is isMoveProduct, and both pass false for type-only.
                    dialogCopyOrMoveProduct.dismiss();
                    showSpinnerListDialog(false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        productListBinding.btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogCopyOrMoveProduct.dismiss();
                    showSpinnerListDialog(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets the same flag on every row of the given list.
     */
    private void selectedAllProductList(ArrayList<ShoppingRowModel> arrayList, boolean isSelected) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelected);
        }
    }

    private boolean isSelectedProductList() {
        // Returns true if any dialog row is flagged. An empty list gives false.
        boolean isSelected = false;
        for (int i = 0; i < listCopyOrMoveProduct.size(); i++) {
            if (listCopyOrMoveProduct.get(i).isSelected()) {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }

    public void showCopyOrMoveProductDialog(boolean isCopyOrMovePantryList) {
        // Clears the flags on rows left from the previous opening before the list is replaced. The
        // source list's own flags are also cleared by the target dialog's OK handler.
        selectedAllProductList(listCopyOrMoveProduct, false);
        // Stored because fillSpinnerItemList reads it later to pick the target lists.
        this.isCopyOrMovePantryList = isCopyOrMovePantryList;
        if (isCopyOrMovePantryList) {
            listCopyOrMoveProduct.clear();
            listCopyOrMoveProduct.addAll(listPantryProduct);
        } else {
            listCopyOrMoveProduct.clear();
            listCopyOrMoveProduct.addAll(listShoppingProduct);
        }
        try {
            // Any exception is logged and swallowed, and a failed show is only printed.
            productListBinding.recyclerList.getAdapter().notifyDataSetChanged();
            productListBinding.linMenu.setVisibility(isSelectedProductList() ? View.VISIBLE : View.GONE);
            productListBinding.txtNoData.setVisibility(listCopyOrMoveProduct.size() > 0 ? View.GONE : View.VISIBLE);
            productListBinding.linData.setVisibility(listCopyOrMoveProduct.size() > 0 ? View.VISIBLE : View.GONE);
            try {
                dialogCopyOrMoveProduct.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            AppConstants.logDebug(context, "showCopyOrMoveProductDialog", "Exception => " + e.getMessage());
            e.printStackTrace();
        }
    }

    // endregion
    //============================================================================================


    //============================================================================================
    // region :: SPINNER LIST METHODS

    private void initSpinnerListDialog(Context context) {
        spinnerListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_spinner_list, null, false);
        // Built once like the other dialogs. Its list is refilled by fillSpinnerItemList on every
        // showing.
        dialogSpinnerList = new Dialog(context);
        dialogSpinnerList.setContentView(spinnerListBinding.getRoot());
        dialogSpinnerList.setCancelable(true);
        dialogSpinnerList.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        spinnerItemList = new ArrayList<>();
        spinnerListBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        spinnerListBinding.recyclerList.setAdapter(new SpinnerListAdapter(context, spinnerItemList, new RecyclerItemClick() {
            @Override
            public void onClick(int postion, int type) {
                // The tap only records the index. Any highlight is left to the adapter.
                selectedPosition = postion;
            }
        }));

        spinnerListBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            // Cancel only dismisses. No rows move, and the selection flags stay set.
            @Override
            public void onClick(View v) {
                try {
                    dialogSpinnerList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        spinnerListBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal path moves or copies the selected dialog rows to the chosen list. The
                // type-only path is handled only for the pantry screen, which copies to the chosen
                // list's id.
                if (!isCopyOrMoveTypeListOnly) {
                    moveCopyProduct(selectedPosition);
                } else {
                    if (currentFragment instanceof PantryListFragment) {
                        ((PantryListFragment) currentFragment).copyProduct(spinnerItemList.get(selectedPosition).getId());
                    }
                }

                // Deselects the source rows of the open screen after the action. On to-do and
                // other screens nothing is cleared.
                if (currentFragment instanceof ShoppingListFragment) {
                    selectedAllProductList(listShoppingProduct, false);
                } else if (currentFragment instanceof PantryListFragment) {
                    selectedAllProductList(listPantryProduct, false);
                }
                try {
                    dialogSpinnerList.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With the type-only option, pantry rows are offered shopping lists and shopping rows are
     * offered pantry lists. Otherwise, the currently selected list of the source type
     * is passed to the DAO, so it is left out of the targets. The first target is preselected and
     * selectedPosition is reset to 0.
     */
    private void fillSpinnerItemList(boolean isCopyOrMoveTypeListOnly) {
        try {
            spinnerItemList.clear();
            this.isCopyOrMoveTypeListOnly = isCopyOrMoveTypeListOnly;
            // isCopyOrMovePantryList comes from the field, which showCopyOrMoveProductDialog or an
            // outside caller must set beforehand.
            if (isCopyOrMovePantryList) {
                if (isCopyOrMoveTypeListOnly) {
                    spinnerItemList.addAll(db.spinnerListDao().getAllTypeList(Constants.SPINNER_TYPE_SHOPPING));
                } else {
                    spinnerItemList.addAll(db.spinnerListDao().getAllTypeListWithout(Constants.SPINNER_TYPE_TODO, AppPref.getSelectedPantryListId(context)));
                }
            } else {
                if (isCopyOrMoveTypeListOnly) {
                    spinnerItemList.addAll(db.spinnerListDao().getAllTypeList(Constants.SPINNER_TYPE_PANTRY));
                } else {
                    spinnerItemList.addAll(db.spinnerListDao().getAllTypeListWithout(Constants.SPINNER_TYPE_TODO, AppPref.getSelectedShoppingListId(context)));
                }
            }

            // With no targets, selectedPosition keeps its old value and nothing is preselected.
            if (spinnerItemList.size() > 0) {
                selectedPosition = 0;
                spinnerItemList.get(selectedPosition).setSelected(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSpinnerListDialog(boolean isMoveProduct, boolean isCopyOrMoveTypeListOnly) {
        // The move flag is stored before the list is filled. The dialog shows the empty-state text
        // when no target lists exist.
        this.isMoveProduct = isMoveProduct;
        fillSpinnerItemList(isCopyOrMoveTypeListOnly);
        spinnerListBinding.recyclerList.getAdapter().notifyDataSetChanged();
        spinnerListBinding.txtNoData.setVisibility(spinnerItemList.size() > 0 ? View.GONE : View.VISIBLE);
        dialogSpinnerList.show();
    }

    /**
     * A move keeps each row's id and only changes its list, so the update rewrites the same row. A
     * copy inserts a new row with a new id and status 0, and skips rows without a name. A pantry
     * target resets the coupon to "0.00" and turns it off. After a move, the open
     * fragment is refilled because rows left its list. After a copy, it is not refilled, since the
     * copies go to other lists.
     */
    private void moveCopyProduct(int position) {
        try {
            // The flag is cleared at once, so the next target dialog copies unless
            // showSpinnerListDialog sets move again.
            if (isMoveProduct) {
                isMoveProduct = false;
                // Only flagged rows are written. An exception stops the loop, and rows already
                // written stay changed.
                for (int i = 0; i < listCopyOrMoveProduct.size(); i++) {
                    if (listCopyOrMoveProduct.get(i).isSelected()) {
                        ShoppingRowModel shoppingRowModel = new ShoppingRowModel(listCopyOrMoveProduct.get(i));
                        shoppingRowModel.setSpinnerId(spinnerItemList.get(position).getId());
                        if (spinnerItemList.get(position).getType() == Constants.SPINNER_TYPE_PANTRY) {
                            shoppingRowModel.setCouponValue("0.00");
                            shoppingRowModel.setIsCoupon(0);
                        }
                        db.shoppingListDao().update(shoppingRowModel);
                    }
                }

                // After a move, only a shopping or pantry screen is refilled.
                if (currentFragment instanceof ShoppingListFragment) {
                    ((ShoppingListFragment) currentFragment).fillData(true);
                } else if (currentFragment instanceof PantryListFragment) {
                    ((PantryListFragment) currentFragment).fillData(true);
                }
            } else {
                for (int i = 0; i < listCopyOrMoveProduct.size(); i++) {
                    // The copy skips rows with a null or empty name, even when they are selected.
                    if (listCopyOrMoveProduct.get(i).getName() != null && !listCopyOrMoveProduct.get(i).getName().isEmpty() && listCopyOrMoveProduct.get(i).isSelected()) {
                        ShoppingRowModel shoppingRowModel = new ShoppingRowModel(listCopyOrMoveProduct.get(i));
                        shoppingRowModel.setSpinnerId(spinnerItemList.get(position).getId());
                        shoppingRowModel.setId(AppConstants.getUniqueId());
                        shoppingRowModel.setStatus(0);
                        if (spinnerItemList.get(position).getType() == Constants.SPINNER_TYPE_PANTRY) {
                            shoppingRowModel.setCouponValue("0.00");
                            shoppingRowModel.setIsCoupon(0);
                        }
                        db.shoppingListDao().insert(shoppingRowModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // endregion
    //============================================================================================



    @Override
    public void onBackPressed() {
        // The flag is persisted, so the first back press ever shows the rating dialog and is
        // consumed. Every later press takes the default back action.
        if (!AppPref.IsRateUS(this)) {
            AppPref.setRateUS(this, true);
            String title = "If you enjoy using My Shopping List - To do & Grocery List App, would you mind taking a moment to rate it?\n\n Rate Our App.";
            AppConstants.showRattingDialog(context, title, Constants.APP_PLAY_STORE_URL);
        } else {

            super.onBackPressed();
        }
    }

    private Fragment getCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Reads the tag of the top back-stack entry. With an empty back stack, stackCount is -1
        // and getBackStackEntryAt throws.
        final int stackCount = fm.getBackStackEntryCount() - 1;
        return fm.findFragmentByTag(fm.getBackStackEntryAt(stackCount).getName());
    }

    /**
     * Required by BaseFragmentRecyclerBinding.OnFragmentInteractionListener. The URI is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
