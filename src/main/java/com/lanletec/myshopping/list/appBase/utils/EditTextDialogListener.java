/*
 * Called by showEditTextDialog's OK with the trimmed text entered.
 */
package com.lanletec.myshopping.list.appBase.utils;

public interface EditTextDialogListener {
    void onOk(String text);
}
