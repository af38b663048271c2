/*
 * Shared constants for the app: date formats, screen-refresh task keys, and integer codes for
 * click types, view types, fragment and spinner types, request codes and drawer positions. It also
 * holds the text pieces used when sharing and the app's fixed metadata strings. The format objects
 * are single static instances used by everyone who reads them.
 */
package com.lanletec.myshopping.list.appBase.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {

    /**
     * Each format captures the default locale and time zone when this class is first loaded.
     */
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final DateFormat DATE_FORMAT_DATE_DDMMMMYYYY = new SimpleDateFormat("dd, MMMM, yyyy EEE");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - hh:mm:ss.SSS a");
    /**
     * "LLL" is the stand-alone short month name, so this prints the month name followed by a
     * two-digit day.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_MONTH_DATE = new SimpleDateFormat("LLL dd");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");

    public static final String BACK_SCREEN_TASK_REFRESHLIST = "Refresh_List";
    public static final String BACK_SCREEN_TASK_REFRESHSPINNER = "Refresh_SpinnerList";

    /**
     * Values 1 to 5 are distinct so that a single click handler can branch on them.
     */
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final int CLICK_TYPE_EDIT = 3;
    public static final int CLICK_TYPE_DELETE = 4;
    public static final int CLICK_TYPE_DELETE_ALL = 5;

    /**
     * Item view types 1 to 4 must stay unique, since each one picks a different layout.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_FOOTER = 3;
    public static final int VIEW_TYPE_TOGGLE = 4;

    public static final String TIME_FORMAT_AM = "AM";
    public static final String TIME_FORMAT_PM = "PM";
    public static final String TIME_FORMAT_am = "am";
    public static final String TIME_FORMAT_pm = "pm";

    public static final int FRAGMENT_ACTIVITY_TYPE_PRODUCT = 1;
    public static final int FRAGMENT_ACTIVITY_TYPE_SETTING = 2;
    public static final int FRAGMENT_ACTIVITY_TYPE_ABOUT_US = 3;

    /**
     * Each list kind has its own code, 1 to 3.
     */
    public static final int SPINNER_TYPE_SHOPPING = 1;
    public static final int SPINNER_TYPE_TODO = 2;
    public static final int SPINNER_TYPE_PANTRY = 3;

    /**
     * ***  REQUEST CODES  ****
     */
    public static final int REQUEST_CODE_LIST = 1001;
    /**
     * Together with REQUEST_CODE_LIST, these codes run from 1001 to 1006 and must stay distinct,
     * because results are matched by their code.
     */
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_REMAINDER_ALL = 1004;
    public static final int REQUEST_CODE_REMAINDER_REPEAT = 1005;
    public static final int REQUEST_CODE_REMAINDER_SNOOZE = 1006;

    /**
     * *****  SHARING ******
     */
    public static final String SHARE_TEXT_BULLET = "-> ";
    /**
     * The bullet, the header line and the newlines are joined to build the shared text of a list.
     */
    public static final String SHARE_TEXT_HEADER = "********************";
    public static final String SHARE_TEXT_NEW_LINE_1 = "\n";
    public static final String SHARE_TEXT_NEW_LINE_2 = "\n\n";

    /**
     * *****  Constants  ******
     */
    public static final String UNIT_TYPE_NONE = "None";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.lanletec.myshopping.list";
    public static final int LIMIT_SQL = 20;
    public static final String APP_EMAIL_ID = "feedback@shoppinglist.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - My Shopping List - To do & Grocery List";
    public static final String RATTING_BAR_TITLE = "If you enjoy using My Shopping List - To do & Grocery List App, would you mind taking a moment to rate it?" + "\n\n Rate Our App.";
    /**
     * These select between two ways of delivering a reminder.
     */
    public static final int NOTIFICATION_TYPE_POPUP = 1;
    public static final int NOTIFICATION_TYPE_NOTIFICATION = 2;

    /*Drawer Items Position*/
    public static final int DRAWER_ITEM_HOME = 1;
    /**
     * Drawer entries are numbered 1 to 15 with no repeats.
     */
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_SHOPPING = 8;
    public static final int DRAWER_ITEM_PANTRY = 9;
    public static final int DRAWER_ITEM_TODO = 10;
    public static final int DRAWER_ITEM_RECIPE_BOOK = 11;
    public static final int DRAWER_ITEM_CATEGORY = 12;
    public static final int DRAWER_ITEM_PRODUCT = 13;
    public static final int DRAWER_ITEM_TERMSOFSERVICES = 14;
    public static final int DRAWER_ITEM_APP_PURCHASE = 15;
}
