package com.lanletec.myshopping.list.appBase.utils;

/**
 * type is one of Constants.CLICK_TYPE_*.
 */
public interface RecyclerItemClick {
    void onClick(int position, int type);
}
