/*
 * Keeps a capped set of recent search strings in a private SharedPreferences file under one key,
 * with methods to add, read, delete one and clear all. Each method loads a fresh copy of the
 * stored set, changes that copy and writes it back with apply, so the methods share no in-memory
 * state between calls.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryManager {
    private static final String PREFS_FILE = "search_record";
    private static final String HISTORY_KEY = "historyKey";
    private static final int MAX_HISTORY_LENGTH = 20;  //最大缓存20条数据

    // 保存历史记录
    public static void saveHistory(Context context, String newQuery) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Android's getStringSet result must not be modified, so it is copied into a new HashSet
        // before any change, and the copy is what gets written back.
        Set<String> history = new HashSet<>(sharedPreferences.getStringSet(HISTORY_KEY, new HashSet<String>()));

        // 添加新记录
        history.add(newQuery);

        // 判断当前历史记录数量是否超过最大长度
        if (history.size() > MAX_HISTORY_LENGTH) {
            // 如果超过，获取历史记录转为列表
            List<String> list = new ArrayList<>(history);
            // Taking the new query out of the candidate list ensures it is never the entry
            // evicted.
            list.remove(newQuery);
            if (!list.isEmpty()) {
                // 移除第一条记录即可
                history.remove(list.get(0));
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(HISTORY_KEY, history);  //更新后的store
        editor.apply();
    }

    /**
     * 获取历史记录列表
     */
    public static Set<String> getHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // A copy is returned, so callers may change it without touching the stored set.
        Set<String> history = new HashSet<>(sharedPreferences.getStringSet(HISTORY_KEY, new HashSet<String>()));
        return history;
    }

    /**
     * 删除某一条历史记录
     *
     * @param s       此历史记录文本
     */
    public static void getDeleteHistory(Context context, String s) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        Set<String> history = new HashSet<>(sharedPreferences.getStringSet(HISTORY_KEY, new HashSet<String>()));
        // Removing a string that is not stored leaves the set as it was but still rewrites it.
        history.remove(s);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(HISTORY_KEY, history);
        editor.apply();
    }

    /**
     * 清空历史记录
     */
    public static void getClearHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        Set<String> history = new HashSet<>(sharedPreferences.getStringSet(HISTORY_KEY, new HashSet<String>()));
        // Removing the set from itself empties it, so an empty set is stored under the key.
        history.removeAll(history);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(HISTORY_KEY, history);
        editor.apply();
    }
}
