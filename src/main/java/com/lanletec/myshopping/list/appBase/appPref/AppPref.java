/*
 * Keeps app settings and small counters as key/value pairs in one private SharedPreferences file,
 * with a static getter and setter for each key. Every call fetches that file through the
 * application context, so whatever Context is passed in reaches the same store. Setters write with
 * commit(), which saves to disk on the calling thread before it returns; getters return a default
 * chosen per key until that key has been written. The class keeps no state of its own beyond the
 * key names.
 */
package com.lanletec.myshopping.list.appBase.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;

public class AppPref {
    /**
     * Name of the preferences file shared by every method here; changing it starts from an empty
     * file and loses all saved values.
     */
    static final String MyPref = "userPref";
    /**
     * Key for the date read by getdate and written by setStoreDate. TODAY_DATE is a separate key
     * with its own pair of methods.
     */
    static final String storeDate = "Store_Date";
    static final String Count = "Count";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String IS_RATEUS = "IS_RATEUS";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String TODAY_DATE = "TODAY_DATE";
    static final String AD_CLICK = "AD_CLICK";
    /**
     * The stored strings differ from the constant names. Renaming a constant is harmless, but
     * changing a string orphans the value already saved under it.
     */
    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableCustomDebugLogs";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";
    static final String IS_NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String IS_NOTIFICATION_TOGGLE = "isNotificationToggle";
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    /**
     * The selected list IDs are stored as strings; "" is returned while nothing has been selected.
     */
    static final String SELECTED_SHOPPING_LIST_ID = "selectedShoppingListId";
    static final String SELECTED_PANTRY_LIST_ID = "selectedPantryListId";
    static final String SELECTED_TODO_LIST_ID = "selectedTodoListId";
    static final String IS_ENABLE_CATEGORIES = "isEnableCategories";
    static final String IS_AUTO_CATEGORIZE = "isAutoCategorize";
    static final String IS_HIDE_SUMMARY_BAR = "isHideSummaryBar";
    static final String SALES_TAX = "salesTax";
    static final String CURRENCY_SYMBOL = "currencySymbol";
    static final String NOTIFICATION_TYPE = "notificationType";
    static final String IS_ADDED_FIRST_REMINDERS = "isAddedFirstReminders";
    static final String SNOOZE_TIME = "snoozeTime";
    static final String IS_TODO_NOTIFICATION = "isTodoNotification";


    /**
     * Returns "" until setTodayDate has stored a value.
     */
    public static String getTodayDate(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(TODAY_DATE, "");
    }

