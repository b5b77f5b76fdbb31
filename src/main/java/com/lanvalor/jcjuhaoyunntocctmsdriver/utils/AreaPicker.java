/*
 * show first looks for the area list cached as JSON in the preferences. Only when none is cached
 * does it fetch the list from the backend under the loading dialog and cache the raw reply. Either
 * way, showPicker parses the JSON and builds the three parallel name lists the picker needs. When
 * the user picks, the full name goes into the view and the district code into the view's tag,
 * where code reads it back. Once the list is stored, every later call uses the cached copy.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.AllAddressBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.CityModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.DistrictModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Bean.ProvinceModel;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.ErrorBean;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.HttpPath;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.MyStringCallback;
import com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head.OkgoUtils;
import com.lanvalor.jcjuhaoyunntocctmsdriver.app.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The place picker of the vehicle requests and the driver form: province, city and district of the areas
 * (AreaProvince), which are kept in the "AllAddressBean" preference as the order hall keeps them.
 * The picked district's full name is shown in the place's view and its code kept as the view's tag.
 */
public class AreaPicker {

    public static void show(final BaseActivity activity, final String title, final TextView place) {
        // An empty string means nothing has been cached yet.
        String areasJson = MyPreferenceManager.getString("AllAddressBean", "");
        if (!TextUtils.isEmpty(areasJson)) {
            showPicker(activity, title, areasJson, place);
            return;
        }
        activity.loading(true);
        OkgoUtils.get(HttpPath.AreaProvince, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                activity.loading(false);
                // The raw reply is cached in the same form that showPicker later reads back from
                // the cache.
                MyPreferenceManager.commitString("AllAddressBean", s);
                showPicker(activity, title, s, place);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                activity.loading(false);
                // Nothing is cached on failure, so the next call asks the backend again.
                activity.toast(errorBean.msg);
            }
        });
    }

    private static void showPicker(BaseActivity activity, String title, String areasJson, final TextView place) {
        // lisdata is kept final so the select listener can map the picked indexes back to these
        // same models.
        final List<ProvinceModel> lisdata = GsonUtil.gsonIntance().gsonToBean(areasJson, AllAddressBean.class).getData().getRecords();
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        // The three lists are parallel: options2Items.get(i) holds province i's cities, and
        // options3Items.get(i).get(j) holds the districts of that province's city j. For example,
        // picking the second province, its first city and its third district gives indexes 1, 0
        // and 2.
        for (ProvinceModel province : lisdata) {
            options1Items.add(province.getName());
            ArrayList<String> cities = new ArrayList<>();
            ArrayList<ArrayList<String>> districts = new ArrayList<>();
            for (CityModel city : province.getCityList()) {
                cities.add(city.getName());
                ArrayList<String> names = new ArrayList<>();
                for (DistrictModel district : city.getDistrictList()) {
                    names.add(district.getName());
                }
                districts.add(names);
            }
            options2Items.add(cities);
            options3Items.add(districts);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                // The picker's indexes walk the same model lists the names came from, so they line
                // up.
                ProvinceModel province = lisdata.get(options1);
                CityModel city = province.getCityList().get(options2);
                DistrictModel district = city.getDistrictList().get(option3);
                // The names are joined with no separator; for example, 浙江省, 杭州市 and 西湖区 give
                // 浙江省杭州市西湖区.
                place.setText(province.getName() + city.getName() + district.getName());
                // The tag holds the district's getZipcode value, which code returns later.
                place.setTag(district.getZipcode());
            }
        }).setTitleText(title).setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The code of the place picked in the view; empty when none.
     */
    public static String code(TextView place) {
        // The tag must be a String, as the picker sets it; an empty result means nothing has been
        // picked yet.
        return place.getTag() == null ? "" : (String) place.getTag();
    }
}
