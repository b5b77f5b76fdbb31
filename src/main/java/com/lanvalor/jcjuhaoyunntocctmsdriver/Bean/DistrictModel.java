package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

/**
 * A district (county): its name, and its area code in the field zipcode.
 */
public class DistrictModel {

    private String name;
    /**
     * Named zipcode but holds the district's area code, so compare it with other area codes.
     */
    private String zipcode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
