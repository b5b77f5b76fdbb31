package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * The areas (AreaProvince): provinces, their cities and the cities' districts.
 */
public class AllAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nothing initialises this list, so it stays null unless the response fills it.
         */
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
