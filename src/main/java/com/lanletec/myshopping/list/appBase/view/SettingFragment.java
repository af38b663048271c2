/*
 * Settings screen whose rows edit values stored in AppPref: four on/off switches, a currency
 * symbol, a sales tax percentage, an ad-consent choice and a rate prompt. setBinding inflates the
 * layout and takes the host activity as context, and initMethods then draws each switch and text
 * from the stored values. A switch click flips its stored flag and redraws the icon from the value
 * read back, so the icon matches what was stored. Currency and tax are entered through an
 * edit-text dialog, saved on confirm, and their text views are then refreshed from AppPref.
 */
package com.lanletec.myshopping.list.appBase.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.appPref.AppPref;
import com.lanletec.myshopping.list.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.lanletec.myshopping.list.appBase.utils.AdConstants;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.EditTextDialogListener;
import com.lanletec.myshopping.list.appBase.utils.TwoButtonDialogListenerAdmob;
import com.lanletec.myshopping.list.databinding.FragmentSettingBinding;

public class SettingFragment extends BaseFragmentRecyclerBinding {
    private FragmentSettingBinding binding;
    private Context context;

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setRecycler() {

    }

    @Override
    protected void setOnClicks() {
        binding.linAddPrivacy.setOnClickListener(this);
        binding.linRate.setOnClickListener(this);
        binding.linCurrency.setOnClickListener(this);
        binding.linSalesTax.setOnClickListener(this);
        binding.imgCheckEnableCat.setOnClickListener(this);
        binding.imgCheckAutoCat.setOnClickListener(this);
        binding.imgCheckHideSummaryBar.setOnClickListener(this);
        binding.imgSendNotification.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The privacy row opens the ad-consent dialog; initMethods hides the row where it does
            // not apply.
            case R.id.linAddPrivacy:
                showDialog();
                break;
            case R.id.linCurrency:
                setCurrencyDialog();
                break;
            case R.id.linRate:
                String title = "If you enjoy using My Shopping List - To do & Grocery List App, would you mind taking a moment to rate it?\n\n Rate Our App.";
                // Opens the rating dialog with the prompt text and the store URL constant.
                AppConstants.showRattingDialog(context, title, Constants.APP_PLAY_STORE_URL);
                break;
            case R.id.linSalesTax:
                setSalesTextDialog();
                break;
            case R.id.imgCheckEnableCat:
                // Read, negate, write, then read again for the icon; for example, false becomes
                // true and the check drawable is shown.
                AppPref.setEnableCategories(context, !AppPref.isEnableCategories(context));
                setSwitchIcon(binding.imgCheckEnableCat, AppPref.isEnableCategories(context));
                break;
            case R.id.imgCheckAutoCat:
                AppPref.setAutoCategorize(context, !AppPref.isAutoCategorize(context));
                setSwitchIcon(binding.imgCheckAutoCat, AppPref.isAutoCategorize(context));
                break;
            case R.id.imgCheckHideSummaryBar:
                AppPref.setHideSummaryBar(context, !AppPref.isHideSummaryBar(context));
                setSwitchIcon(binding.imgCheckHideSummaryBar, AppPref.isHideSummaryBar(context));
                break;
            case R.id.imgSendNotification:
                AppPref.setTodoNotification(context, !AppPref.isTodoNotification(context));
                setSwitchIcon(binding.imgSendNotification, AppPref.isTodoNotification(context));
                break;
        }
    }

    private void showDialog() {
        // Confirming stores personalized or non-personalized consent from the dialog's choice and
        // then calls AdConstants.setnpa; cancelling leaves consent unchanged.
        AdConstants.showPersonalizeDialog(false, context, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListenerAdmob() {
            @Override
            public void onOk(boolean isPersonalize) {
                if (isPersonalize) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                AdConstants.setnpa(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the check drawable for true and un_check for false.
     */
    private void setSwitchIcon(ImageView v, boolean isCheck) {
        v.setImageResource(isCheck ? R.drawable.check : R.drawable.un_check);
    }

    private void setCurrencyDialog() {
        AppConstants.showEditTextDialog(context, true, false, -1,
                "Currency",
                "currency",
                AppPref.getCurrencySymbol(context),
                "Set", new EditTextDialogListener() {
                    @Override
                    public void onOk(String text) {
                        // The text is saved as entered, and the view shows the value read back
                        // from AppPref.
                        AppPref.setCurrencySymbol(context, text);
                        binding.txtCurrency.setText(AppPref.getCurrencySymbol(context));
                    }
                });
    }

    private void setSalesTextDialog() {
        AppConstants.showEditTextDialog(context, true, true, 5,
                "Sales Tax",
                "percentage of tax",
                AppPref.getSalesTax(context),
                "Set", new EditTextDialogListener() {
                    @Override
                    public void onOk(String text) {
                        try {
                            // The entered text is parsed and reformatted as a price string before
                            // it is saved, so the stored tax follows that format.
                            double val = AppConstants.getFormattedDoubleForCalcinDouble(text);
                            String str = AppConstants.getFormattedPrice(val);
                            AppPref.setSalesTax(context, str);
                        } catch (NumberFormatException e) {
                            // If parsing throws NumberFormatException, the tax is set to 0.00
                            // rather than keeping the previous value.
                            AppPref.setSalesTax(context, "0.00");
                            e.printStackTrace();
                        }

                        // The view is refreshed from AppPref on both the success path and the
                        // fallback path.
                        binding.txtSalesTax.setText(AppPref.getSalesTax(context));
                    }
                });
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // The context is the host activity; every preference read and dialog in this fragment uses
        // it.
        context = getActivity();
    }

    @Override
    protected void initMethods() {
        // The privacy row is visible only for users who are not ad-free and whose location the
        // consent library reports as in the EEA or unknown.
        binding.linAddPrivacy.setVisibility(!AppPref.getIsAdfree(context) && ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() ? View.VISIBLE : View.GONE);
        // Switch icons and texts are drawn from the stored values each time initMethods runs.
        setSwitchIcon(binding.imgCheckEnableCat, AppPref.isEnableCategories(context));
        setSwitchIcon(binding.imgCheckAutoCat, AppPref.isAutoCategorize(context));
        setSwitchIcon(binding.imgCheckHideSummaryBar, AppPref.isHideSummaryBar(context));
        setSwitchIcon(binding.imgSendNotification, AppPref.isTodoNotification(context));

        binding.txtCurrency.setText(AppPref.getCurrencySymbol(context));
        binding.txtSalesTax.setText(AppPref.getSalesTax(context));
    }
}
