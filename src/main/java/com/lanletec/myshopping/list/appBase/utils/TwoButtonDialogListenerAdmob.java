/*
 * Like TwoButtonDialogListener, except OK also passes an isPersonalized flag.
 */
package com.lanletec.myshopping.list.appBase.utils;

public interface TwoButtonDialogListenerAdmob {
    void onOk(boolean isPersonalized);

    void onCancel();
}
