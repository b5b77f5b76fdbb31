package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * The driver's vehicle agreements (AcceptVehicle): each one's name, accept code, page and whether
 * the driver has accepted it.
 */
public class ContractBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Identifies the agreement when the driver accepts it.
         */
        private String acceptCode;
        private String name;
        /**
         * The page shown for the agreement.
         */
        private String url;
        /**
         * false when the response leaves it out.
         */
        private boolean accepted;

        public String getAcceptCode() {
            return acceptCode;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isAccepted() {
            return accepted;
        }
    }
}
