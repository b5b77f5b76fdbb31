package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

/**
 * What an input field accepts: its type ("int" for digits only) and its longest length.
 */
public class PropertysBean {

    private String type;
    private int maxLength;

    /**
     * Only type and maxLength are kept; must and name are not stored.
     */
    public PropertysBean(String type, boolean must, String name, int maxLength) {
        this.type = type;
        this.maxLength = maxLength;
    }

    public String getType() {
        return type;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
