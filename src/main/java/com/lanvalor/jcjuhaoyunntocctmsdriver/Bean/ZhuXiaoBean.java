package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * The checklist for cancelling the account (PartyBye): each item's text and its result, "YES"
 * when done and "NO" when not.
 */
public class ZhuXiaoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Compare with "YES" and "NO" as exact strings; any other value, null included, is
         * neither.
         */
        private String result;

        public String getName() {
            return name;
        }

        public String getResult() {
            return result;
        }
    }
}
