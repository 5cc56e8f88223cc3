/*
 * Works in two phases. doInBackground takes up to three preselected names from execute's arguments
 * and parses city.json into Province, City and County objects. onPostExecute then chains dialogs
 * on the main thread, from the province to pickCity to pickCounty, each choice opening the next
 * dialog. The parsed lists are handed from step to step, while the preselected names and the two
 * hide flags are fields that every step reads. The callback and flags are read after parsing ends,
 * and the result reaches the caller only through Callback.
 */
package com.teltenex.thinkingWalker.education.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Loads the area data (assets/city.json) off the main thread, then asks for province, city and
 * county in three dialogs, each preselecting the names given to execute.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private final Activity activity;
    private Callback callback;
    private boolean hideProvince;
    private boolean hideCounty;
    /**
     * Preselected names, filled from execute's arguments in the order province, city, county;
     * arguments that are not passed leave these defaults.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    /** When set, the default (or first) province is taken without asking. */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** When set, no county is asked for and onAddressPicked gets null for it. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Arguments are positional: execute("A") sets only the province, execute("A", "B") also
        // the city, and anything past the third is ignored.
        if (params.length > 0) selectedProvince = params[0];
        if (params.length > 1) selectedCity = params[1];
        if (params.length > 2) selectedCounty = params[2];
        try (InputStream in = activity.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // The whole asset is buffered first because JSONArray parses complete text; read
            // returns -1 at the end, which stops the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Expected shape: an array of provinces, each with areaName and cities, each city with
            // areaName and counties, each county with areaName. A missing key throws
            // JSONException.
            JSONArray ps = new JSONArray(out.toString("UTF-8"));
            ArrayList<Province> provinces = new ArrayList<>();
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                Province province = new Province();
                province.setAreaName(p.getString("areaName"));
                List<City> cities = new ArrayList<>();
                JSONArray cs = p.getJSONArray("cities");
                for (int j = 0; j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    City city = new City();
                    city.setAreaName(c.getString("areaName"));
                    List<County> counties = new ArrayList<>();
                    JSONArray ks = c.getJSONArray("counties");
                    for (int k = 0; k < ks.length(); k++) {
                        County county = new County();
                        county.setAreaName(ks.getJSONObject(k).getString("areaName"));
                        counties.add(county);
                    }
                    city.setCounties(counties);
                    cities.add(city);
                }
                province.setCities(cities);
                provinces.add(province);
            }
            return provinces;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        // With no callback there is nobody to tell, and no dialog is shown over a finishing
        // activity, so the task ends silently.
        if (callback == null || activity.isFinishing()) {
            return;
        }
        if (provinces == null || provinces.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        if (hideProvince) {
            // indexOf gives -1 when the name is absent, and Math.max turns that into 0; so a name
            // not in the data falls back to the first province.
            pickCity(provinces.get(Math.max(0, indexOf(provinces, selectedProvince))));
            return;
        }
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getAreaName();
        }
        // A checked index of -1 shows the list with no row selected. Tapping a row closes the
        // dialog and moves straight to that province's cities.
        pick("选择省份", names, indexOf(provinces, selectedProvince), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                pickCity(provinces.get(which));
            }
        });
    }

    private void pickCity(final Province province) {
        final List<City> cities = province.getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getAreaName();
        }
        pick("选择城市", names, indexOf(cities, selectedCity), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                City city = cities.get(which);
                // With hideCounty set, the callback fires here with a null county and the third
                // dialog is skipped.
                if (hideCounty) {
                    callback.onAddressPicked(province, city, null);
                } else {
                    pickCounty(province, city);
                }
            }
        });
    }

    private void pickCounty(final Province province, final City city) {
        final List<County> counties = city.getCounties();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = counties.get(i).getAreaName();
        }
        pick("选择区县", names, indexOf(counties, selectedCounty), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only a tap on a row reaches the callback. Closing any dialog with back or a tap
                // outside ends the chain with no callback at all.
                callback.onAddressPicked(province, city, counties.get(which));
            }
        });
    }

    /**
     * The dialogs have no buttons. The single-choice listener fires on the first tap, and each
     * step's listener dismisses the dialog itself.
     */
    private void pick(String title, String[] names, int checked, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(names, checked, listener)
                .show();
    }

    /** Index of the entry with the given name, or -1. */
    private static int indexOf(List<?> areas, String name) {
        for (int i = 0; i < areas.size(); i++) {
            Object a = areas.get(i);
            // Reads the name of whichever of the three area types the entry is, and casts any
            // other type to County. Names compare exactly, so case and spaces count, and the first
            // match wins.
            String n = a instanceof Province ? ((Province) a).getAreaName()
                    : a instanceof City ? ((City) a).getAreaName() : ((County) a).getAreaName();
            if (n.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both methods are called on the main thread. onAddressInitFailed is the only outcome when the
     * data cannot be loaded or holds no provinces.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
