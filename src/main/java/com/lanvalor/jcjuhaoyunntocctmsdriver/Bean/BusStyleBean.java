package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.util.List;

/**
 * A dictionary of the backend (IDCARD by "types"): the entries of the asked type, each a display
 * name and the code that is sent.
 */
public class BusStyleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry per requested type, each with its own list of entries.
     */
    public static class DataBean {

        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }

        public static class DictListBean {
            private String name;
            /**
             * code is the value sent to the backend; name is only for display.
             */
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
