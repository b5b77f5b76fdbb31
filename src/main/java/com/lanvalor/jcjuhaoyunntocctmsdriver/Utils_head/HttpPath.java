package com.lanvalor.jcjuhaoyunntocctmsdriver.Utils_head;

import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

/**
 * The backend's endpoints, built from its base address (the string resource http_url, which
 * BaseApp keeps in the "HTTPURL" preference).
 */
public class HttpPath {

    public static final String URL = MyPreferenceManager.getString("HTTPURL", "");

    public static final String yundan_lookping = URL + "/yundan_lookping";
    public static final String update = URL + "/update";
    public static final String OCR = URL + "/OCR";
    public static final String order = URL + "/order";
    public static final String OrderTake = URL + "/OrderTake";
    public static final String AreaProvince = URL + "/AreaProvince";
    public static final String IDCARD = URL + "/IDCARD";
    public static final String bus_edit = URL + "/bus_edit";
    public static final String bus_vehicle = URL + "/bus_vehicle";
    public static final String info = URL + "/info";
    public static final String info_submit = URL + "/info_submit";
    public static final String driververifyIdentityOnOff = URL + "/driververifyIdentityOnOff";
    public static final String driververifyIdentity = URL + "/driververifyIdentity";
    public static final String ZhaoYouH5 = URL + "/ZhaoYouH5";
    public static final String ZhaoYouAccount = URL + "/ZhaoYouAccount";
    public static final String AcceptVehicle = URL + "/AcceptVehicle";
    public static final String AcceptVehicleAccept = URL + "/AcceptVehicleAccept";
    public static final String PartyBye = URL + "/PartyBye";
    public static final String BindVehicleByQrCode = URL + "/BindVehicleByQrCode";
    public static final String waybill = URL + "/waybill";
    public static final String waybillLoad = URL + "/waybillLoad";
    public static final String vehicleApply = URL + "/vehicleApply";
}
