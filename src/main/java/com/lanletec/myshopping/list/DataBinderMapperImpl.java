/*
 * Links Android layout resources to the data binding classes that bind them, and links binding
 * property ids to their names. getDataBinder works in two steps: it turns an R.layout id into a
 * local number from 1 to 38 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString looks an int id up in InnerBrLookup. All three
 * tables are filled in static initializers when their class loads, and the shown code only reads
 * them afterwards.
 */
package com.lanletec.myshopping.list;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.databinding.ActivityAddEditProductBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityEditItemBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityEditTodoBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityFragmentBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityMainBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityManageSpinnerListBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityPrivacyPolicyBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivityShoppingListSettingBindingImpl;
import com.lanletec.myshopping.list.databinding.ActivitySplashBindingImpl;
import com.lanletec.myshopping.list.databinding.AlertDialogEditTextBindingImpl;
import com.lanletec.myshopping.list.databinding.AlertDialogProductHistoryListBindingImpl;
import com.lanletec.myshopping.list.databinding.AlertDialogProductListBindingImpl;
import com.lanletec.myshopping.list.databinding.AlertDialogSpinnerListBindingImpl;
import com.lanletec.myshopping.list.databinding.AlertDialogTwoButtonBindingImpl;
import com.lanletec.myshopping.list.databinding.AppBarMainBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentManageCategoryBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentManageProductBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentPantryListBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentSettingBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentShoppingListBindingImpl;
import com.lanletec.myshopping.list.databinding.FragmentTodoListBindingImpl;
import com.lanletec.myshopping.list.databinding.RowCategoryItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowCustomAutoCompleteBindingImpl;
import com.lanletec.myshopping.list.databinding.RowCustomSpinnerItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.lanletec.myshopping.list.databinding.RowDrawerItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowProductHistoryBindingImpl;
import com.lanletec.myshopping.list.databinding.RowProductItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowProductListItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowShoppingHeaderBindingImpl;
import com.lanletec.myshopping.list.databinding.RowShoppingHeaderCheckedBindingImpl;
import com.lanletec.myshopping.list.databinding.RowShoppingItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowSpinnerItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowSpinnerListItemBindingImpl;
import com.lanletec.myshopping.list.databinding.RowTodoHeaderBindingImpl;
import com.lanletec.myshopping.list.databinding.RowTodoHeaderCheckedBindingImpl;
import com.lanletec.myshopping.list.databinding.RowTodoItemBindingImpl;
import com.lanletec.myshopping.list.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for this package's layouts and hands the base adapters mapper back as a
 * dependency. The R.layout id, the local constant, the switch case and the tag string of a layout
 * must all agree. To add a layout, give it a new constant, a put in the static block, a case in
 * getDataBinder and an entry in InnerLayoutIdLookup. If any one of these is missing, the lookup
 * returns null or 0, or throws the tag error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 38. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * ours".
   */
  private static final int LAYOUT_ACTIVITYADDEDITPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYEDITITEM = 2;

  private static final int LAYOUT_ACTIVITYEDITTODO = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMANAGESPINNERLIST = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSHOPPINGLISTSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ALERTDIALOGEDITTEXT = 10;

  private static final int LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST = 11;

  private static final int LAYOUT_ALERTDIALOGPRODUCTLIST = 12;

  private static final int LAYOUT_ALERTDIALOGSPINNERLIST = 13;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 14;

  private static final int LAYOUT_APPBARMAIN = 15;

  private static final int LAYOUT_FRAGMENTMANAGECATEGORY = 16;

  private static final int LAYOUT_FRAGMENTMANAGEPRODUCT = 17;

  private static final int LAYOUT_FRAGMENTPANTRYLIST = 18;

  private static final int LAYOUT_FRAGMENTSETTING = 19;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 20;

  private static final int LAYOUT_FRAGMENTTODOLIST = 21;

  private static final int LAYOUT_ROWCATEGORYITEM = 22;

  private static final int LAYOUT_ROWCUSTOMAUTOCOMPLETE = 23;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 24;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 25;

  private static final int LAYOUT_ROWDRAWERITEM = 26;

  private static final int LAYOUT_ROWPRODUCTHISTORY = 27;

  private static final int LAYOUT_ROWPRODUCTITEM = 28;

  private static final int LAYOUT_ROWPRODUCTLISTITEM = 29;

  private static final int LAYOUT_ROWSHOPPINGHEADER = 30;

  private static final int LAYOUT_ROWSHOPPINGHEADERCHECKED = 31;

  private static final int LAYOUT_ROWSHOPPINGITEM = 32;

  private static final int LAYOUT_ROWSPINNERITEM = 33;

  private static final int LAYOUT_ROWSPINNERLISTITEM = 34;

  private static final int LAYOUT_ROWTODOHEADER = 35;

  private static final int LAYOUT_ROWTODOHEADERCHECKED = 36;

  private static final int LAYOUT_ROWTODOITEM = 37;

  /**
   * This is the highest local number, and it equals the 38 entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout would take 39 and raise those
   * initial capacities to match.
   */
  private static final int LAYOUT_TOOLBARBINDING = 38;

  /**
   * Maps R.layout resource ids, which are large and not contiguous, to the small local numbers
   * that the switch in getDataBinder can branch on. The 38 is only an initial capacity, and the
   * array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id appears once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_product, LAYOUT_ACTIVITYADDEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_item, LAYOUT_ACTIVITYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_todo, LAYOUT_ACTIVITYEDITTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_spinner_list, LAYOUT_ACTIVITYMANAGESPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_list_setting, LAYOUT_ACTIVITYSHOPPINGLISTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_edit_text, LAYOUT_ALERTDIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_product_history_list, LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_product_list, LAYOUT_ALERTDIALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_spinner_list, LAYOUT_ALERTDIALOGSPINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_category, LAYOUT_FRAGMENTMANAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_product, LAYOUT_FRAGMENTMANAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pantry_list, LAYOUT_FRAGMENTPANTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_list, LAYOUT_FRAGMENTSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_todo_list, LAYOUT_FRAGMENTTODOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_item, LAYOUT_ROWCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_auto_complete, LAYOUT_ROWCUSTOMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_history, LAYOUT_ROWPRODUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_item, LAYOUT_ROWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list_item, LAYOUT_ROWPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_header, LAYOUT_ROWSHOPPINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_header_checked, LAYOUT_ROWSHOPPINGHEADERCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shopping_item, LAYOUT_ROWSHOPPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_item, LAYOUT_ROWSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_list_item, LAYOUT_ROWSPINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_todo_header, LAYOUT_ROWTODOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_todo_header_checked, LAYOUT_ROWTODOHEADERCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_todo_item, LAYOUT_ROWTODOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns its default of 0. For example, a
    // layout from another module yields 0, skips the block below, and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above can pass this check, because every registered value is between 1
    // and 38.
    if(localizedLayoutId > 0) {
      // The tag checked here is the one on the inflated root view passed in. A known layout whose
      // root view has no tag fails before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, so a mismatch between the
      // layout id and the view's tag is an error rather than a null result. String.equals returns
      // false for a tag that is not a String, so such a tag also ends in the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDEDITPRODUCT: {
          // Only the "_0" tag is recognised for this layout. Passing
          // R.layout.activity_add_edit_product with a view tagged "layout/activity_main_0" reaches
          // the throw below instead of building the wrong binding.
          if ("layout/activity_add_edit_product_0".equals(tag)) {
            return new ActivityAddEditProductBindingImpl(component, view);
          }
          // The message includes the tag actually received, which is the value to compare with the
          // expected string when this is thrown.
          throw new IllegalArgumentException("The tag for activity_add_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITITEM: {
          if ("layout/activity_edit_item_0".equals(tag)) {
            return new ActivityEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTODO: {
          if ("layout/activity_edit_todo_0".equals(tag)) {
            return new ActivityEditTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        // Same pattern as every case: the view is handed to the constructor with the caller's
        // component only after its tag matches.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGESPINNERLIST: {
          if ("layout/activity_manage_spinner_list_0".equals(tag)) {
            return new ActivityManageSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGLISTSETTING: {
          if ("layout/activity_shopping_list_setting_0".equals(tag)) {
            return new ActivityShoppingListSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEDITTEXT: {
          if ("layout/alert_dialog_edit_text_0".equals(tag)) {
            return new AlertDialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPRODUCTHISTORYLIST: {
          if ("layout/alert_dialog_product_history_list_0".equals(tag)) {
            return new AlertDialogProductHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_product_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPRODUCTLIST: {
          if ("layout/alert_dialog_product_list_0".equals(tag)) {
            return new AlertDialogProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGSPINNERLIST: {
          if ("layout/alert_dialog_spinner_list_0".equals(tag)) {
            return new AlertDialogSpinnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_spinner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGECATEGORY: {
          if ("layout/fragment_manage_category_0".equals(tag)) {
            return new FragmentManageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPRODUCT: {
          if ("layout/fragment_manage_product_0".equals(tag)) {
            return new FragmentManageProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANTRYLIST: {
          if ("layout/fragment_pantry_list_0".equals(tag)) {
            return new FragmentPantryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pantry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLIST: {
          if ("layout/fragment_shopping_list_0".equals(tag)) {
            return new FragmentShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODOLIST: {
          if ("layout/fragment_todo_list_0".equals(tag)) {
            return new FragmentTodoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_todo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYITEM: {
          if ("layout/row_category_item_0".equals(tag)) {
            return new RowCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMAUTOCOMPLETE: {
          if ("layout/row_custom_auto_complete_0".equals(tag)) {
            return new RowCustomAutoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_auto_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        // Row layouts such as this one go through the same tag check, so each inflated row root
        // must carry its own tag.
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTHISTORY: {
          if ("layout/row_product_history_0".equals(tag)) {
            return new RowProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTITEM: {
          if ("layout/row_product_item_0".equals(tag)) {
            return new RowProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTLISTITEM: {
          if ("layout/row_product_list_item_0".equals(tag)) {
            return new RowProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGHEADER: {
          if ("layout/row_shopping_header_0".equals(tag)) {
            return new RowShoppingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGHEADERCHECKED: {
          if ("layout/row_shopping_header_checked_0".equals(tag)) {
            return new RowShoppingHeaderCheckedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_header_checked is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHOPPINGITEM: {
          if ("layout/row_shopping_item_0".equals(tag)) {
            return new RowShoppingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shopping_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERITEM: {
          if ("layout/row_spinner_item_0".equals(tag)) {
            return new RowSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERLISTITEM: {
          if ("layout/row_spinner_list_item_0".equals(tag)) {
            return new RowSpinnerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTODOHEADER: {
          if ("layout/row_todo_header_0".equals(tag)) {
            return new RowTodoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_todo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTODOHEADERCHECKED: {
          if ("layout/row_todo_header_checked_0".equals(tag)) {
            return new RowTodoHeaderCheckedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_todo_header_checked is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTODOITEM: {
          if ("layout/row_todo_item_0".equals(tag)) {
            return new RowTodoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_todo_item is invalid. Received: " + tag);
        }
        // Last of the 38 cases. A layout given a local number without a case here would fall
        // through the switch and reach return null.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP, including 0 and ids from
    // other modules. The caller gets null rather than an exception in that case.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-for-missing rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null. Tags on the other views in the
      // array are not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a registered layout id continues to the
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using the same "layout/<name>_0" strings
   * that getDataBinder matches. This keeps the two methods consistent.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before HashMap.get is called.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so its table is
    // only built once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0. For example, "layout/row_todo_item_0" returns
    // R.layout.row_todo_item, and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an int id into its property name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids outside 0 to 35 come back
    // as null, not as an exception. The first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers that this one depends on, so that lookups this class does not answer can
   * be tried on them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so the returned list and mapper are not shared
    // between callers.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class, so its table is filled only when convertBrIdToString first touches
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 35 without gaps. The 37 is an initial capacity, not the number of
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 maps to "_all"; every other id maps to one property name used by the bindings.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "note");
      sKeys.put(3, "searchMenu");
      sKeys.put(4, "back");
      sKeys.put(5, "dateAndTimeInMillis");
      sKeys.put(6, "title");
      sKeys.put(7, "otherMenu");
      sKeys.put(8, "otherEtText");
      sKeys.put(9, "isEnable");
      sKeys.put(10, "itemInListCount");
      sKeys.put(11, "cartTotal");
      sKeys.put(12, "otherEtHint");
      sKeys.put(13, "serviceOn");
      sKeys.put(14, "model");
      sKeys.put(15, "arrayList");
      sKeys.put(16, "isTax");
      sKeys.put(17, "wifiOn");
      sKeys.put(18, "drawerOpen");
      sKeys.put(19, "selected");
      sKeys.put(20, "isCoupon");
      sKeys.put(21, "unitPrice");
      sKeys.put(22, "quantity");
      sKeys.put(23, "itemInCartCount");
      sKeys.put(24, "listTotal");
      sKeys.put(25, "progressMenu");
      sKeys.put(26, "otherEt");
      sKeys.put(27, "rowModel");
      sKeys.put(28, "apiCallActive");
      sKeys.put(29, "name");
      sKeys.put(30, "isRemind");
      sKeys.put(31, "viewType");
      sKeys.put(32, "spinnerMenu");
      sKeys.put(33, "captureMode");
      sKeys.put(34, "time");
      // Highest id in the table. A new property would take 36 and be put here so that
      // convertBrIdToString can name it.
      sKeys.put(35, "status");
    }
  }

  /**
   * Holds the tag-to-layout direction of the mapping. Like InnerBrLookup, it is loaded only on
   * first use, from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 38 entries, one for each local layout constant, each keyed by the tag string that the
     * matching case in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must equal the string literal in the matching getDataBinder case, and each value
      // must be the R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag could resolve
      // to a layout whose binding rejects it.
      sKeys.put("layout/activity_add_edit_product_0", com.lanletec.myshopping.list.R.layout.activity_add_edit_product);
      sKeys.put("layout/activity_edit_item_0", com.lanletec.myshopping.list.R.layout.activity_edit_item);
      sKeys.put("layout/activity_edit_todo_0", com.lanletec.myshopping.list.R.layout.activity_edit_todo);
      sKeys.put("layout/activity_fragment_0", com.lanletec.myshopping.list.R.layout.activity_fragment);
      sKeys.put("layout/activity_main_0", com.lanletec.myshopping.list.R.layout.activity_main);
      sKeys.put("layout/activity_manage_spinner_list_0", com.lanletec.myshopping.list.R.layout.activity_manage_spinner_list);
      sKeys.put("layout/activity_privacy_policy_0", com.lanletec.myshopping.list.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_shopping_list_setting_0", com.lanletec.myshopping.list.R.layout.activity_shopping_list_setting);
      sKeys.put("layout/activity_splash_0", com.lanletec.myshopping.list.R.layout.activity_splash);
      sKeys.put("layout/alert_dialog_edit_text_0", com.lanletec.myshopping.list.R.layout.alert_dialog_edit_text);
      sKeys.put("layout/alert_dialog_product_history_list_0", com.lanletec.myshopping.list.R.layout.alert_dialog_product_history_list);
      sKeys.put("layout/alert_dialog_product_list_0", com.lanletec.myshopping.list.R.layout.alert_dialog_product_list);
      sKeys.put("layout/alert_dialog_spinner_list_0", com.lanletec.myshopping.list.R.layout.alert_dialog_spinner_list);
      sKeys.put("layout/alert_dialog_two_button_0", com.lanletec.myshopping.list.R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", com.lanletec.myshopping.list.R.layout.app_bar_main);
      sKeys.put("layout/fragment_manage_category_0", com.lanletec.myshopping.list.R.layout.fragment_manage_category);
      sKeys.put("layout/fragment_manage_product_0", com.lanletec.myshopping.list.R.layout.fragment_manage_product);
      sKeys.put("layout/fragment_pantry_list_0", com.lanletec.myshopping.list.R.layout.fragment_pantry_list);
      sKeys.put("layout/fragment_setting_0", com.lanletec.myshopping.list.R.layout.fragment_setting);
      sKeys.put("layout/fragment_shopping_list_0", com.lanletec.myshopping.list.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_todo_list_0", com.lanletec.myshopping.list.R.layout.fragment_todo_list);
      sKeys.put("layout/row_category_item_0", com.lanletec.myshopping.list.R.layout.row_category_item);
      sKeys.put("layout/row_custom_auto_complete_0", com.lanletec.myshopping.list.R.layout.row_custom_auto_complete);
      sKeys.put("layout/row_custom_spinner_item_0", com.lanletec.myshopping.list.R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_open_0", com.lanletec.myshopping.list.R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_drawer_item_0", com.lanletec.myshopping.list.R.layout.row_drawer_item);
      sKeys.put("layout/row_product_history_0", com.lanletec.myshopping.list.R.layout.row_product_history);
      sKeys.put("layout/row_product_item_0", com.lanletec.myshopping.list.R.layout.row_product_item);
      sKeys.put("layout/row_product_list_item_0", com.lanletec.myshopping.list.R.layout.row_product_list_item);
      sKeys.put("layout/row_shopping_header_0", com.lanletec.myshopping.list.R.layout.row_shopping_header);
      sKeys.put("layout/row_shopping_header_checked_0", com.lanletec.myshopping.list.R.layout.row_shopping_header_checked);
      sKeys.put("layout/row_shopping_item_0", com.lanletec.myshopping.list.R.layout.row_shopping_item);
      sKeys.put("layout/row_spinner_item_0", com.lanletec.myshopping.list.R.layout.row_spinner_item);
      sKeys.put("layout/row_spinner_list_item_0", com.lanletec.myshopping.list.R.layout.row_spinner_list_item);
      sKeys.put("layout/row_todo_header_0", com.lanletec.myshopping.list.R.layout.row_todo_header);
      sKeys.put("layout/row_todo_header_checked_0", com.lanletec.myshopping.list.R.layout.row_todo_header_checked);
      sKeys.put("layout/row_todo_item_0", com.lanletec.myshopping.list.R.layout.row_todo_item);
      // Last entry. Its key and value match the toolbar_binding case and the LAYOUT_TOOLBARBINDING
      // entry above.
      sKeys.put("layout/toolbar_binding_0", com.lanletec.myshopping.list.R.layout.toolbar_binding);
    }
  }
}
