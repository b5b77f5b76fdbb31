/*
 * Holds one page of orders as data.records. Each record gives the order code, the shipper's and
 * consignee's area names and addresses, the goods name, unit and weight, the freight, and the
 * creation and loading times, all as strings. Fields are filled from outside and read through the
 * getters.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * A page of the order hall (order) or of the driver's waybills (waybill): the orders, each with
 * where it is loaded and unloaded, its goods and when it was posted, and once loaded, when.
 */
public class OrderBean {

    /**
     * Null when the response has no data. The records list can also be null, so both levels need a
     * check before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String code;
            private String shipperSubdivisionName;
            private String shipperAddress;
            private String consigneeSubdivisionName;
            private String consigneeAddress;
            private String goodsName;
            private String goodsUnit;
            /**
             * Weight and freight are strings, so any sum or comparison needs parsing, and a
             * non-numeric value must be handled there.
             */
            private String goodsWeight;
            private String freight;
            /**
             * Times are kept as received strings; a record not yet loaded may have no loadingTime.
             */
            private String gmtCreated;
            private String loadingTime;

            public String getCode() {
                return code;
            }

            public String getShipperSubdivisionName() {
                return shipperSubdivisionName;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getConsigneeSubdivisionName() {
                return consigneeSubdivisionName;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public String getFreight() {
                return freight;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public String getLoadingTime() {
                return loadingTime;
            }
        }
    }
}
