/*
 * Keeps one shared list of single-entry key/value maps describing the user, plus listener slots
 * that other code can fill. The instance is created on the first getInstance call and starts with
 * a source entry set to Keys.DefaultReferral. addItem stores a value under a key and replaces any
 * earlier entry for that key. setParamsList resets the list to the source entry and then appends
 * the caller's pairs. getModel returns the live list itself, so callers see later updates and can
 * change it.
 */
package com.lorveza.bot.Models;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileData {
    public Listeners.PassingDataListener passingDataListener;
    public Listeners.HelpListClickCallback helpListClickCallback;
    public Listeners.onLocationFinishedCallback locationCallback;
    public Listeners.liveChatTransfer liveChatTransferListener;
    /**
     * Every map added here holds exactly one key, so the list keeps insertion order and a key's
     * position shows when it was last set.
     */
    private ArrayList<Map<String, Object>> mapArrayList;
    private static ProfileData instance = null;
    public static String CustomKey = "post";
    public static int FAILURE_COUNTER = 0;

    private ProfileData() {
        if (mapArrayList == null) {
            mapArrayList = new ArrayList<>();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("source", Keys.DefaultReferral);
        mapArrayList.add(map);
    }

    public static ProfileData getInstance() {
        if (instance == null) {
            instance = new ProfileData();
        }
        return instance;
    }

    public ArrayList<Map<String, Object>> getModel() {
        return mapArrayList;
    }


    /**
     * A null or empty map leaves only the source entry. Pairs with a null or empty key, a null
     * value or an empty String value are skipped. A source key in the map is added beside the
     * default entry rather than replacing it.
     */
    public void setParamsList(Map<String, ?> paramList) {
        if (mapArrayList == null) {
            mapArrayList = new ArrayList<>();
        } else {
            if (mapArrayList.size() > 0) {
                ClearCustomParams();
            }
        }
        if (paramList != null && paramList.size() > 0) {
            List<String> keyList = new ArrayList<>(paramList.keySet());
            for (int i = 0; i < paramList.size(); i++) {
                Map<String, Object> maplist = new HashMap<>();
                if (keyList.get(i) != null && !keyList.get(i).isEmpty() && paramList.get(keyList.get(i)) != null) {
                    // The flag ends up true when the value is kept, that is whenever the value is
                    // not an empty String.
                    boolean isStringEmpty = false;
                    if (paramList.get(keyList.get(i)) instanceof String && String.valueOf(paramList.get(keyList.get(i))).isEmpty())
                        isStringEmpty = false;
                    else isStringEmpty = true;

                    if (isStringEmpty) {
                        maplist.put(keyList.get(i), paramList.get(keyList.get(i)));
                        mapArrayList.add(maplist);
                    }
                }
            }
        }
    }


    public void addItem(profileKeys key, String value) {
        // The text null is rejected as well as a real null. Each enum constant maps to a fixed
        // key; for example, first_name is stored as clientfirstname.
        if (value != null && !value.equals("null")) {
            String titleKey = "";
            switch (key) {
                case first_name:
                    titleKey = "clientfirstname";
                    break;
                case email:
                    titleKey = "client_email";
                    break;
                case gender:
                    titleKey = "clientgender";
                    break;
                case location:
                    titleKey = "client_location";
                    break;
                case last_name:
                    titleKey = "clientlastname";
                    break;
                case profile_pic:
                    titleKey = "clientprofilepic";
                    break;
                case country:
                    titleKey = "client_country";
                    break;
                case username:
                    titleKey = "client_username";
                    break;
                case token:
                    titleKey = "token";
                    break;
                case access_token:
                    titleKey = "access_token";
                    break;
                case Pois:
                    titleKey = "Pois";
            }
            add(titleKey, value);
        }
    }

    public void addItem(String key, Object value) {
        if (value != null && !value.equals("null")) {
            add(key, value);
        }
    }

    private void add(String key, Object value) {
        if (mapArrayList == null) {
            mapArrayList = new ArrayList<>();
        }

        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        boolean isThere = false;
        // 50000 marks no match. The loop keeps the last index that holds the key, so only that
        // entry is removed, and the new one goes to the end. For example, [source, token=a] with
        // add("token","b") becomes [source, token=b].
        int index = 50000;
        for (int i = 0; i < mapArrayList.size(); i++) {
            if (mapArrayList.get(i).containsKey(key)) {
                isThere = true;
                index = i;
            }
        }
        if (isThere && index != 50000) {
            mapArrayList.remove(index);
        }
        mapArrayList.add(map);
    }


    /**
     * Package-private reset used by setParamsList; it restores the same default source entry that
     * the constructor adds.
     */
    void ClearCustomParams() {
        mapArrayList.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("source", Keys.DefaultReferral);
        mapArrayList.add(map);
    }


    public enum profileKeys {
        first_name,
        last_name,
        email,
        location,
        country,
        gender,
        profile_pic,
        username,
        token,
        access_token,
        Pois,
    }
}
