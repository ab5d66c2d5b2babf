/*
 * Holds shared image-set and ad configuration in one instance, created eagerly and reached through
 * getInstance. Callers store the fetched JSON with the setters. They then read image URLs through
 * get_sets and get_set_images, ad ids through get_admob_id, and use get_ad_status to ask whether
 * enough seconds have passed since the last interstitial was recorded. app_mode picks TEST or PROD
 * from the clock and remembers the answer.
 */
package com.zalnetor.how.stuff.works2018;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

class singleton_images {

    private static final singleton_images ourInstance = new singleton_images();

    private JSONObject ad_details;
    private JSONArray ad_token;
    public JSONArray images_json;
    public JSONObject admob_details;


    int hourDif;
    /**
     * Epoch milliseconds, as from Date.getTime; zero means none has been recorded, which makes
     * get_ad_status return true.
     */
    public long lastIntestitial_loadded = 0;


    public String app_name = "";
    /**
     * Minimum gap in seconds between interstitials, compared with the elapsed time in
     * get_ad_status.
     */
    public int interstitial_timer = 50;
    Log intertitial_lastloaded;


    public int getInterstitial_timer() {
        return interstitial_timer;
    }

    public void setInterstitial_timer(int interstitial_timer) {
        this.interstitial_timer = interstitial_timer;
    }



    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }


    public long getLastIntestitial_loadded() {
        return lastIntestitial_loadded;
    }

    public void setLastIntestitial_loadded(long lastIntestitial_loaded) {
        this.lastIntestitial_loadded = lastIntestitial_loaded;
    }

    public Log getIntertitial_lastloaded() {
        return intertitial_lastloaded;
    }

    public void setIntertitial_lastloaded(Log intertitial_lastloaded) {
        this.intertitial_lastloaded = intertitial_lastloaded;
    }


    public Calendar today_calender;
    public Calendar nextday_calender;




    public JSONArray getImages_json() {
        return images_json;
    }

    public void setImages_json(JSONArray images_json) {
        // The argument must not be null, because it is logged before it is stored.
        Log.d("images",images_json.toString());

        this.images_json = images_json;
    }




    public JSONObject getAdmob_details() {
        return admob_details;
    }

    public void setAdmob_details(JSONObject admob_details) {
        this.admob_details = admob_details;
    }



    /**
     * Returns the array stored by the JSONArray overload of setAd_details; the JSONObject overload
     * fills a separate field.
     */
    public JSONArray getAd_details() {
        return ad_token;
    }

    public void setAd_details(JSONArray ad_details) {
        this.ad_token = ad_details;
    }

    public void setAd_details(JSONObject ad_details) {
        this.ad_details = ad_details;
    }


    static singleton_images getInstance() {
        return ourInstance;
    }

    private singleton_images() {

    }

    /**
     * Builds one URL per set by joining each entry's bucket and set_image. A missing key ends the
     * loop and returns the URLs gathered so far; a null images_json gives an empty list.
     */
    public ArrayList<String> get_sets(){
        ArrayList<String> list = new ArrayList<>();
        try{
            int j=0;
            while (j<images_json.length()){
                list.add(images_json.getJSONObject(j).getString("bucket")+images_json.getJSONObject(j).getString("set_image"));
                j++;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
    public ArrayList<String> get_set_images(int index){
        ArrayList<String> list = new ArrayList<>();
        try{
            Log.d("get_set_imaeges",images_json.toString());
            // index is zero-based into images_json. Each path is bucket + folder + "/" + name.
            JSONArray child_images = images_json.getJSONObject(index).getJSONArray("child_images");
            String bucket = images_json.getJSONObject(index).getString("bucket");
            String folder = images_json.getJSONObject(index).getString("folder");

            // An out-of-range index or a missing key throws before this loop, so the caller gets
            // an empty list.
            int i =0;
            while (i<child_images.length()){
                list.add(bucket+folder+"/"+child_images.getString(i));

                i++;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Looks up admob_details[type][index], which is itself an array, and returns its JSON text,
     * such as ["id"]; any failed lookup gives an empty string.
     */
    public String get_admob_id(int index, String type){
        String result = "";
        try{
           result = admob_details.getJSONArray(type).getJSONArray(index).toString();
        }catch (Exception e){
            e.printStackTrace();
            Log.d("get_admob_id","Unable to get the admob ad id.");
        }


        return result;
    }



    /**
     * The type argument does not change the result; only the time since the recorded load does.
     */
    public Boolean get_ad_status(int type){


        Boolean status = true;
        long time_difference = 0;

        try{
            if(lastIntestitial_loadded!=0) {
                long cur_time = new Date().getTime();
                // Converts milliseconds to whole seconds: a load 30000 ms ago gives 30, so with
                // the default timer of 50 the status is false, and from 50 seconds on it is true.
                time_difference = (cur_time - lastIntestitial_loadded) /1000;
                if(time_difference>=interstitial_timer)
                    status=true;
                else
                    status=false;

            }
              else
             status = true;

    }catch(Exception e){
        e.printStackTrace();

    }

        return status;
    }


    /**
     * Cache for app_mode; empty means no mode has been decided yet.
     */
    String mode="";

    // TEST until the fixed date is reached, PROD from then on; the result is cached.
    public String app_mode(){

        if(!mode.isEmpty())
            return mode;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            Date date = new Date();
            dateFormat.format(date);
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Parsed as midnight in the device's default time zone, so the switch follows local
            // time.
            Date result = inputFormat.parse("2018-04-17");
            Date currentdate = new Date();
            long diff = result.getTime() - currentdate.getTime();
            long seconds = diff / 1000;
            long minutes = diff / (60 * 1000);
            long hours = diff / (60 * 60 * 1000);
            long days = diff / (24 * 60 * 60 * 1000);
            Log.d("CURRENT DATE",currentdate+"");
            Log.d("DIFF",diff+"");
            // Zero or a negative value means that midnight has passed.
            if(diff <= 0 )
            {
                mode="PROD";
                Log.d("mode:","PROD");
            }
            else {
                mode="TEST";
                Log.d("mode:","TEST");
            }

        }catch (Exception e){
            // If parsing fails, mode stays empty, so the next call tries again.
            e.printStackTrace();
        }
        return mode;

    }




}
