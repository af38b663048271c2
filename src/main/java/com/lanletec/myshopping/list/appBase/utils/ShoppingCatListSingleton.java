/*
 * A lazily created, process-wide single instance wrapping one list of shopping category strings.
 * getArray returns the live list rather than a copy, so changes made through it alter the shared
 * state. addToArray allows duplicates, and removeToArray drops only the first equal entry.
 */
package com.lanletec.myshopping.list.appBase.utils;

import java.util.ArrayList;

public class ShoppingCatListSingleton {
    private static ShoppingCatListSingleton mInstance;
    private ArrayList<String> list;

    private ShoppingCatListSingleton(){
        list = new ArrayList<String>();
    }

    /**
     * The instance is created on the first call and reused after that, so the list keeps its
     * contents until clearToArray is called.
     */
    public static ShoppingCatListSingleton getInstance(){
        if(mInstance == null)
        {
            mInstance = new ShoppingCatListSingleton();
        }
        return mInstance;
    }


    public ArrayList<String> getArray(){
        return list;
    }

    public void addAllToArray(ArrayList<String> list){
        this.list.addAll(list);
    }

    public void addToArray(String string){
        list.add(string);
    }

    public void removeToArray(String string){
        list.remove(string);
    }

    public boolean containsToArray(String string){
        return list.contains(string);
    }

    public void clearToArray(){
        list.clear();
    }

}
