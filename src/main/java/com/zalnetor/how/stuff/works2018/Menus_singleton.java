/*
 * Keeps the app's menu data in one instance and reads titles, asset file URLs and the topic title
 * out of menus_data. menus_data starts as an empty object, so until something fills it each getter
 * returns an empty list or an empty string.
 */
package com.zalnetor.how.stuff.works2018;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class Menus_singleton {

    private static final Menus_singleton ourInstance = new Menus_singleton();

    static Menus_singleton getInstance() {
        return ourInstance;
    }

    public JSONArray menus_json = new JSONArray();

    public JSONObject menus_data = new JSONObject();

    public int topic_index;

    public String ASSET_STRING = "file:///android_asset/";

    private Menus_singleton() {

    }
    //get all the menu titles
    public ArrayList<String> get_menu_titles(){
        ArrayList<String> titles = new ArrayList<>();
            try{
                JSONArray menus = menus_data.getJSONArray("menus");
                // If reading an entry fails partway through, the titles already read are kept and
                // returned.
                for(int i=0;i<menus.length();i++) {
                    titles.add(menus.getString(i));
                }
            }catch (Exception e){
                e.printStackTrace();

            }

        return titles;
    }

    //get the menu file based on the index
    public String get_menu_file(int index){
        String file = "";

            try {
                file = ASSET_STRING + menus_data.getJSONArray("files").getString(index);
            }catch (Exception e){
                e.printStackTrace();
            }
        return file;
    }

    //get the topic
    public String get_topic(int index){
        String topicData = "";
        try{
            topicData = menus_data.getString("topic_title");
        }catch (Exception e){
            e.printStackTrace();
        }
        return topicData;

    }
}
