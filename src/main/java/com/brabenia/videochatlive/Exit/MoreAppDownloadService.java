/*
 * Fetches the app's promotion settings once when the service is created, then turns the reply into
 * shared lists and stops itself. onCreate builds a Volley queue and calls fetchAppData, which
 * first resets the three AppStore lists and then posts one request. The success listener saves the
 * ad flag, appends numbered video URLs to VideoPaths.paths and starts DecodeAppSettingData on the
 * first array. Each finished decode task starts the next one (cross platform, then hotlink, then
 * account-wise), and the last calls stopSelf. The error listener also calls stopSelf, so the
 * service never waits for a second reply.
 */
package com.brabenia.videochatlive.Exit;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdFlagStore;
import unnamed.AppItem;
import unnamed.AppStore;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import unnamed.VideoPaths;

public class MoreAppDownloadService extends Service {

    public RequestQueue requestQueue;
    public JsonObjectRequest request;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Service", "Created");
        // The queue has to exist before fetchAppData runs, because the request is added to it at
        // the end of that method.
        requestQueue = Volley.newRequestQueue(this);
        getApplicationContext();
        // The fetch runs only from onCreate, so it happens once per service instance rather than
        // once per start command.
        fetchAppData();
    }

    @Override
    public void onDestroy() {
        Log.e("Service", "Destroyed");
        super.onDestroy();
        stopSelf();
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent in) {
        Log.e("Service", "Bind");
        return null;
    }

    /**
     * These fields hold the parts of the reply between callbacks: each DecodeAppSettingData reads
     * allHotlinkArray and accountwiseArray in onPostExecute, so they must be set before the first
     * task is started.
     */
    public JSONArray crossPlatformArray, allHotlinkArray, accountwiseArray;
    public JSONObject jsonData;
    public String fakeVideo;
    public String videoCount;

    /**
     * The three AppStore lists are replaced with empty ones before the request goes out, so
     * readers see empty lists until the decode tasks fill them again.
     */
    public final void fetchAppData() {
        AppStore.crossPlatformApps = new ArrayList<>();
        AppStore.allHotlinkApps = new ArrayList<>();
        AppStore.accountwiseApps = new ArrayList<>();
        String url = "https://sdk.example/promo_sdk/Web-services/Displayrecord.php?PackageName=com.brabenia.videochatlive&&DAId=130";
        final Uri.Builder builder = Uri.parse(url).buildUpon();
        // The parameters travel in the query string and the body is null; the listener below runs
        // on the main thread when the reply is parsed as a JSON object.
        request = new JsonObjectRequest(Request.Method.POST, builder.toString(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                // The ad flag is saved in its own try block, so a missing flag does not stop the
                // arrays and video paths below from being read.
                try {
                    new AdFlagStore(getApplicationContext()).saveAdFlag(result.getString("ads_show_flag"));
                    jsonData = result.getJSONObject("json_data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Log.e("err", "onResponse: " + result.toString());
                    // A missing key or a count that is not a number throws here, and the catch at
                    // the end then skips the rest of this block, including starting the decode
                    // chain.
                    crossPlatformArray = result.getJSONArray("Cross_platform_data");
                    allHotlinkArray = result.getJSONArray("All_hotlink");
                    accountwiseArray = result.getJSONArray("Accountwise_App");
                    jsonData = result.getJSONObject("json_data");
                    fakeVideo = jsonData.getString("Fake_video");
                    videoCount = jsonData.getString("Video_cnt");
                    // Video URLs use a two-digit number for both folder and file name
                    int count = Math.min(Integer.parseInt(videoCount.trim()), 99);
                    // Worked example: with a count of 12, entries 1 to 9 become base + "01/01.mp4"
                    // through base + "09/09.mp4", and 10 to 12 become base + "10/10.mp4" through
                    // base + "12/12.mp4". A count of zero or less adds nothing. Entries are
                    // appended to VideoPaths.paths without clearing it first.
                    for (int i = 1; i <= count; i++) {
                        if (i < 10) {
                            VideoPaths.paths.add(fakeVideo + "0" + i + "/0" + i + ".mp4");
                        } else {
                            VideoPaths.paths.add(fakeVideo + i + "/" + i + ".mp4");
                        }
                    }
                    // Only the first array is decoded here; onPostExecute of each task starts the
                    // next, so the three lists are always filled one after another in a fixed
                    // order.
                    new DecodeAppSettingData(crossPlatformArray, "Cross_platform_data").execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // networkResponse is present only when the server actually answered, so the body
                // is read only for a ServerError that has one.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // The body bytes are decoded with the charset taken from the response
                        // headers and then parsed as JSON; failures in either step are only
                        // printed.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        JSONObject obj = new JSONObject(res);
                        Log.e("", "");
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                if (error instanceof TimeoutError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof NetworkError) {
                } else if (error instanceof NoConnectionError) {
                } else if (error instanceof ParseError) {
                } else if (error instanceof AuthFailureError) {
                }
                // Whatever kind of error occurred, the handler ends by stopping the service, so a
                // failed fetch leaves the AppStore lists empty.
                stopSelf();
            }
        }) {
            // This sets the declared content type of the request even though no body is sent.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each attempt gets a 30-second timeout and Volley retries at most once before calling the
        // error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        // The tag lets the queue cancel this request by tag.
        request.setTag("MY_TAG");
        requestQueue.add(request);
    }


    /**
     * Converts one JSON array into AppItem objects on a background thread and then, on the main
     * thread, starts the task for the next array. The type string selects both the target AppStore
     * list and the label stored in each item.
     */
    public class DecodeAppSettingData extends AsyncTask<Object, Integer, String> {
        public JSONArray jsonArr;
        public String type;
        public JSONArray jsonArrayabc;

        public DecodeAppSettingData(JSONArray jsonArr, String type) {
            this.jsonArr = jsonArr;
            this.type = type;
        }

        @Override
        public void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        public String doInBackground(Object... params) {
            try {
                // The type is compared ignoring case; a type that matches none of the three names
                // decodes nothing but still reaches onPostExecute.
                if (type.equalsIgnoreCase("Cross_platform_data")) {
                    // A null or empty array is skipped, but onPostExecute still runs, so the chain
                    // moves on to the next array.
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            JSONObject jsonObject2;
                            AppItem appBeans;
                            JSONObject jsonObject;
                            // Every key is read with getString, so one missing key throws and ends
                            // the loop; items added before that point stay in the list and the
                            // rest of the array is dropped.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                jsonObject = jsonArr.getJSONObject(i);
                                appBeans = new AppItem();
                                appBeans.setId(jsonObject.getString("AId").toString());
                                appBeans.setType("Cross Platform Data");
                                appBeans.setName(jsonObject.getString("AppName").toString());
                                appBeans.setPackageName(jsonObject.getString("PackageName").toString());
                                appBeans.setDaId(jsonObject.getString("DAId").toString());
                                // An empty Downloads or Views string is stored as "0", so later
                                // code always gets a non-empty count.
                                if (!jsonObject.getString("Downloads").toString().equals("") && !jsonObject.getString("Downloads").toString().equals(null)) {
                                    appBeans.setDownloads(jsonObject.getString("Downloads").toString());
                                } else {
                                    appBeans.setDownloads("0");
                                }
                                if (!jsonObject.getString("Views").toString().equals("") && !jsonObject.getString("Views").toString().equals(null)) {
                                    appBeans.setViews(jsonObject.getString("Views").toString());
                                } else {
                                    appBeans.setViews("0");
                                }
                                appBeans.setPromoBanner(jsonObject.getString("PromoBanner").toString());
                                appBeans.setLogo(jsonObject.getString("Logo").toString());
                                appBeans.setShortDescription(jsonObject.getString("ShortDiscription").toString());
                                appBeans.setTid(jsonObject.getString("TId").toString());
                                appBeans.setPrimaryLogos(jsonObject.getString("PrimaryLogos").toString());
                                appBeans.setSsBanner(jsonObject.getString("ssbanner").toString());
                                appBeans.setIcon(jsonObject.getString("Icon").toString());
                                AppStore.crossPlatformApps.add(appBeans);
                            }
                            // The last element is read again only so its AId can be logged.
                            jsonObject2 = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:Cross_platform_data: " + AppStore.crossPlatformApps.size());
                            Log.e("All_hotlink ", " :: " + jsonObject2.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (type.equalsIgnoreCase("All_hotlink")) {
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            JSONObject jsonObject2;
                            AppItem appBeans;
                            JSONObject jsonObject;
                            // This is the same conversion as the cross-platform branch, except
                            // that items are labelled "All Hotlink" and added to
                            // AppStore.allHotlinkApps.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                jsonObject = jsonArr.getJSONObject(i);
                                appBeans = new AppItem();
                                appBeans.setId(jsonObject.getString("AId").toString());
                                appBeans.setType("All Hotlink");
                                appBeans.setName(jsonObject.getString("AppName").toString());
                                appBeans.setPackageName(jsonObject.getString("PackageName").toString());
                                appBeans.setDaId(jsonObject.getString("DAId").toString());
                                if (!jsonObject.getString("Downloads").toString().equals("") && !jsonObject.getString("Downloads").toString().equals(null)) {
                                    appBeans.setDownloads(jsonObject.getString("Downloads").toString());
                                } else {
                                    appBeans.setDownloads("0");
                                }
                                if (!jsonObject.getString("Views").toString().equals("") && !jsonObject.getString("Views").toString().equals(null)) {
                                    appBeans.setViews(jsonObject.getString("Views").toString());
                                } else {
                                    appBeans.setViews("0");
                                }
                                appBeans.setPromoBanner(jsonObject.getString("PromoBanner").toString());
                                appBeans.setLogo(jsonObject.getString("Logo").toString());
                                appBeans.setShortDescription(jsonObject.getString("ShortDiscription").toString());
                                appBeans.setTid(jsonObject.getString("TId").toString());
                                appBeans.setPrimaryLogos(jsonObject.getString("PrimaryLogos").toString());
                                appBeans.setSsBanner(jsonObject.getString("ssbanner").toString());
                                appBeans.setIcon(jsonObject.getString("Icon").toString());
                                AppStore.allHotlinkApps.add(appBeans);
                            }
                            jsonObject2 = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:allHotAppDataBens: " + AppStore.allHotlinkApps.size());
                            Log.e("All_hotlink ", " :: " + jsonObject2.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (type.equalsIgnoreCase("Accountwise_App")) {
                    if (jsonArr != null && jsonArr.length() != 0) {
                        try {
                            JSONObject jsonObject2;
                            AppItem appBeans;
                            JSONObject jsonObject;
                            // This is the same conversion again, with the label "Accountwise App"
                            // and AppStore.accountwiseApps as the target list.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                jsonObject = jsonArr.getJSONObject(i);
                                appBeans = new AppItem();
                                appBeans.setId(jsonObject.getString("AId").toString());
                                appBeans.setType("Accountwise App");
                                appBeans.setName(jsonObject.getString("AppName").toString());
                                appBeans.setPackageName(jsonObject.getString("PackageName").toString());
                                appBeans.setDaId(jsonObject.getString("DAId").toString());
                                if (!jsonObject.getString("Downloads").toString().equals("") && !jsonObject.getString("Downloads").toString().equals(null)) {
                                    appBeans.setDownloads(jsonObject.getString("Downloads").toString());
                                } else {
                                    appBeans.setDownloads("0");
                                }
                                if (!jsonObject.getString("Views").toString().equals("") && !jsonObject.getString("Views").toString().equals(null)) {
                                    appBeans.setViews(jsonObject.getString("Views").toString());
                                } else {
                                    appBeans.setViews("0");
                                }
                                appBeans.setPromoBanner(jsonObject.getString("PromoBanner").toString());
                                appBeans.setLogo(jsonObject.getString("Logo").toString());
                                appBeans.setShortDescription(jsonObject.getString("ShortDiscription").toString());
                                appBeans.setTid(jsonObject.getString("TId").toString());
                                appBeans.setPrimaryLogos(jsonObject.getString("PrimaryLogos").toString());
                                appBeans.setSsBanner(jsonObject.getString("ssbanner").toString());
                                appBeans.setIcon(jsonObject.getString("Icon").toString());
                                AppStore.accountwiseApps.add(appBeans);
                            }
                            jsonObject2 = jsonArr.getJSONObject(jsonArr.length() - 1);
                            Log.e("msg", "doInBackground:Accountwise_App: " + AppStore.accountwiseApps.size());
                            Log.e("Accountwise_App ", " :: " + jsonObject2.getString("AId").toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                System.gc();
            }
            // The result is always null; onPostExecute uses only the type field.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // Fixed chain: after cross-platform comes hotlink, after hotlink comes account-wise,
            // and any other type ends the chain by stopping the service.
            if (type.equalsIgnoreCase("Cross_platform_data")) {
                new DecodeAppSettingData(allHotlinkArray, "All_hotlink").execute();
            } else if (type.equalsIgnoreCase("All_hotlink")) {
                new DecodeAppSettingData(accountwiseArray, "Accountwise_App").execute();
            } else {
                type.equalsIgnoreCase("Accountwise_App");
                stopSelf();
            }
        }
    }
}
