/*
 * Hosts one screen chosen by an int extra: product management for a category, settings, or about.
 * It sets the shared toolbar title and buttons for that screen and forwards the toolbar's add
 * button to the product fragment. initMethods reads the type and calls openFragmentUsingType,
 * which swaps the fragment into the container and updates toolbarModel. toolbarModel must
 * therefore already exist from setToolbar before initMethods runs.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.baseClass.BaseActivityBinding;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.databinding.ActivityFragmentBinding;

public class FragmentActivity extends BaseActivityBinding implements BaseFragmentRecyclerBinding.OnFragmentInteractionListener {
    private ActivityFragmentBinding binding;
    public static String FRAGMENT_TYPE_CONS = "fragmentType";
    public static String CATEGORY_ID = "categoryId";
    public static String CATEGORY_NAME = "categoryName";
    /**
     * Fragment last placed in the container; the add button acts only when this is a
     * ManageProductFragment.
     */
    private Fragment currentFragment;
    public ToolbarModel toolbarModel;

    @Override
    protected void onResume() {
        AdConstants.destroyBanner(this, binding.includedMainView.adView);
        super.onResume();

    }


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // The search bar is hidden for every hosted screen, and the toolbar's extra button shows
        // an add icon.
        binding.includedMainView.linSearch.setVisibility(View.GONE);
        binding.includedMainView.includedToolbar.imgOther.setImageResource(R.drawable.add);
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedMainView.includedToolbar.imgOther.setOnClickListener(this);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgOther:
                // Add is delegated to the product fragment with the category id from the launching
                // intent (0 when absent); on other screens the tap does nothing.
                if(currentFragment instanceof ManageProductFragment) {
                    ((ManageProductFragment) currentFragment).addItem(getIntent().getIntExtra(CATEGORY_ID, 0));
                }
                break;
        }
    }

    @Override
    protected void initMethods() {
        AdConstants.loadBannerAd(this, binding.includedMainView.adView);
        // Without the type extra no fragment is opened, and only the banner is loaded.
        if (getIntent() != null && getIntent().hasExtra(FRAGMENT_TYPE_CONS)) {
            openFragmentUsingType(getIntent().getIntExtra(FRAGMENT_TYPE_CONS, 0));
        }
    }

    //open fragment according to its type
    private void openFragmentUsingType(int type) {
        switch (type) {
            case Constants.FRAGMENT_ACTIVITY_TYPE_PRODUCT:
                makeFragmentVisible(ManageProductFragment.newInstance(true, getIntent().getIntExtra(CATEGORY_ID, 0)));
                // The product screen gets a back button and the add option, with the category name
                // from the intent as its title.
                setToolbarAndMenu(getIntent().getStringExtra(CATEGORY_NAME), true,  false, false, true);
                break;
            case Constants.FRAGMENT_ACTIVITY_TYPE_SETTING:
                makeFragmentVisible(new SettingFragment());
                setToolbarAndMenu(getString(R.string.drawerTitleSetting), true, false, false, false);
                break;
            // About sets a toolbar title but places no fragment in the container.
            case Constants.FRAGMENT_ACTIVITY_TYPE_ABOUT_US:
                setToolbarAndMenu(getString(R.string.drawerTitleAbout), true, false, false, false);
                break;
            default:
                AppConstants.logDebug(this, "openFragmentUsingType", "please check " + "FRAGMENT_TYPE_CONS param");
                break;
        }
    }

    public void setToolbarAndMenu(String title, boolean isBack,  boolean isSearch, boolean isProgress, boolean isOption) {
        // Writes the title and button visibility into the bound toolbar model, so the toolbar view
        // updates through data binding.
        toolbarModel.setTitle(title);
        toolbarModel.setBack(isBack);
        toolbarModel.setProgressMenu(isProgress);
        toolbarModel.setOtherMenu(isOption);
    }

    //make fragment visible
    public void makeFragmentVisible(Fragment fragment) {
        // The fragment is stored before the transaction so that clicks reach the new one. The
        // whole back stack is popped and the container replaced without adding to the back stack,
        // so Back leaves the activity instead of returning to an earlier fragment.
        this.currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }
}