    /**
     * Each setter opens an editor, puts one value and commits. commit() returns a success flag
     * that is dropped here, so a failed write is not reported.
     */
    public static void setTodayDate(Context context, String todayDate) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putString(TODAY_DATE, todayDate);
        editor.commit();
    }


    /**
     * Returns 0 before the first save. Callers increment by reading this and calling
     * setAdClickCount, which is not atomic across threads.
     */
    public static int getAdClickCount(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getInt(AD_CLICK, 0);
    }

    public static void setAdClickCount(Context context, int AdClickCount) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putInt(AD_CLICK, AdClickCount);
        editor.commit();
    }


    /**
     * Defaults to false, so terms count as not accepted until setIsTermsAccept(true) is called.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isTermsAccept) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        editor.commit();
    }

    public static void setEnableDebugLogs(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, isEnabled);
        editor.commit();
    }

    /**
     * Unlike the debug-toast flag, this defaults to true, so custom logs are on until turned off.
     */
    public static boolean isEnableCustomDebugLogs(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
    }

    public static void setEnableDebugToast(Context context, boolean isEnableDebugToast) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, isEnableDebugToast);
        editor.commit();
    }

    /**
     * Defaults to false; toasts stay off until setEnableDebugToast(true) is called.
     */
    public static boolean isEnableDebugToast(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
    }

    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    /**
     * Returns false until setNeverShowRatting(true) has been saved.
     */
    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_NEVER_SHOW_RATTING_DIALOG, false);
    }

    public static void setNotificationToggle(Context context, boolean isNotificationToggle) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_NOTIFICATION_TOGGLE, isNotificationToggle);
        editor.commit();
    }

    /**
     * Defaults to true, so notifications count as on before the user changes the toggle.
     */
    public static boolean isNotificationToggle(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_NOTIFICATION_TOGGLE, true);
    }

    public static void setFirstLaunch(Context context, boolean isFirstLaunch) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        editor.commit();
    }

    /**
     * True on a fresh install and stays true until setFirstLaunch(false) is stored; nothing here
     * clears it automatically.
     */
    public static boolean isFirstLaunch(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_FIRST_LAUNCH, true);
    }

    public static void setSelectedShoppingListId(Context context, String selectedListId) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putString(SELECTED_SHOPPING_LIST_ID, selectedListId);
        editor.commit();
    }

    /**
     * Each key is written here only by the setter that matches its getter's type. Putting a
     * different type under one of these keys would make the getter throw ClassCastException.
     */
    public static String getSelectedShoppingListId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(SELECTED_SHOPPING_LIST_ID, "");
    }

    public static void setSelectedPantryListId(Context context, String selectedPantryListId) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putString(SELECTED_PANTRY_LIST_ID, selectedPantryListId);
        editor.commit();
    }

    public static String getSelectedPantryListId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(SELECTED_PANTRY_LIST_ID, "");
    }

    public static void setSelectedTodoListId(Context context, String listId) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putString(SELECTED_TODO_LIST_ID, listId);
        editor.commit();
    }

    public static String getSelectedTodoListId(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(SELECTED_TODO_LIST_ID, "");
    }

    public static void setEnableCategories(Context context, boolean isEnableCategories) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_ENABLE_CATEGORIES, isEnableCategories);
        editor.commit();
    }

    /**
     * Categories are on by default.
     */
    public static boolean isEnableCategories(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_ENABLE_CATEGORIES, true);
    }

    public static void setAutoCategorize(Context context, boolean isAutoCategorize) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_AUTO_CATEGORIZE, isAutoCategorize);
        editor.commit();
    }

    /**
     * Auto-categorizing is on by default.
     */
    public static boolean isAutoCategorize(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_AUTO_CATEGORIZE, true);
    }

    public static void setHideSummaryBar(Context context, boolean isHideSummaryBar) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_HIDE_SUMMARY_BAR, isHideSummaryBar);
        editor.commit();
    }

    /**
     * The summary bar is shown by default, because this returns false until a value is saved.
     */
    public static boolean isHideSummaryBar(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_HIDE_SUMMARY_BAR, false);
    }

    public static void setSalesTax(Context context, String salesTax) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putString(SALES_TAX, salesTax);
        editor.commit();
    }

    /**
     * Sales tax is kept as text, and "0" is returned while unset; any parsing into a number is
     * left to callers.
     */
    public static String getSalesTax(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(SALES_TAX, "0");
    }

    public static void setCurrencySymbol(Context context, String symbol) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putString(CURRENCY_SYMBOL, symbol);
        editor.commit();
    }

    /**
     * The fallback is computed from AppConstants on every call while no symbol is saved, so it can
     * differ between calls if that value changes; once a symbol is stored, it always wins.
     */
    public static String getCurrencySymbol(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(CURRENCY_SYMBOL, AppConstants.getLocalCurrencySymbol());
    }

    public static void setNotificationType(Context context, int type) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putInt(NOTIFICATION_TYPE, type);
        editor.commit();
    }

    /**
     * Returns Constants.NOTIFICATION_TYPE_NOTIFICATION until a type has been stored.
     */
    public static int getNotificationType(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getInt(NOTIFICATION_TYPE, Constants.NOTIFICATION_TYPE_NOTIFICATION);
    }

    /**
     * False until setAddedFirstReminder(true) is saved.
     */
    public static boolean isAddedFirstReminder(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_ADDED_FIRST_REMINDERS, false);
    }

    public static void setAddedFirstReminder(Context context, boolean isAdded) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_ADDED_FIRST_REMINDERS, isAdded);
        editor.commit();
    }

    /**
     * Stored as a plain int; no range check is made on the value.
     */
    public static void setSnoozeTime(Context context, int snoozeTime) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putInt(SNOOZE_TIME, snoozeTime);
        editor.commit();
    }

    /**
     * Defaults to 2 until a snooze time has been stored.
     */
    public static int getSnoozeTime(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getInt(SNOOZE_TIME, 2);
    }

    public static void setTodoNotification(Context context, boolean isEnabled) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_TODO_NOTIFICATION, isEnabled);
        editor.commit();
    }

    /**
     * To-do notifications are on by default.
     */
    public static boolean isTodoNotification(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_TODO_NOTIFICATION, true);
    }

    /**
     * Reads the storeDate key, and "" comes back until setStoreDate is called.
     */
    public static String getdate(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getString(storeDate, "");
    }

    public static void setStoreDate(Context context, String date) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putString(storeDate, date);
        editor.commit();
    }

    /**
     * Returns 0 until setCount has stored a value.
     */
    public static int getCount(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getInt(Count, 0);
    }

    public static void setCount(Context context, int count) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(MyPref, 0).edit();
        editor.putInt(Count, count);
        editor.commit();
    }

    /**
     * Defaults to false, so the app counts as not ad-free until setIsAdfree(true) is saved.
     */
    public static boolean getIsAdfree(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isAddFree) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_ADFREE, isAddFree);
        editor.commit();
    }

    /**
     * Defaults to false until setRateUS stores a value.
     */
    public static boolean IsRateUS(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(MyPref, 0); // 0 - for private mode
        return preferences.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUS(Context context, boolean IsRate) {
        SharedPreferences.Editor editor = context.getApplicationContext().
                getSharedPreferences(MyPref, 0).edit();
        editor.putBoolean(IS_RATEUS, IsRate);
        editor.commit();
    }

}
