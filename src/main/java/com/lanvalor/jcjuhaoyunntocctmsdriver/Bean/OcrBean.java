/*
 * Carries what OCR read from one document picture, wrapped in a data object. One flat inner type
 * holds address, personal, licence and vehicle fields, whatever document was read, so most fields
 * are unset for any single document. Both classes are Serializable so the whole result can travel
 * as an Intent extra; writing the outer object would fail if its DataBean were not Serializable
 * too. Fields are only read through getters, and a field the recogniser could not read holds the
 * placeholder text. A caller therefore compares against that placeholder before treating a value
 * as real.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

import java.io.Serializable;

/**
 * What OCR read from an uploaded document picture. A field the recogniser could not read holds
 * "无". The photo screens pass it back to their callers as the extra "ocrBean".
 */
public class OcrBean implements Serializable {

    /**
     * Null when the recognition response had no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static and Serializable on its own, so it can also be passed or stored without the outer
     * object.
     */
    public static class DataBean implements Serializable {
        private String address;
        private String certificateNumber;
        /**
         * Area fields come as a code and a name for province, city and county, in the same form as
         * InfoBean's address fields.
         */
        private String cityCode;
        private String cityName;
        private String classificationCode;
        private String classificationName;
        private String countyCode;
        private String countyName;
        /**
         * Dates stay as the recognised text, unparsed, and may be the placeholder instead of a
         * date.
         */
        private String dateOfIssue;
        private String hao;
        /**
         * Size and weight fields pair a value with a display name, in the same form as CarEdit.
         */
        private String height;
        private String heightName;
        private String identificationNumber;
        private String identity;
        private String length;
        private String lengthName;
        private String name;
        private String owner;
        private String plateNumber;
        private String provinceCode;
        private String provinceName;
        private String registrationDate;
        private String totalWeight;
        private String totalWeightName;
        private String useNature;
        private String validDate;
        private String validStartDate;
        private String vehicleClass;
        private String vehicleClassName;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String width;
        private String widthName;
        private String youxiaoqixian;
        private String zhenghao;

        /**
         * Each getter hands back the stored string. A field may be null if the response left it
         * out, or the placeholder if the recogniser failed, so both cases need handling.
         */
        public String getAddress() {
            return address;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public String getHao() {
            return hao;
        }

        public String getHeight() {
            return height;
        }

        public String getHeightName() {
            return heightName;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getIdentity() {
            return identity;
        }

        public String getLength() {
            return length;
        }

        public String getLengthName() {
            return lengthName;
        }

        public String getName() {
            return name;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTotalWeightName() {
            return totalWeightName;
        }

        public String getUseNature() {
            return useNature;
        }

        public String getValidDate() {
            return validDate;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getVehicleClassName() {
            return vehicleClassName;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getWidth() {
            return width;
        }

        public String getWidthName() {
            return widthName;
        }

        public String getYouxiaoqixian() {
            return youxiaoqixian;
        }

        public String getZhenghao() {
            return zhenghao;
        }
    }
}
