/*
 * Holds one vehicle's record, wrapped in a data object: codes paired with their display names,
 * certificate numbers and dates, picture addresses, trailer details and owner contact. Nothing in
 * the class sets a field. The fields are filled from outside and only read through the getters, so
 * a value missing from the source stays null, or 0 for the two int fields. InfoBean embeds the
 * same inner type as its vehicleVO, so a field added or renamed here changes what both expose.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.Bean;

/**
 * One vehicle (bus_vehicle/<code>): its codes with their display names, certificate numbers and
 * dates, the addresses of its pictures, and in overDueType the certificates whose dates have
 * passed ("road", "vehicle"). The driver profile (InfoBean) carries the driver's vehicle in the
 * same form.
 */
public class CarEdit {

    /**
     * Null when the response carries no data object, so getData() must be checked before any of
     * its getters are called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static, so it exists without a CarEdit around it; that is what lets InfoBean hold it
     * directly as vehicleVO.
     */
    public static class DataBean {
        private String code;
        private String licenseNumber;
        /**
         * Each code and xName pair carries a code alongside its display text. The class never
         * derives one from the other, so they disagree whenever the source sends them that way.
         */
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String roadPermitNumber;
        private String roadPermitNumberImg;
        private String classificationCode;
        private String classificationCodeName;
        /**
         * An int cannot be null, so a missing value reads as 0, the same as an explicit 0.
         */
        private int isHasTrailer;
        private String trailerNum;
        private String totalWeight;
        private String totalWeightName;
        private String loadWeight;
        private String loadWeightName;
        private String vehicleEnergyType;
        private String vehicleEnergyTypeName;
        private String selfRespect;
        private String selfRespectName;
        private String trailerRoadTransport;
        private String vehicleLicense;
        private String roadTransportCertificateNumber;
        private String owner;
        private String useCharacter;
        private String vin;
        private String issuingOrganizations;
        /**
         * Dates are kept as the strings that arrive; nothing here parses or checks them, so
         * comparing two dates means parsing them first.
         */
        private String registerDate;
        private String issueDate;
        private String vehicleLicenseDueDate;
        private String roadTransportCertificateDate;
        /**
         * Picture fields hold addresses as strings, not image data; loading an image from one is
         * up to the caller.
         */
        private String vehicleLicenseImg;
        private String depenDealImg;
        private String roadTransportCertificateImg;
        private String vehicleImg;
        private String trailerVehicleLicenseImg;
        private String trailerVehicleImg;
        private String trailerRoadTransportCertificateImg;
        /**
         * One string for all the certificates whose dates have passed, so finding out whether a
         * single certificate is listed means matching within the text.
         */
        private String overDueType;
        private String height;
        private String heightName;
        private String length;
        private String lengthName;
        private String width;
        private String widthName;
        /**
         * Also an int flag, so an absent value and 0 look the same.
         */
        private int isLinked;
        private String realOwner;
        private String realOwnerPhone;
        private String stateImg;

        /**
         * Each getter returns the stored value as it is, with no default, trimming or lookup of a
         * name from a code.
         */
        public String getCode() {
            return code;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationCodeName() {
            return classificationCodeName;
        }

        public int getIsHasTrailer() {
            return isHasTrailer;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTotalWeightName() {
            return totalWeightName;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public String getLoadWeightName() {
            return loadWeightName;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getSelfRespect() {
            return selfRespect;
        }

        public String getSelfRespectName() {
            return selfRespectName;
        }

        public String getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public String getOwner() {
            return owner;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVin() {
            return vin;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public String getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public String getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public String getDepenDealImg() {
            return depenDealImg;
        }

        public String getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public String getVehicleImg() {
            return vehicleImg;
        }

        public String getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public String getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public String getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public String getOverDueType() {
            return overDueType;
        }

        public String getHeight() {
            return height;
        }

        public String getHeightName() {
            return heightName;
        }

        public String getLength() {
            return length;
        }

        public String getLengthName() {
            return lengthName;
        }

        public String getWidth() {
            return width;
        }

        public String getWidthName() {
            return widthName;
        }

        public int getIsLinked() {
            return isLinked;
        }

        public String getRealOwner() {
            return realOwner;
        }

        public String getRealOwnerPhone() {
            return realOwnerPhone;
        }

        public String getStateImg() {
            return stateImg;
        }
    }
}
