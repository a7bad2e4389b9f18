package com.eldetix.waterstationseller.app.aes;

import com.google.gson.Gson;

/**
 * The one Gson instance the app uses for its cached JSON.
 */
public class GsonSingleton {

    private static volatile Gson sGson;

    private GsonSingleton() {
    }

    public static Gson getInstance() {
        if (sGson == null) {
            synchronized (GsonSingleton.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
