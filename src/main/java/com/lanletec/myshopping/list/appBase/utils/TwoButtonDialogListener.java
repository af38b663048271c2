/*
 * showTwoButtonDialog calls onOk or onCancel after the matching button closes it.
 */
package com.lanletec.myshopping.list.appBase.utils;

public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
