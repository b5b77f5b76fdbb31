/*
 * Holds the signed-in driver's profile as one data object: identity, home address, licences with
 * their dates and picture addresses, the road permit, overdue certificates, vehicle display names,
 * and the full vehicle as a CarEdit.DataBean. Nothing here sets the fields; they are filled from
 * outside and read through the getters. Several vehicle names appear twice, once here as
 * vehicleXName and once inside vehicleVO as xName. The class does not keep the two copies in step.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

/**
 * The signed-in driver's profile (info): identity, licences and their pictures, the road permit
 * the driver holds, in overDueType the certificates whose dates have passed, and the driver's
 * vehicle (vehicleVO) with the display names of its codes.
 */
public class InfoBean {

    /**
     * Null when the response has no data object, so a caller checks it before reading any profile
     * field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so a missing status reads as 0. The class gives its values no meaning.
         */
        private int authStatus;
        private String name;
        private String identificationNumber;
        private String workLicense;
        private String workLicenseDueDate;
        private String workCompany;
        private String homeAddress;
        /**
         * Province, city and county each come as a code and a name, the same pairs that
         * ProvinceModel, CityModel and DistrictModel hold (zipcode for a district).
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String countyCode;
        private String countyName;
        private String driverLicense;
        /**
         * Licence dates are kept as received strings, not parsed.
         */
        private String driverLicenseFromDate;
        private String driverLicenseDueDate;
        private String vehicleClass;
        private String issuingOrganizations;
        /**
         * Picture addresses as strings. The identity card's front and back are separate fields.
         */
        private String identificationImg;
        private String identificationBackImg;
        private String driverImg;
        private String safeDutyInsureImg;
        private String driverLicenseImg;
        private String workLicenseImg;
        private String roadPermitNumber;
        private String roadPermitNumberImg;
        /**
         * One string naming the certificates whose dates have passed; finding one certificate in
         * it means matching within the text.
         */
        private String overDueType;
        /**
         * Only classification, load weight and self weight come with a code here; the other
         * vehicle fields carry just a display name, and their codes sit in vehicleVO.
         */
        private String vehicleClassificationCode;
        private String vehicleClassificationName;
        private String vehicleLoadWeightCode;
        private String vehicleLoadWeightName;
        private String vehicleSelfRespectCode;
        private String vehicleSelfRespectName;
        private String vehicleTotalWeightName;
        private String vehicleLicenseColorName;
        private String vehicleEnergyTypeName;
        private String vehicleHeightName;
        private String vehicleLengthName;
        private String vehicleWidthName;
        /**
         * The vehicle in CarEdit's inner form. It is null when absent, so getVehicleVO() needs a
         * check before its fields are read.
         */
        private CarEdit.DataBean vehicleVO;

        public int getAuthStatus() {
            return authStatus;
        }

        public String getName() {
            return name;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getWorkLicense() {
            return workLicense;
        }

        public String getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public String getWorkCompany() {
            return workCompany;
        }

        public String getHomeAddress() {
            return homeAddress;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public String getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public String getVehicleClass() {
            return vehicleClass;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getIdentificationImg() {
            return identificationImg;
        }

        public String getIdentificationBackImg() {
            return identificationBackImg;
        }

        public String getDriverImg() {
            return driverImg;
        }

        public String getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public String getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public String getWorkLicenseImg() {
            return workLicenseImg;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getOverDueType() {
            return overDueType;
        }

        public String getVehicleClassificationCode() {
            return vehicleClassificationCode;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public String getVehicleLoadWeightCode() {
            return vehicleLoadWeightCode;
        }

        public String getVehicleLoadWeightName() {
            return vehicleLoadWeightName;
        }

        public String getVehicleSelfRespectCode() {
            return vehicleSelfRespectCode;
        }

        public String getVehicleSelfRespectName() {
            return vehicleSelfRespectName;
        }

        public String getVehicleTotalWeightName() {
            return vehicleTotalWeightName;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleHeightName() {
            return vehicleHeightName;
        }

        public String getVehicleLengthName() {
            return vehicleLengthName;
        }

        public String getVehicleWidthName() {
            return vehicleWidthName;
        }

        public CarEdit.DataBean getVehicleVO() {
            return vehicleVO;
        }
    }
}
