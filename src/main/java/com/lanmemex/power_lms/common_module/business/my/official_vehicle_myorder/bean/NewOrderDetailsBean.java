/*
 * Holds the full detail of one vehicle order parsed from JSON. Gson fills each field from the key
 * named in its SerializedName annotation, and plain getters and setters read and change the values
 * afterwards. Static nested bean types model the lists and sub-objects inside the payload, so one
 * Gson pass builds the whole tree: text-and-value choice lists, dispatch and grab records, cars,
 * mark points, passengers, images, approval info and expense details. Many String getters turn a
 * null field into an empty string, and a few also blank out placeholder values such as "--" or
 * "0". Fields typed Object keep whatever shape Gson's generic parsing gives the JSON value. No
 * method depends on another method or on call order; the objects only carry state.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;

import java.util.List;

/**
 * Root object of the order detail payload. Every field starts at the Java default (null, 0, 0.0 or
 * false) until Gson or a setter assigns it. A key missing from the JSON therefore shows up as that
 * default, not as an error.
 */
public class NewOrderDetailsBean {


    /**
     * The getter returns this id unchanged, so a missing ApplyStaffId key reaches callers as null.
     * The applicant name getter below behaves differently and substitutes an empty string.
     */
    @SerializedName("ApplyStaffId")
    private String applyStaffId;
    /**
     * Read through getApplyStaffName, which returns an empty string in place of null, so callers
     * can put it straight into text without a null check.
     */
    @SerializedName("ApplyStaffName")
    private String applyStaffName;
    /**
     * Returned as is by its getter, so it is null when the payload omits the key.
     */
    @SerializedName("ApplyStaffPhone")
    private String applyStaffPhone;
    @SerializedName("ApplyUserId")
    private String applyUserId;
    /**
     * A primitive double, so an absent or JSON-null BasePrice leaves 0.0, which callers cannot
     * tell apart from a real zero amount.
     */
    @SerializedName("BasePrice")
    private double basePrice;
    /**
     * Typed Object, so Gson stores the generic form of the JSON value: a number arrives as a
     * Double, text as a String, an object as a map, and null as null. Callers must check the
     * runtime type before using it.
     */
    @SerializedName("BeginDestinationMileage")
    private Object beginDestinationMileage;
    /**
     * Raw time text for the BeginDestinationTime key. The next field carries the separately
     * formatted text, and neither getter replaces null.
     */
    @SerializedName("BeginDestinationTime")
    private String BeginDestinationTime;
    @SerializedName("BeginDestinationTimeFormat")
    private String BeginDestinationTimeFormat;
    /**
     * Same Object typing as beginDestinationMileage, so its runtime class depends on what the
     * server sends for this key.
     */
    @SerializedName("BeginUseCarMileage")
    private Object beginUseCarMileage;
    /**
     * Numeric code whose display text arrives separately in billingTypeFormat. An absent key
     * leaves 0.
     */
    @SerializedName("BillingType")
    private int billingType;
    /**
     * getBillingTypeFormat maps null to an empty string, so display code receives text even when
     * the key is missing.
     */
    @SerializedName("BillingTypeFormat")
    private String billingTypeFormat;
    /**
     * Each entry pairs display Text with an int Value. Nothing in this class ties an entry to the
     * billingType code above, so any matching of Value to billingType is done by callers.
     */
    @SerializedName("BillingType_List")
    private List<BillingTypeListBean> billingType_List;

    /**
     * Integer status whose readable form is the next field. Both are returned as stored, with no
     * null handling on the text.
     */
    @SerializedName("CalculatePriceStatus")
    private int calculatePriceStatus;
    @SerializedName("CalculatePriceStatusFormat")
    private String calculatePriceStatusFormat;
    /**
     * getCarFlow_OrderId returns an empty string when this is null, while orderId further down is
     * returned unchanged. They are filled from two different keys.
     */
    @SerializedName("CarFlow_OrderId")
    private String carFlow_OrderId;
    /**
     * Kept as sent. The readable name comes from carPlateTypeName, whose getter maps null to an
     * empty string.
     */
    @SerializedName("CarPlateTypeId")
    private String carPlateTypeId;
    @SerializedName("CarPlateTypeName")
    private String carPlateTypeName;
    /**
     * The element type comes from the my_car bean package rather than from this file, so the shape
     * of each entry is set by that class.
     */
    @SerializedName("CarPlateType_List")
    private List<CarPlateTypeListBean> carPlateType_List; //车牌类型
    /**
     * Id of the chosen car style. The readable name is carStyleName, whose getter maps null to an
     * empty string.
     */
    @SerializedName("CarStyleId")
    private String carStyleId;
    /**
     * Id of the chosen style level. The readable text is carStyleLevelName, read through a
     * null-safe getter.
     */
    @SerializedName("CarStyleLevelId")
    private String carStyleLevelId;
    @SerializedName("CarStyleLevelName")
    private String carStyleLevelName;
    /**
     * List of CarStyleLevelListBean entries, each carrying its own seat range and sort value. Null
     * when the key is absent.
     */
    @SerializedName("CarStyleLevel_List")
    private List<CarStyleLevelListBean> carStyleLevel_List;
    @SerializedName("CarStyleName")
    private String carStyleName;
    /**
     * List of CarStyleListBean entries with seat ranges, image and bind and selected flags. Null
     * when the key is absent.
     */
    @SerializedName("CarStyle_List")
    private List<CarStyleListBean> carStyle_List;
    /**
     * Raw id string with no null handling. It is separate from checkRule_CheckPositionId further
     * down, which comes from its own key.
     */
    @SerializedName("CheckPositionId")
    private String checkPositionId;
    /**
     * Kept apart from checkRule_CheckStaffId and pR_CheckStaffId. Each is filled from a different
     * key, and no code here keeps them in step.
     */
    @SerializedName("CheckStaffId")
    private String checkStaffId;
    /**
     * Held as text rather than as an int code, so comparisons against it must use string equality.
     */
    @SerializedName("CheckState")
    private String checkState;

    /**
     * Integer code. An absent key leaves 0.
     */
    @SerializedName("CommentSource")
    private int commentSource;
    /**
     * Integer state with its readable text in commentStateFormat. The getters do not replace null
     * or zero.
     */
    @SerializedName("CommentState")
    private int commentState;
    @SerializedName("CommentStateFormat")
    private String commentStateFormat;
    /**
     * Company id and name are returned unchanged. The UseStaffCompany pair further down is filled
     * separately and has null-safe getters.
     */
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * Holds CompanyUseCarTypeListBean entries, each carrying flags and a mark radius per use-car
     * type.
     */
    @SerializedName("CompanyUseCarType_List")
    private List<CompanyUseCarTypeListBean> companyUseCarType_List; //用车类型

    /**
     * Filled from the Contents key. It is a different field from content, which comes from the
     * Content key, so the two can differ.
     */
    @SerializedName("Contents")
    private String contents;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateByUserName")
    private String createByUserName;
    /**
     * Raw creation time text. The formatted copy below is read through a getter that maps null to
     * an empty string.
     */
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("DepartmentId")
    private String departmentId;
    /**
     * Raw text with no null handling. Dispatch details also arrive in dispatch_Model, filled from
     * its own key.
     */
    @SerializedName("DispatchTime")
    private String dispatchTime;
    /**
     * Each DispatchGrabListBean carries a grab state, car and staff for one grab or assignment
     * record. Null when the key is absent.
     */
    @SerializedName("Dispatch_Grab_List")
    private List<DispatchGrabListBean> dispatch_Grab_List;
    /**
     * A single nested object rather than a list, so Gson builds one DispatchModelBean or leaves
     * null.
     */
    @SerializedName("Dispatch_Model")
    private DispatchModelBean dispatch_Model;
    @SerializedName("DriverStaffId")
    private String driverStaffId;
    /**
     * Read through getDriverStaffName, which returns an empty string for null and for an already
     * empty string.
     */
    @SerializedName("DriverStaffName")
    private String driverStaffName;
    @SerializedName("DriverStaffPhone")
    private String driverStaffPhone;
    /**
     * Integer code with its text in driverTypeFormat. Two separate option lists follow, under the
     * _10 and _20 keys.
     */
    @SerializedName("DriverType")
    private int driverType;
    @SerializedName("DriverTypeFormat")
    private String driverTypeFormat;
    /**
     * Entries of DriverTypeList10Bean, whose ICon and ParentId are Strings.
     */
    @SerializedName("DriverType_List_10")
    private List<DriverTypeList10Bean> driverType_List_10;
    /**
     * Entries of DriverTypeList20Bean, which match the _10 type except that ICon and ParentId are
     * Object, so their runtime type follows the JSON value.
     */
    @SerializedName("DriverType_List_20")
    private List<DriverTypeList20Bean> driverType_List_20;
    @SerializedName("DriverUserId")
    private String driverUserId;
    /**
     * Primitive double. The formatted text is durationFormat, whose getter maps null to an empty
     * string.
     */
    @SerializedName("Duration")
    private double duration;
    @SerializedName("DurationFormat")
    private String durationFormat;
    /**
     * Raw end time. The formatted copy below is read through a getter that also blanks the "--"
     * value.
     */
    @SerializedName("EndUseCarTime")
    private String EndUseCarTime;
    /**
     * getEndUseCarTimeFormat returns an empty string both for null and for the exact text "--".
     * For example, "--" gives "", while "12:30" comes back unchanged.
     */
    @SerializedName("EndUseCarTimeFormat")
    private String EndUseCarTimeFormat;
    /**
     * Integer state with its readable form in escapeOrderStateFormat, whose getter maps null to an
     * empty string.
     */
    @SerializedName("EscapeOrderState")
    private int escapeOrderState;
    @SerializedName("EscapeOrderStateFormat")
    private String escapeOrderStateFormat;
    /**
     * Object typed like the other mileage fields, so a number arrives as a Double and callers must
     * cast or convert it.
     */
    @SerializedName("FinishUseCarMileage")
    private Object finishUseCarMileage;
    /**
     * Raw finish time. The formatted copy below is returned as stored, without the "--" blanking
     * applied to the start and end formats.
     */
    @SerializedName("FinishUseCarTime")
    private String FinishUseCarTime;
    @SerializedName("FinishUseCarTimeFormat")
    private String FinishUseCarTimeFormat;
    /**
     * Primitive double, so 0.0 when the key is absent or JSON null.
     */
    @SerializedName("GpsDistance")
    private double gpsDistance;
    /**
     * Grab staff, time and user come as plain Strings at this level. DispatchGrabListBean types
     * its own grab ids as Object.
     */
    @SerializedName("GrabStaffId")
    private String grabStaffId;
    @SerializedName("GrabTime")
    private String grabTime;
    @SerializedName("GrabUserId")
    private String grabUserId;
    /**
     * Read through isIsHasMark. The is-prefixed Java name makes the generated accessor carry a
     * doubled prefix.
     */
    @SerializedName("IsHasMark")
    private boolean isHasMark;
    /**
     * Read through isIsUseMapPoint. The use-car type entries carry a flag of the same name, filled
     * independently.
     */
    @SerializedName("IsUseMapPoint")
    private boolean isUseMapPoint;
    @SerializedName("LeaderStaffId")
    private String leaderStaffId;
    /**
     * Leader name and phone getters both map null to an empty string. The leader ids are returned
     * unchanged.
     */
    @SerializedName("LeaderStaffName")
    private String leaderStaffName;
    @SerializedName("LeaderStaffPhone")
    private String leaderStaffPhone;
    @SerializedName("LeaderUserId")
    private String leaderUserId;
    /**
     * Level description and name are plain text, returned as stored.
     */
    @SerializedName("LevelDesc")
    private String levelDesc;
    @SerializedName("LevelName")
    private String levelName;
    /**
     * Primitive distance value, separate from gpsDistance and from OrderMarkListBean.lineDistance.
     */
    @SerializedName("LineDistance")
    private double lineDistance;
    /**
     * Contact name and phone for the order, returned unchanged. OrderMarkListBean has its own
     * LinkName and LinkPhone per mark.
     */
    @SerializedName("LinkMan")
    private String linkMan;
    @SerializedName("LinkPhone")
    private String linkPhone;
    /**
     * Sort position for the mark image. An absent key leaves 0.
     */
    @SerializedName("MarkImageSort")
    private int markImageSort;
    @SerializedName("MarkImageUrl")
    private String markImageUrl;
    /**
     * Integer radius copied from the payload. CompanyUseCarTypeListBean also carries a MarkRadius
     * per use-car type.
     */
    @SerializedName("MarkRadius")
    private int markRadius;
    /**
     * Numeric mileage. The formatted text is mileageFormat, read through a getter that maps null
     * to an empty string.
     */
    @SerializedName("Mileage")
    private double mileage;
    @SerializedName("MileageFormat")
    private String mileageFormat;
    /**
     * Integer state. 0 when the key is missing.
     */
    @SerializedName("OpenBillState")
    private int openBillState;
    @SerializedName("OrderId")
    private String orderId;
    /**
     * Integer order state whose readable text is orderStateFormat, returned as stored.
     */
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("OrderStateFormat")
    private String orderStateFormat;
    /**
     * Held as a String even though it is filled next to the int orderState, so its content is
     * whatever text the server puts there.
     */
    @SerializedName("OrderStateModel")
    private String orderStateModel;
    @SerializedName("OrderType")
    private int orderType;
    /**
     * Cars attached to the order, one OrderCarListBean each. Null when the key is absent.
     */
    @SerializedName("Order_Car_List")
    private List<OrderCarListBean> order_Car_List;
    /**
     * Declared List<?>, so Gson parses each element generically: JSON objects become maps, numbers
     * become Doubles, and text stays a String.
     */
    @SerializedName("Order_Mark_Detail")
    private List<?> order_Mark_Detail;
    /**
     * Mark points of the order, as OrderMarkListBean entries with planned and actual locations.
     */
    @SerializedName("Order_Mark_List")
    private List<OrderMarkListBean> order_Mark_List;
    /**
     * A single String, not a list. It is filled from its own key, independently of
     * order_Mark_List.
     */
    @SerializedName("Order_Mark_List_Format")
    private String order_Mark_List_Format;
    /**
     * Passenger entries, whose fields are public and can be read without going through the
     * null-safe getters.
     */
    @SerializedName("Order_Passenger_List")
    private List<OrderPassengerListBean> order_Passenger_List;
    /**
     * Typed Object, so this formatted passenger value keeps the generic form of whatever JSON
     * value arrives.
     */
    @SerializedName("Order_Passenger_List_Format")
    private Object order_Passenger_List_Format;
    /**
     * Count taken from the payload. It is not derived from the size of order_Passenger_List.
     */
    @SerializedName("PassengerNum")
    private int passengerNum;
    /**
     * Primitive double, so 0.0 when absent.
     */
    @SerializedName("Percentage")
    private double percentage;
    /**
     * Raw plate text with no null handling. willUseCarPlate and temp_PlateNumber are separate keys
     * with null-safe getters.
     */
    @SerializedName("PlateNumber")
    private String plateNumber;
    /**
     * Numeric price. priceFormat carries the text and is read through a getter that maps null to
     * an empty string.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("PriceFormat")
    private String priceFormat;
    /**
     * Process id. ProcessUseCarRange entries each carry their own processId as well.
     */
    @SerializedName("ProcessId")
    private String processId;
    /**
     * Range entries, each with a type, its text, a range state and a voucher state.
     */
    @SerializedName("Process_UseCarRange")
    private List<ProcessUseCarRange> process_UseCarRange;
    /**
     * Reason title and content getters both turn null into an empty string.
     */
    @SerializedName("ReasonContent")
    private String reasonContent;
    @SerializedName("ReasonTitle")
    private String reasonTitle;
    /**
     * Plain remark text, returned unchanged.
     */
    @SerializedName("Remark")
    private String remark;
    /**
     * Integer rating. An absent key leaves 0.
     */
    @SerializedName("StarLevel")
    private int starLevel;
    /**
     * Raw start time. The formatted copy below is blanked for null and "--".
     */
    @SerializedName("StartUseCarTime")
    private String StartUseCarTime;
    /**
     * getStartUseCarTimeFormat returns an empty string for null or for exactly "--". For example,
     * "--" gives "", while any other text is returned as is.
     */
    @SerializedName("StartUseCarTimeFormat")
    private String StartUseCarTimeFormat;
    /**
     * Top-level surcharge figure, separate from ExExpenseDetailsBean.surchargePrice, which comes
     * from the nested expense object.
     */
    @SerializedName("SurchargePrice")
    private double surchargePrice;

    /**
     * Tenant id and user name, returned as stored.
     */
    @SerializedName("TenantId")
    private String tenantId;
    @SerializedName("TenantUserName")
    private String tenantUserName;
    @SerializedName("Title")
    private String title;
    /**
     * Object typed, so the runtime class follows the JSON value. transferTenantId below has the
     * same typing.
     */
    @SerializedName("TransferCompanyId")
    private Object transferCompanyId;
    /**
     * Transfer id as text, with the transfer state as an int code next to it.
     */
    @SerializedName("TransferId")
    private String transferId;
    @SerializedName("TransferState")
    private int transferState;
    @SerializedName("TransferTenantId")
    private Object transferTenantId;
    /**
     * Update audit fields, all plain Strings returned unchanged.
     */
    @SerializedName("UpdateBy")
    private String updateBy;
    @SerializedName("UpdateByUserName")
    private String updateByUserName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UpdateTimeFormat")
    private String updateTimeFormat;
    /**
     * Duration, fee and mileage for the use of the car. They are primitive doubles, so an absent
     * key leaves 0.0.
     */
    @SerializedName("UseCarDuration")
    private double useCarDuration;
    @SerializedName("UseCarFee")
    private double useCarFee;
    @SerializedName("UseCarMileage")
    private double useCarMileage;
    /**
     * Integer range code. Its text form is useCarRangeFormat, whose getter hides the value "0".
     */
    @SerializedName("UseCarRange")
    private int useCarRange;
    /**
     * getUseCarRangeFormat returns an empty string when this is null or exactly "0". For example,
     * "0" gives "" and "1" is returned unchanged.
     */
    @SerializedName("UseCarRangeFormat")
    private String useCarRangeFormat;
    /**
     * Use-car type id. The name sits in useCarTypeName, read through a null-safe getter.
     */
    @SerializedName("UseCarTypeId")
    private String useCarTypeId;
    @SerializedName("UseCarTypeName")
    private String useCarTypeName;
    /**
     * Integer mode. The option list below stores each Value as a String, so comparing the two
     * needs a conversion.
     */
    @SerializedName("UseMode")
    private int useMode;
    /**
     * Entries of UseModeListBean, whose Value is text rather than int, unlike the other option
     * lists here.
     */
    @SerializedName("UseMode_List")
    private List<UseModeListBean> useMode_List;
    /**
     * The four UseStaff company and department fields start with a capital letter, so their
     * setters assign without "this.". Their getters all map null to an empty string.
     */
    @SerializedName("UseStaffCompanyId")
    private String UseStaffCompanyId;
    @SerializedName("UseStaffCompanyName")
    private String UseStaffCompanyName;
    @SerializedName("UseStaffDepartmentId")
    private String UseStaffDepartmentId;
    @SerializedName("UseStaffDepartmentName")
    private String UseStaffDepartmentName;
    /**
     * The use-staff id, name and phone getters substitute text for null. The phone getter uses a
     * fixed placeholder instead of an empty string.
     */
    @SerializedName("UseStaffId")
    private String useStaffId;
    @SerializedName("UseStaffName")
    private String useStaffName;
    @SerializedName("UseStaffPhone")
    private String useStaffPhone;
    /**
     * Returned unchanged, unlike the null-safe useStaffId above.
     */
    @SerializedName("UseUserId")
    private String useUserId;
    /**
     * getWillUseCarPlate maps null to an empty string.
     */
    @SerializedName("WillUseCarPlate")
    private String willUseCarPlate;
    /**
     * Seat count requested. 0 when absent.
     */
    @SerializedName("WillUseCarSeatNum")
    private int willUseCarSeatNum;
    /**
     * Integer type code with its text in willUseDateTimeTypeFormat, returned as stored.
     */
    @SerializedName("WillUseDateTimeType")
    private int willUseDateTimeType;
    @SerializedName("WillUseDateTimeTypeFormat")
    private String willUseDateTimeTypeFormat;
    /**
     * WillUseDateTimeTypeListBean entries with int values, text, selected and disabled flags.
     */
    @SerializedName("WillUseDateTimeType_List")
    private List<WillUseDateTimeTypeListBean> willUseDateTimeType_List;
    /**
     * Raw end and start times of the planned use. Their formatted copies have getters that map
     * null to an empty string.
     */
    @SerializedName("WillUseEndDateTime")
    private String willUseEndDateTime;
    @SerializedName("WillUseEndDateTimeFormat")
    private String willUseEndDateTimeFormat;
    @SerializedName("WillUseStartDateTime")
    private String willUseStartDateTime;
    @SerializedName("WillUseStartDateTimeFormat")
    private String willUseStartDateTimeFormat;
    /**
     * Nested approval info object, parsed in the same Gson pass. Several of its fields repeat
     * top-level keys but are stored separately.
     */
    @SerializedName("CarFlow_Order_ApplyInfo")
    private CarFlowOrderApplyInfoBean carFlow_Order_ApplyInfo;

    /**
     * Approval attachment images, each with an id, order id, sort position and URL.
     */
    @SerializedName("CarFlow_Order_Approval_Image_List")
    private List<ApprovalImageList> carFlow_Order_Approval_Image_List;

    /**
     * Mileage images, each carrying coordinates, an integer image type and a URL.
     */
    @SerializedName("Order_Mileage_Image_List")
    private List<OrderMileageImageList> order_Mileage_Image_List;

    /**
     * Check user, time, content and comment are plain Strings returned as stored.
     */
    @SerializedName("CheckUserId")
    private String checkUserId;
    @SerializedName("CheckTime")
    private String checkTime;
    @SerializedName("Content")
    private String content;
    @SerializedName("Comment")
    private String comment;

    /**
     * checkType and checkLevel are Strings here. pR_CheckLevel is an int and checkRule_CheckLevel
     * a String, each from its own key.
     */
    @SerializedName("CheckType")
    private String checkType;
    @SerializedName("CheckLevel")
    private String checkLevel;

    /**
     * The three Temp_ fields come from their own keys. Only temp_PlateNumber has a getter that
     * maps null to an empty string.
     */
    @SerializedName("Temp_DriverName")
    private String temp_DriverName;
    @SerializedName("Temp_DriverPhone")
    private String temp_DriverPhone;
    @SerializedName("Temp_PlateNumber")
    private String temp_PlateNumber;

    /**
     * Raw id from the PR_CheckStaffId key, returned unchanged.
     */
    @SerializedName("PR_CheckStaffId")
    private String pR_CheckStaffId;

    /**
     * An int, unlike the String checkLevel fields, so a missing key reads as 0.
     */
    @SerializedName("PR_CheckLevel")
    private int pR_CheckLevel;

    /**
     * The CheckRule_ group comes from keys prefixed CheckRule_. It is stored alongside the plain
     * check fields, not merged with them.
     */
    @SerializedName("CheckRule_CheckRuleId")
    private String checkRule_CheckRuleId;


    /**
     * Read through isCheckRule_IsValid. It is false when the key is absent.
     */
    @SerializedName("CheckRule_IsValid")
    private boolean checkRule_IsValid;
    @SerializedName("CheckRule_CheckPositionId")
    private String checkRule_CheckPositionId;
    @SerializedName("CheckRule_CheckRuleState")
    private String checkRule_CheckRuleState;
    @SerializedName("CheckRule_CheckUserId")
    private String checkRule_CheckUserId;
    @SerializedName("CheckRule_CheckStaffId")
    private String checkRule_CheckStaffId;
    @SerializedName("CheckRule_CheckLevel")
    private String checkRule_CheckLevel;
    @SerializedName("CheckRule_CheckType")
    private String checkRule_CheckType;

    /**
     * Has no SerializedName, so unlike its neighbours Gson fills it only from a key spelled like
     * the field name under default naming. Otherwise it stays null until setEx_Expense_Details is
     * called.
     */
    private ExExpenseDetailsBean ex_Expense_Details;


    public String getApplyStaffId() {
        return applyStaffId;
    }

    /**
     * Substitutes an empty string for a null name. An empty value passes through as well.
     */
    public String getApplyStaffName() {
        if (applyStaffName == null) {
            return "";
        }
        return applyStaffName;
    }

    public String getApplyStaffPhone() {
        return applyStaffPhone;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public Object getBeginDestinationMileage() {
        return beginDestinationMileage;
    }

    public String getBeginDestinationTime() {
        return BeginDestinationTime;
    }

    public String getBeginDestinationTimeFormat() {
        return BeginDestinationTimeFormat;
    }

    public Object getBeginUseCarMileage() {
        return beginUseCarMileage;
    }

    public int getBillingType() {
        return billingType;
    }

    /**
     * Maps null to an empty string. Any other value, including blank text, comes back unchanged.
     */
    public String getBillingTypeFormat() {

        if (billingTypeFormat == null) {
            return "";
        }

        return billingTypeFormat;
    }

    public List<BillingTypeListBean> getBillingType_List() {
        return billingType_List;
    }

    public int getCalculatePriceStatus() {
        return calculatePriceStatus;
    }

    public String getCalculatePriceStatusFormat() {
        return calculatePriceStatusFormat;
    }

    /**
     * Returns "" for null, so callers can concatenate or compare without a null check. orderId has
     * no such guard.
     */
    public String getCarFlow_OrderId() {

        if (carFlow_OrderId == null) {
            return "";
        }

        return carFlow_OrderId;
    }

    public CarFlowOrderApplyInfoBean getCarFlow_Order_ApplyInfo() {
        return carFlow_Order_ApplyInfo;
    }

    public List<ApprovalImageList> getCarFlow_Order_Approval_Image_List() {
        return carFlow_Order_Approval_Image_List;
    }

    public String getCarPlateTypeId() {
        return carPlateTypeId;
    }

    /**
     * Null becomes an empty string.
     */
    public String getCarPlateTypeName() {
        if (carPlateTypeName == null) {
            return "";
        }
        return carPlateTypeName;
    }

    public List<CarPlateTypeListBean> getCarPlateType_List() {
        return carPlateType_List;
    }

    public String getCarStyleId() {
        return carStyleId;
    }

    public String getCarStyleLevelId() {
        return carStyleLevelId;
    }

    /**
     * Null becomes an empty string, matching the other style name getters.
     */
    public String getCarStyleLevelName() {
        if (carStyleLevelName == null) {
            return "";
        }
        return carStyleLevelName;
    }

    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return carStyleLevel_List;
    }

    /**
     * Null becomes an empty string.
     */
    public String getCarStyleName() {
        if (carStyleName == null) {
            return "";
        }
        return carStyleName;

    }

    public List<CarStyleListBean> getCarStyle_List() {
        return carStyle_List;
    }

    public String getCheckLevel() {
        return checkLevel;
    }

    public String getCheckPositionId() {
        return checkPositionId;
    }

    public String getCheckRule_CheckLevel() {
        return checkRule_CheckLevel;
    }

    public String getCheckRule_CheckPositionId() {
        return checkRule_CheckPositionId;
    }

    public String getCheckRule_CheckRuleId() {
        return checkRule_CheckRuleId;
    }

    public String getCheckRule_CheckRuleState() {
        return checkRule_CheckRuleState;
    }

    public String getCheckRule_CheckStaffId() {
        return checkRule_CheckStaffId;
    }

    public String getCheckRule_CheckType() {
        return checkRule_CheckType;
    }

    public String getCheckRule_CheckUserId() {
        return checkRule_CheckUserId;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public String getCheckState() {
        return checkState;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckType() {
        return checkType;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentSource() {
        return commentSource;
    }

    public int getCommentState() {
        return commentState;
    }

    public String getCommentStateFormat() {
        return commentStateFormat;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<CompanyUseCarTypeListBean> getCompanyUseCarType_List() {
        return companyUseCarType_List;
    }

    public String getContent() {
        return content;
    }

    public String getContents() {
        return contents;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns "" when the formatted creation time is missing. The raw createTime getter above can
     * still return null.
     */
    public String getCreateTimeFormat() {
        if (createTimeFormat == null) {
            return "";
        }
        return createTimeFormat;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public List<DispatchGrabListBean> getDispatch_Grab_List() {
        return dispatch_Grab_List;
    }

    public DispatchModelBean getDispatch_Model() {
        return dispatch_Model;
    }

    public String getDriverStaffId() {
        return driverStaffId;
    }

    /**
     * Returns "" for null or for an empty name, and the stored value otherwise. For example, null
     * gives "" and "Li" gives "Li".
     */
    public String getDriverStaffName() {
        if (driverStaffName == null || driverStaffName.equals("")) {
            return "";
        }
        return driverStaffName;
    }

    public String getDriverStaffPhone() {
        return driverStaffPhone;
    }

    public int getDriverType() {
        return driverType;
    }

    /**
     * Starts from an empty result and only replaces it when the stored text is neither null nor
     * empty, so null and "" both yield "".
     */
    public String getDriverTypeFormat() {
        String formatDriverType = "";
        if (driverTypeFormat != null && !driverTypeFormat.equals("")) {
            formatDriverType = driverTypeFormat;
        }
        return formatDriverType;
    }

    public List<DriverTypeList10Bean> getDriverType_List_10() {
        return driverType_List_10;
    }

    public List<DriverTypeList20Bean> getDriverType_List_20() {
        return driverType_List_20;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public double getDuration() {
        return duration;
    }

    /**
     * Null becomes an empty string.
     */
    public String getDurationFormat() {
        if (durationFormat == null) {
            return "";
        }
        return durationFormat;
    }

    public String getEndUseCarTime() {
        return EndUseCarTime;
    }

    /**
     * Blanks both null and the exact text "--". A value such as " --" with a space is returned
     * unchanged.
     */
    public String getEndUseCarTimeFormat() {
        if (EndUseCarTimeFormat == null || EndUseCarTimeFormat.equals("--")) {
            return "";
        }
        return EndUseCarTimeFormat;
    }

    public int getEscapeOrderState() {
        return escapeOrderState;
    }

    /**
     * Null becomes an empty string.
     */
    public String getEscapeOrderStateFormat() {
        if (escapeOrderStateFormat == null) {
            return "";
        }
        return escapeOrderStateFormat;
    }

    /**
     * Null unless a matching key was parsed or the setter was called, so callers need a null check
     * before reading the nested figures.
     */
    public ExExpenseDetailsBean getEx_Expense_Details() {
        return ex_Expense_Details;
    }

    public Object getFinishUseCarMileage() {
        return finishUseCarMileage;
    }

    public String getFinishUseCarTime() {
        return FinishUseCarTime;
    }

    /**
     * Returned as stored. Unlike the start and end format getters, "--" and null are not blanked
     * here.
     */
    public String getFinishUseCarTimeFormat() {
        return FinishUseCarTimeFormat;
    }

    public double getGpsDistance() {
        return gpsDistance;
    }

    public String getGrabStaffId() {
        return grabStaffId;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public String getGrabUserId() {
        return grabUserId;
    }

    public String getLeaderStaffId() {
        return leaderStaffId;
    }

    /**
     * Null becomes an empty string.
     */
    public String getLeaderStaffName() {
        if (leaderStaffName == null) {
            return "";
        }
        return leaderStaffName;
    }

    /**
     * Null becomes an empty string.
     */
    public String getLeaderStaffPhone() {
        if (leaderStaffPhone == null) {
            return "";
        }
        return leaderStaffPhone;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getLineDistance() {
        return lineDistance;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public int getMarkImageSort() {
        return markImageSort;
    }

    public String getMarkImageUrl() {
        return markImageUrl;
    }

    public int getMarkRadius() {
        return markRadius;
    }

    public double getMileage() {
        return mileage;
    }

    /**
     * Null becomes an empty string.
     */
    public String getMileageFormat() {
        if (mileageFormat == null) {
            return "";
        }
        return mileageFormat;
    }

    public int getOpenBillState() {
        return openBillState;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateFormat() {
        return orderStateFormat;
    }

    public String getOrderStateModel() {
        return orderStateModel;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<OrderCarListBean> getOrder_Car_List() {
        return order_Car_List;
    }

    public List<?> getOrder_Mark_Detail() {
        return order_Mark_Detail;
    }

    public List<OrderMarkListBean> getOrder_Mark_List() {
        return order_Mark_List;
    }

    public String getOrder_Mark_List_Format() {
        return order_Mark_List_Format;
    }

    public List<OrderMileageImageList> getOrder_Mileage_Image_List() {
        return order_Mileage_Image_List;
    }

    public List<OrderPassengerListBean> getOrder_Passenger_List() {
        return order_Passenger_List;
    }

    public Object getOrder_Passenger_List_Format() {
        return order_Passenger_List_Format;
    }

    public int getPR_CheckLevel() {
        return pR_CheckLevel;
    }

    public String getPR_CheckStaffId() {
        return pR_CheckStaffId;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Null becomes an empty string. The numeric price is still available through getPrice.
     */
    public String getPriceFormat() {
        if (priceFormat == null) {
            return "";
        }
        return priceFormat;
    }

    public String getProcessId() {
        return processId;
    }

    public List<ProcessUseCarRange> getProcess_UseCarRange() {
        return process_UseCarRange;
    }

    /**
     * Null becomes an empty string.
     */
    public String getReasonContent() {
        if (reasonContent == null) {
            return "";
        }
        return reasonContent;
    }

    /**
     * Null becomes an empty string.
     */
    public String getReasonTitle() {
        if (reasonTitle == null) {
            return "";
        }
        return reasonTitle;
    }

    public String getRemark() {
        return remark;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getStartUseCarTime() {
        return StartUseCarTime;
    }

    /**
     * Blanks null and the exact "--", the same rule as getEndUseCarTimeFormat.
     */
    public String getStartUseCarTimeFormat() {
        if (StartUseCarTimeFormat == null || StartUseCarTimeFormat.equals("--")) {
            return "";
        }
        return StartUseCarTimeFormat;
    }

    public double getSurchargePrice() {
        return surchargePrice;
    }

    public String getTemp_DriverName() {
        return temp_DriverName;
    }

    public String getTemp_DriverPhone() {
        return temp_DriverPhone;
    }

    /**
     * Null becomes an empty string.
     */
    public String getTemp_PlateNumber() {
        if (temp_PlateNumber == null) {
            return "";
        }
        return temp_PlateNumber;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public String getTitle() {
        return title;
    }

    public Object getTransferCompanyId() {
        return transferCompanyId;
    }

    public String getTransferId() {
        return transferId;
    }

    public int getTransferState() {
        return transferState;
    }

    public Object getTransferTenantId() {
        return transferTenantId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateByUserName() {
        return updateByUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    public double getUseCarDuration() {
        return useCarDuration;
    }

    public double getUseCarFee() {
        return useCarFee;
    }

    public double getUseCarMileage() {
        return useCarMileage;
    }

    public int getUseCarRange() {
        return useCarRange;
    }

    /**
     * Returns "" for null or for exactly "0", and the stored text otherwise, so a zero range shows
     * as blank.
     */
    public String getUseCarRangeFormat() {
        String useCarRanges = "";
        if (useCarRangeFormat != null && !useCarRangeFormat.equals("0")) {
            useCarRanges = useCarRangeFormat;
        }
        return useCarRanges;
    }

    public String getUseCarTypeId() {
        return useCarTypeId;
    }

    /**
     * Null becomes an empty string.
     */
    public String getUseCarTypeName() {
        if (useCarTypeName == null) {
            return "";
        }
        return useCarTypeName;
    }

    public int getUseMode() {
        return useMode;
    }

    public List<UseModeListBean> getUseMode_List() {
        return useMode_List;
    }

    /**
     * This getter and the three that follow each map a null UseStaff field to an empty string.
     */
    public String getUseStaffCompanyId() {
        if (UseStaffCompanyId == null) {
            return "";
        }
        return UseStaffCompanyId;
    }

    public String getUseStaffCompanyName() {
        if (UseStaffCompanyName == null) {
            return "";
        }
        return UseStaffCompanyName;
    }

    public String getUseStaffDepartmentId() {
        if (UseStaffDepartmentId == null) {
            return "";
        }
        return UseStaffDepartmentId;
    }

    public String getUseStaffDepartmentName() {
        if (UseStaffDepartmentName == null) {
            return "";
        }
        return UseStaffDepartmentName;
    }

    /**
     * Null becomes an empty string.
     */
    public String getUseStaffId() {
        if (useStaffId == null) {
            return "";
        }
        return useStaffId;
    }

    /**
     * Null becomes an empty string.
     */
    public String getUseStaffName() {
        if (useStaffName == null) {
            return "";
        }
        return useStaffName;
    }

    /**
     * For null it returns the fixed Chinese placeholder text rather than "". Callers testing for
     * an empty phone therefore never see "" from a null field, though an empty stored value is
     * still returned as is.
     */
    public String getUseStaffPhone() {
        if (useStaffPhone == null) {
            return "暂无联系电话";
        }
        return useStaffPhone;
    }

    public String getUseUserId() {
        return useUserId;
    }

    /**
     * Null becomes an empty string.
     */
    public String getWillUseCarPlate() {
        if (willUseCarPlate == null) {
            return "";
        }
        return willUseCarPlate;
    }

    public int getWillUseCarSeatNum() {
        return willUseCarSeatNum;
    }

    public int getWillUseDateTimeType() {
        return willUseDateTimeType;
    }

    public String getWillUseDateTimeTypeFormat() {
        return willUseDateTimeTypeFormat;
    }

    public List<WillUseDateTimeTypeListBean> getWillUseDateTimeType_List() {
        return willUseDateTimeType_List;
    }

    public String getWillUseEndDateTime() {
        return willUseEndDateTime;
    }

    /**
     * Null becomes an empty string.
     */
    public String getWillUseEndDateTimeFormat() {
        if (willUseEndDateTimeFormat == null) {
            return "";
        }
        return willUseEndDateTimeFormat;
    }

    public String getWillUseStartDateTime() {
        return willUseStartDateTime;
    }

    /**
     * Null becomes an empty string.
     */
    public String getWillUseStartDateTimeFormat() {
        if (willUseStartDateTimeFormat == null) {
            return "";
        }
        return willUseStartDateTimeFormat;
    }

    public boolean isCheckRule_IsValid() {
        return checkRule_IsValid;
    }

    /**
     * Accessor name carries a doubled "is" because the field itself starts with "is".
     */
    public boolean isIsHasMark() {
        return isHasMark;
    }

    public boolean isIsUseMapPoint() {
        return isUseMapPoint;
    }

    public void setApplyStaffId(String applyStaffId) {
        this.applyStaffId = applyStaffId;
    }

    public void setApplyStaffName(String applyStaffName) {
        this.applyStaffName = applyStaffName;
    }

    public void setApplyStaffPhone(String applyStaffPhone) {
        this.applyStaffPhone = applyStaffPhone;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setBeginDestinationMileage(Object beginDestinationMileage) {
        this.beginDestinationMileage = beginDestinationMileage;
    }

    /**
     * Writes the capitalized field directly. The parameter name differs in case, so no "this." is
     * needed.
     */
    public void setBeginDestinationTime(String beginDestinationTime) {
        BeginDestinationTime = beginDestinationTime;
    }

    public void setBeginDestinationTimeFormat(String beginDestinationTimeFormat) {
        BeginDestinationTimeFormat = beginDestinationTimeFormat;
    }

    public void setBeginUseCarMileage(Object beginUseCarMileage) {
        this.beginUseCarMileage = beginUseCarMileage;
    }

    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    public void setBillingTypeFormat(String billingTypeFormat) {
        this.billingTypeFormat = billingTypeFormat;
    }

    public void setBillingType_List(List<BillingTypeListBean> billingType_List) {
        this.billingType_List = billingType_List;
    }

    public void setCalculatePriceStatus(int calculatePriceStatus) {
        this.calculatePriceStatus = calculatePriceStatus;
    }

    public void setCalculatePriceStatusFormat(String calculatePriceStatusFormat) {
        this.calculatePriceStatusFormat = calculatePriceStatusFormat;
    }

    public void setCarFlow_OrderId(String carFlow_OrderId) {
        this.carFlow_OrderId = carFlow_OrderId;
    }

    public void setCarFlow_Order_ApplyInfo(CarFlowOrderApplyInfoBean carFlow_Order_ApplyInfo) {
        this.carFlow_Order_ApplyInfo = carFlow_Order_ApplyInfo;
    }

    public void setCarFlow_Order_Approval_Image_List(List<ApprovalImageList> carFlow_Order_Approval_Image_List) {
        this.carFlow_Order_Approval_Image_List = carFlow_Order_Approval_Image_List;
    }

    public void setCarPlateTypeId(String carPlateTypeId) {
        this.carPlateTypeId = carPlateTypeId;
    }

    public void setCarPlateTypeName(String carPlateTypeName) {
        this.carPlateTypeName = carPlateTypeName;
    }

    public void setCarPlateType_List(List<CarPlateTypeListBean> carPlateType_List) {
        this.carPlateType_List = carPlateType_List;
    }

    public void setCarStyleId(String carStyleId) {
        this.carStyleId = carStyleId;
    }

    public void setCarStyleLevelId(String carStyleLevelId) {
        this.carStyleLevelId = carStyleLevelId;
    }

    public void setCarStyleLevelName(String carStyleLevelName) {
        this.carStyleLevelName = carStyleLevelName;
    }

    public void setCarStyleLevel_List(List<CarStyleLevelListBean> carStyleLevel_List) {
        this.carStyleLevel_List = carStyleLevel_List;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public void setCarStyle_List(List<CarStyleListBean> carStyle_List) {
        this.carStyle_List = carStyle_List;
    }

    public void setCheckLevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public void setCheckPositionId(String checkPositionId) {
        this.checkPositionId = checkPositionId;
    }

    public void setCheckRule_CheckLevel(String checkRule_CheckLevel) {
        this.checkRule_CheckLevel = checkRule_CheckLevel;
    }

    public void setCheckRule_CheckPositionId(String checkRule_CheckPositionId) {
        this.checkRule_CheckPositionId = checkRule_CheckPositionId;
    }

    public void setCheckRule_CheckRuleId(String checkRule_CheckRuleId) {
        this.checkRule_CheckRuleId = checkRule_CheckRuleId;
    }

    public void setCheckRule_CheckRuleState(String checkRule_CheckRuleState) {
        this.checkRule_CheckRuleState = checkRule_CheckRuleState;
    }

    public void setCheckRule_CheckStaffId(String checkRule_CheckStaffId) {
        this.checkRule_CheckStaffId = checkRule_CheckStaffId;
    }

    public void setCheckRule_CheckType(String checkRule_CheckType) {
        this.checkRule_CheckType = checkRule_CheckType;
    }

    public void setCheckRule_CheckUserId(String checkRule_CheckUserId) {
        this.checkRule_CheckUserId = checkRule_CheckUserId;
    }

    public void setCheckRule_IsValid(boolean checkRule_IsValid) {
        this.checkRule_IsValid = checkRule_IsValid;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentSource(int commentSource) {
        this.commentSource = commentSource;
    }

    public void setCommentState(int commentState) {
        this.commentState = commentState;
    }

    public void setCommentStateFormat(String commentStateFormat) {
        this.commentStateFormat = commentStateFormat;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyUseCarType_List(List<CompanyUseCarTypeListBean> companyUseCarType_List) {
        this.companyUseCarType_List = companyUseCarType_List;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public void setDispatch_Grab_List(List<DispatchGrabListBean> dispatch_Grab_List) {
        this.dispatch_Grab_List = dispatch_Grab_List;
    }

    public void setDispatch_Model(DispatchModelBean dispatch_Model) {
        this.dispatch_Model = dispatch_Model;
    }

    public void setDriverStaffId(String driverStaffId) {
        this.driverStaffId = driverStaffId;
    }

    public void setDriverStaffName(String driverStaffName) {
        this.driverStaffName = driverStaffName;
    }

    public void setDriverStaffPhone(String driverStaffPhone) {
        this.driverStaffPhone = driverStaffPhone;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public void setDriverTypeFormat(String driverTypeFormat) {
        this.driverTypeFormat = driverTypeFormat;
    }

    public void setDriverType_List_10(List<DriverTypeList10Bean> driverType_List_10) {
        this.driverType_List_10 = driverType_List_10;
    }

    public void setDriverType_List_20(List<DriverTypeList20Bean> driverType_List_20) {
        this.driverType_List_20 = driverType_List_20;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setDurationFormat(String durationFormat) {
        this.durationFormat = durationFormat;
    }

    public void setEndUseCarTime(String endUseCarTime) {
        EndUseCarTime = endUseCarTime;
    }

    /**
     * Storing "--" here makes getEndUseCarTimeFormat report an empty string.
     */
    public void setEndUseCarTimeFormat(String endUseCarTimeFormat) {
        EndUseCarTimeFormat = endUseCarTimeFormat;
    }

    public void setEscapeOrderState(int escapeOrderState) {
        this.escapeOrderState = escapeOrderState;
    }

    public void setEscapeOrderStateFormat(String escapeOrderStateFormat) {
        this.escapeOrderStateFormat = escapeOrderStateFormat;
    }

    public void setEx_Expense_Details(ExExpenseDetailsBean ex_Expense_Details) {
        this.ex_Expense_Details = ex_Expense_Details;
    }

    public void setFinishUseCarMileage(Object finishUseCarMileage) {
        this.finishUseCarMileage = finishUseCarMileage;
    }

    public void setFinishUseCarTime(String finishUseCarTime) {
        FinishUseCarTime = finishUseCarTime;
    }

    public void setFinishUseCarTimeFormat(String finishUseCarTimeFormat) {
        FinishUseCarTimeFormat = finishUseCarTimeFormat;
    }

    public void setGpsDistance(double gpsDistance) {
        this.gpsDistance = gpsDistance;
    }

    public void setGrabStaffId(String grabStaffId) {
        this.grabStaffId = grabStaffId;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public void setGrabUserId(String grabUserId) {
        this.grabUserId = grabUserId;
    }

    public void setIsHasMark(boolean isHasMark) {
        this.isHasMark = isHasMark;
    }

    public void setIsUseMapPoint(boolean isUseMapPoint) {
        this.isUseMapPoint = isUseMapPoint;
    }

    public void setLeaderStaffId(String leaderStaffId) {
        this.leaderStaffId = leaderStaffId;
    }

    public void setLeaderStaffName(String leaderStaffName) {
        this.leaderStaffName = leaderStaffName;
    }

    public void setLeaderStaffPhone(String leaderStaffPhone) {
        this.leaderStaffPhone = leaderStaffPhone;
    }

    public void setLeaderUserId(String leaderUserId) {
        this.leaderUserId = leaderUserId;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLineDistance(double lineDistance) {
        this.lineDistance = lineDistance;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMarkImageSort(int markImageSort) {
        this.markImageSort = markImageSort;
    }

    public void setMarkImageUrl(String markImageUrl) {
        this.markImageUrl = markImageUrl;
    }

    public void setMarkRadius(int markRadius) {
        this.markRadius = markRadius;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMileageFormat(String mileageFormat) {
        this.mileageFormat = mileageFormat;
    }

    public void setOpenBillState(int openBillState) {
        this.openBillState = openBillState;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        this.orderStateFormat = orderStateFormat;
    }

    public void setOrderStateModel(String orderStateModel) {
        this.orderStateModel = orderStateModel;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrder_Car_List(List<OrderCarListBean> order_Car_List) {
        this.order_Car_List = order_Car_List;
    }

    public void setOrder_Mark_Detail(List<?> order_Mark_Detail) {
        this.order_Mark_Detail = order_Mark_Detail;
    }

    public void setOrder_Mark_List(List<OrderMarkListBean> order_Mark_List) {
        this.order_Mark_List = order_Mark_List;
    }

    public void setOrder_Mark_List_Format(String order_Mark_List_Format) {
        this.order_Mark_List_Format = order_Mark_List_Format;
    }

    public void setOrder_Mileage_Image_List(List<OrderMileageImageList> order_Mileage_Image_List) {
        this.order_Mileage_Image_List = order_Mileage_Image_List;
    }

    public void setOrder_Passenger_List(List<OrderPassengerListBean> order_Passenger_List) {
        this.order_Passenger_List = order_Passenger_List;
    }

    public void setOrder_Passenger_List_Format(Object order_Passenger_List_Format) {
        this.order_Passenger_List_Format = order_Passenger_List_Format;
    }

    public void setPR_CheckLevel(int pR_CheckLevel) {
        this.pR_CheckLevel = pR_CheckLevel;
    }

    public void setPR_CheckStaffId(String pR_CheckStaffId) {
        this.pR_CheckStaffId = pR_CheckStaffId;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceFormat(String priceFormat) {
        this.priceFormat = priceFormat;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setProcess_UseCarRange(List<ProcessUseCarRange> process_UseCarRange) {
        this.process_UseCarRange = process_UseCarRange;
    }

    public void setReasonContent(String reasonContent) {
        this.reasonContent = reasonContent;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setStartUseCarTime(String startUseCarTime) {
        StartUseCarTime = startUseCarTime;
    }

    /**
     * Storing "--" here makes getStartUseCarTimeFormat report an empty string.
     */
    public void setStartUseCarTimeFormat(String startUseCarTimeFormat) {
        StartUseCarTimeFormat = startUseCarTimeFormat;
    }

    public void setSurchargePrice(double surchargePrice) {
        this.surchargePrice = surchargePrice;
    }

    public void setTemp_DriverName(String temp_DriverName) {
        this.temp_DriverName = temp_DriverName;
    }

    public void setTemp_DriverPhone(String temp_DriverPhone) {
        this.temp_DriverPhone = temp_DriverPhone;
    }

    public void setTemp_PlateNumber(String temp_PlateNumber) {
        this.temp_PlateNumber = temp_PlateNumber;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransferCompanyId(Object transferCompanyId) {
        this.transferCompanyId = transferCompanyId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public void setTransferState(int transferState) {
        this.transferState = transferState;
    }

    public void setTransferTenantId(Object transferTenantId) {
        this.transferTenantId = transferTenantId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserName(String updateByUserName) {
        this.updateByUserName = updateByUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }

    public void setUseCarDuration(double useCarDuration) {
        this.useCarDuration = useCarDuration;
    }

    public void setUseCarFee(double useCarFee) {
        this.useCarFee = useCarFee;
    }

    public void setUseCarMileage(double useCarMileage) {
        this.useCarMileage = useCarMileage;
    }

    public void setUseCarRange(int useCarRange) {
        this.useCarRange = useCarRange;
    }

    /**
     * Storing "0" here makes getUseCarRangeFormat report an empty string.
     */
    public void setUseCarRangeFormat(String useCarRangeFormat) {
        this.useCarRangeFormat = useCarRangeFormat;
    }

    public void setUseCarTypeId(String useCarTypeId) {
        this.useCarTypeId = useCarTypeId;
    }

    public void setUseCarTypeName(String useCarTypeName) {
        this.useCarTypeName = useCarTypeName;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }

    public void setUseMode_List(List<UseModeListBean> useMode_List) {
        this.useMode_List = useMode_List;
    }

    public void setUseStaffCompanyId(String useStaffCompanyId) {
        UseStaffCompanyId = useStaffCompanyId;
    }

    public void setUseStaffCompanyName(String useStaffCompanyName) {
        UseStaffCompanyName = useStaffCompanyName;
    }

    public void setUseStaffDepartmentId(String useStaffDepartmentId) {
        UseStaffDepartmentId = useStaffDepartmentId;
    }

    public void setUseStaffDepartmentName(String useStaffDepartmentName) {
        UseStaffDepartmentName = useStaffDepartmentName;
    }

    public void setUseStaffId(String useStaffId) {
        this.useStaffId = useStaffId;
    }

    public void setUseStaffName(String useStaffName) {
        this.useStaffName = useStaffName;
    }

    /**
     * Passing null makes getUseStaffPhone return its placeholder text rather than null.
     */
    public void setUseStaffPhone(String useStaffPhone) {
        this.useStaffPhone = useStaffPhone;
    }

    public void setUseUserId(String useUserId) {
        this.useUserId = useUserId;
    }

    public void setWillUseCarPlate(String willUseCarPlate) {
        this.willUseCarPlate = willUseCarPlate;
    }

    public void setWillUseCarSeatNum(int willUseCarSeatNum) {
        this.willUseCarSeatNum = willUseCarSeatNum;
    }

    public void setWillUseDateTimeType(int willUseDateTimeType) {
        this.willUseDateTimeType = willUseDateTimeType;
    }

    public void setWillUseDateTimeTypeFormat(String willUseDateTimeTypeFormat) {
        this.willUseDateTimeTypeFormat = willUseDateTimeTypeFormat;
    }

    public void setWillUseDateTimeType_List(List<WillUseDateTimeTypeListBean> willUseDateTimeType_List) {
        this.willUseDateTimeType_List = willUseDateTimeType_List;
    }

    public void setWillUseEndDateTime(String willUseEndDateTime) {
        this.willUseEndDateTime = willUseEndDateTime;
    }

    public void setWillUseEndDateTimeFormat(String willUseEndDateTimeFormat) {
        this.willUseEndDateTimeFormat = willUseEndDateTimeFormat;
    }

    public void setWillUseStartDateTime(String willUseStartDateTime) {
        this.willUseStartDateTime = willUseStartDateTime;
    }

    public void setWillUseStartDateTimeFormat(String willUseStartDateTimeFormat) {
        this.willUseStartDateTimeFormat = willUseStartDateTimeFormat;
    }

    /**
     * Text-and-value entry with disabled and selected flags. It declares only a two-argument
     * constructor, so Gson, finding no no-argument constructor, creates instances without running
     * any constructor and then fills the annotated fields.
     */
    public static class BillingTypeListBean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private int value;
        @SerializedName("Disabled")
        private boolean disabled;
        @SerializedName("IsSelected")
        private boolean isSelected;
        /**
         * ICon and ParentId are Object here, so their runtime class follows the JSON value.
         */
        @SerializedName("ICon")
        private Object iCon;
        @SerializedName("ParentId")
        private Object parentId;

        /**
         * Sets only text and value when code builds an entry itself. disabled and isSelected then
         * stay false, and iCon and parentId stay null.
         */
        public BillingTypeListBean(String text, int value) {
            this.text = text;
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public boolean isDisabled() {
            return disabled;
        }

        /**
         * Doubled "is" in the name because the field starts with "is".
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public Object getICon() {
            return iCon;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setICon(Object iCon) {
            this.iCon = iCon;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Style level entry with a seat range and sort value. Its audit fields are Object-typed,
     * unlike the String audit fields of CarStyleListBean.
     */
    public static class CarStyleLevelListBean {

        @SerializedName("CarFlow_CarStyleLevelId")
        private String carFlow_CarStyleLevelId;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("LevelName")
        private String levelName;
        /**
         * Minimum and maximum seats are ints, so both read 0 when the keys are absent. Nothing
         * here checks that the minimum is below the maximum.
         */
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        /**
         * Sort value as sent. The list is not reordered by it here.
         */
        @SerializedName("Sort")
        private int sort;
        /**
         * The eight audit fields in this class are Object, so each keeps the generic parsed form
         * of its JSON value.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;

        public String getCarFlow_CarStyleLevelId() {
            return carFlow_CarStyleLevelId;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public int getSort() {
            return sort;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_CarStyleLevelId(String carFlow_CarStyleLevelId) {
            this.carFlow_CarStyleLevelId = carFlow_CarStyleLevelId;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * Car style entry with seat range, image URL and flags. Its audit fields are Strings.
     */
    public static class CarStyleListBean {

        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        @SerializedName("Name")
        private String name;
        @SerializedName("Sort")
        private int sort;
        @SerializedName("ImageUrl")
        private String imageUrl;
        /**
         * Read through isIsBind, with the doubled prefix that comes from the field name.
         */
        @SerializedName("IsBind")
        private boolean isBind;
        /**
         * Read through isIsSelected. It is false when the key is absent.
         */
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_CarStyleId() {
            return carFlow_CarStyleId;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isIsBind() {
            return isBind;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
            this.carFlow_CarStyleId = carFlow_CarStyleId;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsBind(boolean isBind) {
            this.isBind = isBind;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * Per use-car type settings for a process: ids, default and map flags, a voucher flag, mark
     * radius and sort.
     */
    public static class CompanyUseCarTypeListBean {

        @SerializedName("CarFlow_Process_CompanyUseCarTypeId")
        private String carFlow_Process_CompanyUseCarTypeId;
        @SerializedName("UseCarTypeId")
        private String useCarTypeId;
        @SerializedName("UseCarTypeName")
        private String useCarTypeName;
        @SerializedName("ProcessId")
        private String processId;
        /**
         * The three lower-case flags use isIs-style getters. IsVoucher below uses isVoucher and
         * setVoucher instead.
         */
        @SerializedName("IsDefault")
        private boolean isDefault;
        @SerializedName("IsUseMapPoint")
        private boolean isUseMapPoint;
        @SerializedName("IsWillCarPlate")
        private boolean isWillCarPlate;
        /**
         * Capitalized field name, so its accessors are isVoucher and setVoucher, not isIsVoucher.
         */
        @SerializedName("IsVoucher")
        private boolean IsVoucher;
        /**
         * Integer radius. 0 when absent.
         */
        @SerializedName("MarkRadius")
        private int markRadius;
        @SerializedName("Sort")
        private int sort;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_Process_CompanyUseCarTypeId() {
            return carFlow_Process_CompanyUseCarTypeId;
        }

        public String getUseCarTypeId() {
            return useCarTypeId;
        }

        public String getUseCarTypeName() {
            return useCarTypeName;
        }

        public String getProcessId() {
            return processId;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public boolean isIsUseMapPoint() {
            return isUseMapPoint;
        }

        public boolean isIsWillCarPlate() {
            return isWillCarPlate;
        }

        public boolean isVoucher() {
            return IsVoucher;
        }

        public int getMarkRadius() {
            return markRadius;
        }

        public int getSort() {
            return sort;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_Process_CompanyUseCarTypeId(String carFlow_Process_CompanyUseCarTypeId) {
            this.carFlow_Process_CompanyUseCarTypeId = carFlow_Process_CompanyUseCarTypeId;
        }

        public void setUseCarTypeId(String useCarTypeId) {
            this.useCarTypeId = useCarTypeId;
        }

        public void setUseCarTypeName(String useCarTypeName) {
            this.useCarTypeName = useCarTypeName;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsUseMapPoint(boolean isUseMapPoint) {
            this.isUseMapPoint = isUseMapPoint;
        }

        public void setIsWillCarPlate(boolean isWillCarPlate) {
            this.isWillCarPlate = isWillCarPlate;
        }

        public void setVoucher(boolean voucher) {
            IsVoucher = voucher;
        }

        public void setMarkRadius(int markRadius) {
            this.markRadius = markRadius;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * One grab or assignment record for the order. The grab user and staff ids are Object here,
     * while the top-level class holds them as Strings.
     */
    public static class DispatchGrabListBean {

        @SerializedName("CarFlow_Dispatch_GrabId")
        private String carFlow_Dispatch_GrabId;
        /**
         * Object typed, so a numeric id would arrive as a Double and a text id as a String.
         */
        @SerializedName("GrabUserId")
        private Object grabUserId;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("GrabCarId")
        private String grabCarId;
        @SerializedName("GrabStaffId")
        private Object grabStaffId;
        /**
         * Integer state of the grab. 0 when absent.
         */
        @SerializedName("GrabState")
        private int grabState;
        @SerializedName("GrabTime")
        private String grabTime;
        /**
         * Integer code, also present on DispatchModelBean from its own key.
         */
        @SerializedName("AssignsType")
        private int assignsType;
        @SerializedName("GrabCarPlateNumber")
        private String grabCarPlateNumber;
        @SerializedName("GrabStaffName")
        private String grabStaffName;
        @SerializedName("GrabCarStyleId")
        private String grabCarStyleId;
        @SerializedName("GrabCarStyleName")
        private String grabCarStyleName;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("GrabUserRealName")
        private String grabUserRealName;
        @SerializedName("GrabCarDepartmentId")
        private String grabCarDepartmentId;
        @SerializedName("GrabCarCompanyId")
        private String grabCarCompanyId;
        @SerializedName("GrabUserDepartmentId")
        private String grabUserDepartmentId;
        @SerializedName("GrabUserCompanyId")
        private String grabUserCompanyId;
        /**
         * Read through isIsComplete. It is false when absent.
         */
        @SerializedName("IsComplete")
        private boolean isComplete;
        /**
         * Integer code as sent.
         */
        @SerializedName("DataOrigin")
        private int dataOrigin;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_Dispatch_GrabId() {
            return carFlow_Dispatch_GrabId;
        }

        public Object getGrabUserId() {
            return grabUserId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getGrabCarId() {
            return grabCarId;
        }

        public Object getGrabStaffId() {
            return grabStaffId;
        }

        public int getGrabState() {
            return grabState;
        }

        public String getGrabTime() {
            return grabTime;
        }

        public int getAssignsType() {
            return assignsType;
        }

        /**
         * Null becomes an empty string.
         */
        public String getGrabCarPlateNumber() {
            if (grabCarPlateNumber == null) {
                return "";
            }
            return grabCarPlateNumber;
        }

        /**
         * Null becomes an empty string.
         */
        public String getGrabStaffName() {
            if (grabStaffName == null) {
                return "";
            }
            return grabStaffName;
        }

        public String getGrabCarStyleId() {
            return grabCarStyleId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getGrabCarStyleName() {
            if (grabCarStyleName == null) {
                return "";
            }
            return grabCarStyleName;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        /**
         * Returned as stored, unlike the null-safe grab staff name above.
         */
        public String getGrabUserRealName() {
            return grabUserRealName;
        }

        public String getGrabCarDepartmentId() {
            return grabCarDepartmentId;
        }

        public String getGrabCarCompanyId() {
            return grabCarCompanyId;
        }

        public String getGrabUserDepartmentId() {
            return grabUserDepartmentId;
        }

        public String getGrabUserCompanyId() {
            return grabUserCompanyId;
        }

        public boolean isIsComplete() {
            return isComplete;
        }

        public int getDataOrigin() {
            return dataOrigin;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_Dispatch_GrabId(String carFlow_Dispatch_GrabId) {
            this.carFlow_Dispatch_GrabId = carFlow_Dispatch_GrabId;
        }

        public void setGrabUserId(Object grabUserId) {
            this.grabUserId = grabUserId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setGrabCarId(String grabCarId) {
            this.grabCarId = grabCarId;
        }

        public void setGrabStaffId(Object grabStaffId) {
            this.grabStaffId = grabStaffId;
        }

        public void setGrabState(int grabState) {
            this.grabState = grabState;
        }

        public void setGrabTime(String grabTime) {
            this.grabTime = grabTime;
        }

        public void setAssignsType(int assignsType) {
            this.assignsType = assignsType;
        }

        public void setGrabCarPlateNumber(String grabCarPlateNumber) {
            this.grabCarPlateNumber = grabCarPlateNumber;
        }

        public void setGrabStaffName(String grabStaffName) {
            this.grabStaffName = grabStaffName;
        }

        public void setGrabCarStyleId(String grabCarStyleId) {
            this.grabCarStyleId = grabCarStyleId;
        }

        public void setGrabCarStyleName(String grabCarStyleName) {
            this.grabCarStyleName = grabCarStyleName;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setGrabUserRealName(String grabUserRealName) {
            this.grabUserRealName = grabUserRealName;
        }

        public void setGrabCarDepartmentId(String grabCarDepartmentId) {
            this.grabCarDepartmentId = grabCarDepartmentId;
        }

        public void setGrabCarCompanyId(String grabCarCompanyId) {
            this.grabCarCompanyId = grabCarCompanyId;
        }

        public void setGrabUserDepartmentId(String grabUserDepartmentId) {
            this.grabUserDepartmentId = grabUserDepartmentId;
        }

        public void setGrabUserCompanyId(String grabUserCompanyId) {
            this.grabUserCompanyId = grabUserCompanyId;
        }

        public void setIsComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public void setDataOrigin(int dataOrigin) {
            this.dataOrigin = dataOrigin;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * Dispatch record for the order, with state, assignment type and grab window. The grab times
     * and audit fields are Object.
     */
    public static class DispatchModelBean {

        @SerializedName("CarFlow_DispatchId")
        private String carFlow_DispatchId;
        @SerializedName("DispatchState")
        private int dispatchState;
        @SerializedName("AssignsType")
        private int assignsType;
        /**
         * Grab start and end times are Object, so their runtime type follows the JSON value: a
         * String for text, null when missing.
         */
        @SerializedName("GrabStartTime")
        private Object grabStartTime;
        @SerializedName("GrabEndTime")
        private Object grabEndTime;
        @SerializedName("OrderId")
        private String orderId;
        /**
         * Readable text for dispatchState, returned without null handling.
         */
        @SerializedName("DispatchStateFormat")
        private String dispatchStateFormat;
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;

        public String getCarFlow_DispatchId() {
            return carFlow_DispatchId;
        }

        public int getDispatchState() {
            return dispatchState;
        }

        public int getAssignsType() {
            return assignsType;
        }

        public Object getGrabStartTime() {
            return grabStartTime;
        }

        public Object getGrabEndTime() {
            return grabEndTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getDispatchStateFormat() {
            return dispatchStateFormat;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_DispatchId(String carFlow_DispatchId) {
            this.carFlow_DispatchId = carFlow_DispatchId;
        }

        public void setDispatchState(int dispatchState) {
            this.dispatchState = dispatchState;
        }

        public void setAssignsType(int assignsType) {
            this.assignsType = assignsType;
        }

        public void setGrabStartTime(Object grabStartTime) {
            this.grabStartTime = grabStartTime;
        }

        public void setGrabEndTime(Object grabEndTime) {
            this.grabEndTime = grabEndTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setDispatchStateFormat(String dispatchStateFormat) {
            this.dispatchStateFormat = dispatchStateFormat;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * Option entry for the _10 driver type list, with String ICon and ParentId.
     */
    public static class DriverTypeList10Bean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private int value;
        @SerializedName("Disabled")
        private boolean disabled;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("ICon")
        private String iCon;
        @SerializedName("ParentId")
        private String parentId;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public String getICon() {
            return iCon;
        }

        public String getParentId() {
            return parentId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setICon(String iCon) {
            this.iCon = iCon;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Option entry for the _20 driver type list. It matches the _10 type except that ICon and
     * ParentId are Object.
     */
    public static class DriverTypeList20Bean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private int value;
        @SerializedName("Disabled")
        private boolean disabled;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("ICon")
        private Object iCon;
        @SerializedName("ParentId")
        private Object parentId;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public Object getICon() {
            return iCon;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setICon(Object iCon) {
            this.iCon = iCon;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * One car attached to the order, with its driver, company, device, start and end readings,
     * return details and audit fields.
     */
    public static class OrderCarListBean {

        @SerializedName("CarFlow_Order_CarId")
        private String carFlow_Order_CarId;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("CarId")
        private String carId;
        @SerializedName("CarPlateNumber")
        private String carPlateNumber;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("CarStyleName")
        private String carStyleName;
        /**
         * Driver user id. Its getter sits at the end of the getters, away from the field order.
         */
        @SerializedName("DriverUserId")
        private String driverUserId;
        @SerializedName("DriverStaffId")
        private String driverStaffId;
        @SerializedName("DriverStaffName")
        private String driverStaffName;
        @SerializedName("CompanyId")
        private String companyId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("DeviceId")
        private String deviceId;
        @SerializedName("DataOrigin")
        private int dataOrigin;
        /**
         * The start readings and the end reading and image are Object, so each holds whatever
         * generic form the JSON value takes.
         */
        @SerializedName("StartNum")
        private Object startNum;
        @SerializedName("StartNumImg")
        private Object startNumImg;
        @SerializedName("StartGPSNum")
        private Object startGPSNum;
        @SerializedName("EndNum")
        private Object endNum;
        @SerializedName("EndNumImg")
        private Object endNumImg;
        /**
         * Unlike the Object-typed start readings, this is a primitive double, so a missing or
         * JSON-null value reads as 0.0 rather than null.
         */
        @SerializedName("EndGPSNum")
        private double endGPSNum;
        /**
         * Readable state text, returned as stored.
         */
        @SerializedName("StateFormat")
        private String stateFormat;
        @SerializedName("ReturnCarFullAddress")
        private String returnCarFullAddress;
        @SerializedName("ReturnCarSimpleAddress")
        private String returnCarSimpleAddress;
        /**
         * Return coordinates are primitive doubles, so an absent key gives 0.0.
         */
        @SerializedName("ReturnCarLat")
        private double returnCarLat;
        @SerializedName("ReturnCarLng")
        private double returnCarLng;
        /**
         * Return time and reason text, returned unchanged.
         */
        @SerializedName("ReturnTime")
        private String returnTime;
        @SerializedName("ReturnCarReason")
        private String returnCarReason;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("TenantId")
        private String tenantId;
        @SerializedName("TenantUserName")
        private String tenantUserName;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCarFlow_Order_CarId() {
            return carFlow_Order_CarId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getCarId() {
            return carId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getCarPlateNumber() {
            if (carPlateNumber == null) {
                return "";
            }
            return carPlateNumber;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public String getDriverStaffId() {
            return driverStaffId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getDriverStaffName() {
            if (driverStaffName == null) {
                return "";
            }
            return driverStaffName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getDataOrigin() {
            return dataOrigin;
        }

        public Object getStartNum() {
            return startNum;
        }

        public Object getStartNumImg() {
            return startNumImg;
        }

        public Object getStartGPSNum() {
            return startGPSNum;
        }

        public Object getEndNum() {
            return endNum;
        }

        public Object getEndNumImg() {
            return endNumImg;
        }

        public double getEndGPSNum() {
            return endGPSNum;
        }

        public String getStateFormat() {
            return stateFormat;
        }

        public String getReturnCarFullAddress() {
            return returnCarFullAddress;
        }

        public String getReturnCarSimpleAddress() {
            return returnCarSimpleAddress;
        }

        public double getReturnCarLat() {
            return returnCarLat;
        }

        public double getReturnCarLng() {
            return returnCarLng;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public String getReturnCarReason() {
            return returnCarReason;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTenantUserName() {
            return tenantUserName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getDriverUserId() {
            return driverUserId;
        }

        public void setCarFlow_Order_CarId(String carFlow_Order_CarId) {
            this.carFlow_Order_CarId = carFlow_Order_CarId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarPlateNumber(String carPlateNumber) {
            this.carPlateNumber = carPlateNumber;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        public void setDriverUserId(String driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setDriverStaffId(String driverStaffId) {
            this.driverStaffId = driverStaffId;
        }

        public void setDriverStaffName(String driverStaffName) {
            this.driverStaffName = driverStaffName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDataOrigin(int dataOrigin) {
            this.dataOrigin = dataOrigin;
        }

        public void setStartNum(Object startNum) {
            this.startNum = startNum;
        }

        public void setStartNumImg(Object startNumImg) {
            this.startNumImg = startNumImg;
        }

        public void setStartGPSNum(Object startGPSNum) {
            this.startGPSNum = startGPSNum;
        }

        public void setEndNum(Object endNum) {
            this.endNum = endNum;
        }

        public void setEndNumImg(Object endNumImg) {
            this.endNumImg = endNumImg;
        }

        public void setEndGPSNum(double endGPSNum) {
            this.endGPSNum = endGPSNum;
        }

        public void setStateFormat(String stateFormat) {
            this.stateFormat = stateFormat;
        }

        public void setReturnCarFullAddress(String returnCarFullAddress) {
            this.returnCarFullAddress = returnCarFullAddress;
        }

        public void setReturnCarSimpleAddress(String returnCarSimpleAddress) {
            this.returnCarSimpleAddress = returnCarSimpleAddress;
        }

        public void setReturnCarLat(double returnCarLat) {
            this.returnCarLat = returnCarLat;
        }

        public void setReturnCarLng(double returnCarLng) {
            this.returnCarLng = returnCarLng;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public void setReturnCarReason(String returnCarReason) {
            this.returnCarReason = returnCarReason;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setTenantUserName(String tenantUserName) {
            this.tenantUserName = tenantUserName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * One mark point on the order: planned location and contact, actual mark location and time,
     * flags and remark text.
     */
    public static class OrderMarkListBean {

        @SerializedName("CarFlow_Order_MarkId")
        private String carFlow_Order_MarkId;
        /**
         * Mark type and level are int codes. The readable type text is markTypeFormat.
         */
        @SerializedName("MarkType")
        private int markType;
        @SerializedName("MarkLevel")
        private int markLevel;
        /**
         * Planned title and addresses. Their getters map null to an empty string.
         */
        @SerializedName("NeedMarkTitle")
        private String needMarkTitle;
        @SerializedName("NeedMarkFullAddress")
        private String needMarkFullAddress;
        @SerializedName("NeedMarkSimpleAddress")
        private String needMarkSimpleAddress;
        /**
         * Planned coordinates as primitive doubles, so 0.0 when absent.
         */
        @SerializedName("NeedMarkLng")
        private double needMarkLng;
        @SerializedName("NeedMarkLat")
        private double needMarkLat;
        /**
         * Contact name and phone getters map null to an empty string.
         */
        @SerializedName("LinkName")
        private String linkName;
        @SerializedName("LinkPhone")
        private String linkPhone;
        /**
         * Actual mark time, addresses, coordinates and marker ids. Their getters return values
         * unchanged.
         */
        @SerializedName("RealMarkTime")
        private String realMarkTime;
        @SerializedName("RealMarkTimeFormat")
        private String realMarkTimeFormat;
        @SerializedName("RealMarkFullAddress")
        private String realMarkFullAddress;
        @SerializedName("RealMarkSimpleAddress")
        private String realMarkSimpleAddress;
        @SerializedName("RealMarkLng")
        private double realMarkLng;
        @SerializedName("RealMarkLat")
        private double realMarkLat;
        @SerializedName("RealMarkUserId")
        private String realMarkUserId;
        @SerializedName("RealMarkStaffId")
        private String realMarkStaffId;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("MarkTypeFormat")
        private String markTypeFormat;
        /**
         * One field behind two getters, isIsMark and isMark, and two setters, setIsMark and
         * setMark, which all read or write the same value.
         */
        @SerializedName("IsMark")
        private boolean isMark;
        /**
         * Object typed, so a JSON array arrives as a generic list of maps rather than typed image
         * beans.
         */
        @SerializedName("CarFlow_Order_Mark_Image_List")
        private Object carFlow_Order_Mark_Image_List;
        /**
         * No SerializedName, so Gson only fills it from a key spelled like the field name under
         * default naming. Otherwise it stays 0.0 until setLineDistance.
         */
        private double lineDistance;
        /**
         * No SerializedName either. It stays false unless a key spelled like the field is present
         * or setMarkCircleRadius is called.
         */
        private boolean isMarkCircleRadius;
        /**
         * Simple address, remark title and content and order id, returned unchanged.
         */
        @SerializedName("SimpleAddress")
        private String simpleAddress;
        @SerializedName("RemarkTitle")
        private String remarkTitle;
        @SerializedName("RemarkContent")
        private String remarkContent;
        @SerializedName("OrderId")
        private String orderId;


        public String getCarFlow_Order_MarkId() {
            return carFlow_Order_MarkId;
        }

        public int getMarkType() {
            return markType;
        }

        public int getMarkLevel() {
            return markLevel;
        }

        /**
         * Null becomes an empty string.
         */
        public String getNeedMarkTitle() {
            if (needMarkTitle == null) {
                return "";
            }
            return needMarkTitle;
        }

        /**
         * Null becomes an empty string.
         */
        public String getNeedMarkFullAddress() {
            if (needMarkFullAddress == null) {
                return "";
            }
            return needMarkFullAddress;
        }

        /**
         * Null becomes an empty string.
         */
        public String getNeedMarkSimpleAddress() {
            if (needMarkSimpleAddress == null) {
                return "";
            }
            return needMarkSimpleAddress;
        }

        public double getNeedMarkLng() {
            return needMarkLng;
        }

        public double getNeedMarkLat() {
            return needMarkLat;
        }

        /**
         * Null becomes an empty string.
         */
        public String getLinkName() {
            if (linkName == null) {
                return "";
            }
            return linkName;
        }

        /**
         * Null becomes an empty string.
         */
        public String getLinkPhone() {
            if (linkPhone == null) {
                return "";
            }
            return linkPhone;
        }

        /**
         * Returned as stored, so null when the mark has no actual time in the payload.
         */
        public String getRealMarkTime() {
            return realMarkTime;
        }

        public String getRealMarkTimeFormat() {
            return realMarkTimeFormat;
        }

        public String getRealMarkFullAddress() {
            return realMarkFullAddress;
        }

        public String getRealMarkSimpleAddress() {
            return realMarkSimpleAddress;
        }

        public double getRealMarkLng() {
            return realMarkLng;
        }

        public double getRealMarkLat() {
            return realMarkLat;
        }

        public String getRealMarkUserId() {
            return realMarkUserId;
        }

        public String getRealMarkStaffId() {
            return realMarkStaffId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getMarkTypeFormat() {
            return markTypeFormat;
        }

        /**
         * Same value as isMark below, which reads the same field.
         */
        public boolean isIsMark() {
            return isMark;
        }

        public Object getCarFlow_Order_Mark_Image_List() {
            return carFlow_Order_Mark_Image_List;
        }

        public double getLineDistance() {
            return lineDistance;
        }

        public boolean isMarkCircleRadius() {
            return isMarkCircleRadius;
        }

        public String getSimpleAddress() {
            return simpleAddress;
        }

        public String getRemarkTitle() {
            return remarkTitle;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Same value as isIsMark above.
         */
        public boolean isMark() {
            return isMark;
        }

        public void setCarFlow_Order_MarkId(String carFlow_Order_MarkId) {
            this.carFlow_Order_MarkId = carFlow_Order_MarkId;
        }

        public void setMarkType(int markType) {
            this.markType = markType;
        }

        public void setMarkLevel(int markLevel) {
            this.markLevel = markLevel;
        }

        public void setNeedMarkTitle(String needMarkTitle) {
            this.needMarkTitle = needMarkTitle;
        }

        public void setNeedMarkFullAddress(String needMarkFullAddress) {
            this.needMarkFullAddress = needMarkFullAddress;
        }

        public void setNeedMarkSimpleAddress(String needMarkSimpleAddress) {
            this.needMarkSimpleAddress = needMarkSimpleAddress;
        }

        public void setNeedMarkLng(double needMarkLng) {
            this.needMarkLng = needMarkLng;
        }

        public void setNeedMarkLat(double needMarkLat) {
            this.needMarkLat = needMarkLat;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setRealMarkTime(String realMarkTime) {
            this.realMarkTime = realMarkTime;
        }

        public void setRealMarkTimeFormat(String realMarkTimeFormat) {
            this.realMarkTimeFormat = realMarkTimeFormat;
        }

        public void setRealMarkFullAddress(String realMarkFullAddress) {
            this.realMarkFullAddress = realMarkFullAddress;
        }

        public void setRealMarkSimpleAddress(String realMarkSimpleAddress) {
            this.realMarkSimpleAddress = realMarkSimpleAddress;
        }

        public void setRealMarkLng(double realMarkLng) {
            this.realMarkLng = realMarkLng;
        }

        public void setRealMarkLat(double realMarkLat) {
            this.realMarkLat = realMarkLat;
        }

        public void setRealMarkUserId(String realMarkUserId) {
            this.realMarkUserId = realMarkUserId;
        }

        public void setRealMarkStaffId(String realMarkStaffId) {
            this.realMarkStaffId = realMarkStaffId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setMarkTypeFormat(String markTypeFormat) {
            this.markTypeFormat = markTypeFormat;
        }

        /**
         * Writes the same field as setMark.
         */
        public void setIsMark(boolean isMark) {
            this.isMark = isMark;
        }

        /**
         * The accessor drops the field's "is" prefix, giving setMarkCircleRadius and
         * isMarkCircleRadius.
         */
        public void setMarkCircleRadius(boolean markCircleRadius) {
            isMarkCircleRadius = markCircleRadius;
        }

        public void setCarFlow_Order_Mark_Image_List(Object carFlow_Order_Mark_Image_List) {
            this.carFlow_Order_Mark_Image_List = carFlow_Order_Mark_Image_List;
        }

        public void setLineDistance(double lineDistance) {
            this.lineDistance = lineDistance;
        }

        /**
         * Writes the same field as setIsMark.
         */
        public void setMark(boolean mark) {
            isMark = mark;
        }

        public void setSimpleAddress(String simpleAddress) {
            this.simpleAddress = simpleAddress;
        }

        public void setRemarkTitle(String remarkTitle) {
            this.remarkTitle = remarkTitle;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }


    /**
     * 乘车人
     */
    public static class OrderPassengerListBean {

        /**
         * The passenger fields are public, so direct reads bypass the null-to-empty mapping done
         * by getPassengerName and getPassengerPhone.
         */
        @SerializedName("CarFlow_Order_PassengerId")
        public String carFlow_Order_PassengerId;
        @SerializedName("OrderId")
        public String orderId;
        @SerializedName("PassengerName")
        public String passengerName;
        @SerializedName("PassengerPhone")
        public String passengerPhone;
        @SerializedName("CreateBy")
        public String createBy;
        @SerializedName("CreateByUserName")
        public String createByUserName;
        @SerializedName("CreateTime")
        public String createTime;
        @SerializedName("CreateTimeFormat")
        public String createTimeFormat;
        @SerializedName("UpdateBy")
        public String updateBy;
        @SerializedName("UpdateByUserName")
        public String updateByUserName;
        @SerializedName("UpdateTime")
        public String updateTime;
        @SerializedName("UpdateTimeFormat")
        public String updateTimeFormat;
        /**
         * Position name of the passenger, returned unchanged.
         */
        @SerializedName("PositionName")
        public String positionName;

        public String getCarFlow_Order_PassengerId() {
            return carFlow_Order_PassengerId;
        }

        public void setCarFlow_Order_PassengerId(String carFlow_Order_PassengerId) {
            this.carFlow_Order_PassengerId = carFlow_Order_PassengerId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Null becomes an empty string. A direct read of the public field still sees null.
         */
        public String getPassengerName() {
            if (passengerName == null) {
                return "";
            }
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        /**
         * Null becomes an empty string.
         */
        public String getPassengerPhone() {
            if (passengerPhone == null) {
                return "";
            }
            return passengerPhone;
        }

        public void setPassengerPhone(String passengerPhone) {
            this.passengerPhone = passengerPhone;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * One use-car range entry of a process, with a type code and its text, a range state and a
     * voucher state.
     */
    public static class ProcessUseCarRange {

        @SerializedName("CarFlow_Process_UseCarRange_Id")
        private String carFlow_Process_UseCarRange_Id;
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("RangeType")
        private int rangeType;
        /**
         * Capitalized field name, so the setter assigns through "this." with a lower-case
         * parameter.
         */
        @SerializedName("RangeTypeFormat")
        private String RangeTypeFormat;
        @SerializedName("RangeState")
        private int rangeState;
        @SerializedName("VoucherState")
        private int voucherState;

        public String getCarFlow_Process_UseCarRange_Id() {
            return carFlow_Process_UseCarRange_Id;
        }

        public String getProcessId() {
            return processId;
        }

        public int getRangeType() {
            return rangeType;
        }

        public String getRangeTypeFormat() {
            return RangeTypeFormat;
        }

        public int getRangeState() {
            return rangeState;
        }

        public int getVoucherState() {
            return voucherState;
        }

        public void setCarFlow_Process_UseCarRange_Id(String carFlow_Process_UseCarRange_Id) {
            this.carFlow_Process_UseCarRange_Id = carFlow_Process_UseCarRange_Id;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setRangeType(int rangeType) {
            this.rangeType = rangeType;
        }

        public void setRangeTypeFormat(String rangeTypeFormat) {
            this.RangeTypeFormat = rangeTypeFormat;
        }

        public void setRangeState(int rangeState) {
            this.rangeState = rangeState;
        }

        public void setVoucherState(int voucherState) {
            this.voucherState = voucherState;
        }
    }

    /**
     * Option entry whose Value is a String, unlike the int Value of the other option beans here.
     */
    public static class UseModeListBean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;
        @SerializedName("Disabled")
        private boolean disabled;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("ICon")
        private Object iCon;
        @SerializedName("ParentId")
        private Object parentId;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public Object getICon() {
            return iCon;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setICon(Object iCon) {
            this.iCon = iCon;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Option entry with int Value and String ICon and ParentId. Its accessors are named getiCon,
     * isSelected and setSelected.
     */
    public static class WillUseDateTimeTypeListBean {

        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private int value;
        @SerializedName("Disabled")
        private boolean disabled;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("ICon")
        private String iCon;
        @SerializedName("ParentId")
        private String parentId;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public String getiCon() {
            return iCon;
        }

        public String getParentId() {
            return parentId;
        }

        public boolean isDisabled() {
            return disabled;
        }

        /**
         * The field starts with "is", so the getter simply reuses the field name.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setiCon(String iCon) {
            this.iCon = iCon;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * 审批流内容
     */
    public static class CarFlowOrderApplyInfoBean {

        /**
         * Copies many top-level fields under the same keys, but Gson fills them separately, so the
         * two sets can differ.
         */
        @SerializedName("ApplyStaffId")
        private String applyStaffId;
        @SerializedName("ApplyUserId")
        private String applyUserId;
        @SerializedName("ApplyStaffName")
        private String applyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String applyStaffPhone;
        /**
         * CompanyId, CompanyName and the four UseStaff fields start with capitals. Their getters
         * each map null to an empty string.
         */
        @SerializedName("CompanyId")
        private String CompanyId;
        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("UseStaffCompanyId")
        private String UseStaffCompanyId;
        @SerializedName("UseStaffCompanyName")
        private String UseStaffCompanyName;
        @SerializedName("UseStaffDepartmentId")
        private String UseStaffDepartmentId;
        @SerializedName("UseStaffDepartmentName")
        private String UseStaffDepartmentName;
        /**
         * Billing type code and text. getBillingTypeFormat here maps null to an empty string.
         */
        @SerializedName("BillingType")
        private int billingType;
        @SerializedName("BillingTypeFormat")
        private String billingTypeFormat;
        @SerializedName("WillUseStartDateTime")
        private String willUseStartDateTime;
        @SerializedName("DriverType")
        private int driverType;
        @SerializedName("DriverUserId")
        private String driverUserId;
        @SerializedName("DriverStaffId")
        private String driverStaffId;
        /**
         * Driver name comes from DriverUserName here, not the DriverStaffName key used at the top
         * level.
         */
        @SerializedName("DriverUserName")
        private String driverUserName;
        @SerializedName("DriverStaffPhone")
        private String driverStaffPhone;
        @SerializedName("UseUserId")
        private String useUserId;
        @SerializedName("UseStaffId")
        private String useStaffId;
        /**
         * Use user name from its own key. Its getter maps null to an empty string.
         */
        @SerializedName("UseUserName")
        private String useUserName;
        @SerializedName("UseStaffPhone")
        private String useStaffPhone;
        /**
         * Leader user and staff ids are Object here, while the top level holds them as Strings.
         */
        @SerializedName("LeaderUserId")
        private Object leaderUserId;
        @SerializedName("LeaderStaffId")
        private Object leaderStaffId;
        @SerializedName("LeaderStaffPhone")
        private String leaderStaffPhone;
        /**
         * Leader name, phone and user name come from three separate keys, each returned unchanged.
         */
        @SerializedName("LeaderName")
        private String leaderName;
        @SerializedName("LeaderPhone")
        private String leaderPhone;
        @SerializedName("LeaderUserName")
        private String leaderUserName;
        @SerializedName("WillUseDateTimeType")
        private int willUseDateTimeType;
        /**
         * Object typed, unlike the String field of the same key at the top level.
         */
        @SerializedName("WillUseDateTimeTypeFormat")
        private Object willUseDateTimeTypeFormat;
        /**
         * Object here while willUseStartDateTime is a String, so the end value keeps the generic
         * parsed form.
         */
        @SerializedName("WillUseEndDateTime")
        private Object willUseEndDateTime;
        @SerializedName("WillUseEndDateTimeFormat")
        private String willUseEndDateTimeFormat;
        /**
         * Returned by getID, named after the field as it stands.
         */
        @SerializedName("ID")
        private String iD;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("CarStyleLevelId")
        private String carStyleLevelId;
        @SerializedName("CarPlateTypeId")
        private String carPlateTypeId;
        @SerializedName("WillUseCarSeatNum")
        private int willUseCarSeatNum;
        @SerializedName("WillUseCarPlate")
        private String willUseCarPlate;
        @SerializedName("PassengerNum")
        private int passengerNum;
        @SerializedName("Remark")
        private String remark;
        /**
         * Range code. Its text is useCarRangeFormat, whose getter hides the value "0".
         */
        @SerializedName("UseCarRange")
        private int useCarRange;
        @SerializedName("ReasonTitle")
        private String reasonTitle;
        @SerializedName("ReasonContent")
        private String reasonContent;
        @SerializedName("UseCarTypeId")
        private String useCarTypeId;
        @SerializedName("UseMode")
        private int useMode;
        @SerializedName("LinkName")
        private String linkName;
        @SerializedName("LinkPhone")
        private String linkPhone;

        /**
         * The format fields below hold the readable text for the codes above. Their getters mostly
         * map null to an empty string.
         */
        @SerializedName("UseCarRangeFormat")
        private String useCarRangeFormat;
        @SerializedName("UseModeFormat")
        private String useModeFormat;
        @SerializedName("UseCarTypeFormat")
        private String useCarTypeFormat;
        @SerializedName("DriverTypeFormat")
        private String driverTypeFormat;
        @SerializedName("CarStyleLevelFormat")
        private String carStyleLevelFormat;
        @SerializedName("CarStyleFormat")
        private String carStyleFormat;
        @SerializedName("CarPlateTypeFormat")
        private String carPlateTypeFormat;
        @SerializedName("WillUseStartDateTimeFormat")
        private String willUseStartDateTimeFormat;

        public String getApplyStaffId() {
            return applyStaffId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getApplyStaffName() {
            if (applyStaffName == null) {
                return "";
            }
            return applyStaffName;
        }

        /**
         * Null becomes an empty string. The top-level applicant phone getter has no such guard.
         */
        public String getApplyStaffPhone() {
            if (applyStaffPhone == null) {
                return "";
            }
            return applyStaffPhone;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        public int getBillingType() {
            return billingType;
        }

        /**
         * Null becomes an empty string.
         */
        public String getBillingTypeFormat() {

            if (billingTypeFormat == null) {
                return "";
            }

            return billingTypeFormat;
        }

        /**
         * Null becomes an empty string.
         */
        public String getCarPlateTypeFormat() {

            if (carPlateTypeFormat == null) {
                return "";
            }
            return carPlateTypeFormat;
        }

        public String getCarPlateTypeId() {
            return carPlateTypeId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getCarStyleFormat() {

            if (carStyleFormat == null) {
                return "";
            }
            return carStyleFormat;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getCarStyleLevelFormat() {

            if (carStyleLevelFormat == null) {
                return "";
            }
            return carStyleLevelFormat;
        }

        public String getCarStyleLevelId() {
            return carStyleLevelId;
        }

        /**
         * Returns "" when CompanyId is null.
         */
        public String getCompanyId() {

            if (CompanyId == null) {
                return "";
            }

            return CompanyId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getCompanyName() {

            if (CompanyName == null) {
                return "";
            }
            return CompanyName;
        }

        public String getDriverStaffId() {
            return driverStaffId;
        }

        public String getDriverStaffPhone() {
            return driverStaffPhone;
        }

        public int getDriverType() {
            return driverType;
        }

        /**
         * Null becomes an empty string.
         */
        public String getDriverTypeFormat() {

            if (driverTypeFormat == null) {
                return "";
            }

            return driverTypeFormat;
        }

        public String getDriverUserId() {
            return driverUserId;
        }

        public String getDriverUserName() {
            return driverUserName;
        }

        public String getID() {
            return iD;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getLeaderPhone() {
            return leaderPhone;
        }

        public Object getLeaderStaffId() {
            return leaderStaffId;
        }

        public String getLeaderStaffPhone() {
            return leaderStaffPhone;
        }

        public Object getLeaderUserId() {
            return leaderUserId;
        }

        public String getLeaderUserName() {
            return leaderUserName;
        }

        /**
         * Returned unchanged, so null when the key is absent.
         */
        public String getLinkName() {

            return linkName;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPassengerNum() {
            return passengerNum;
        }

        /**
         * Null becomes an empty string.
         */
        public String getReasonContent() {
            if (reasonContent == null) {
                return "";
            }
            return reasonContent;
        }

        /**
         * Null becomes an empty string.
         */
        public String getReasonTitle() {
            if (reasonTitle == null) {
                return "";
            }
            return reasonTitle;
        }

        /**
         * Returned unchanged, so null is possible.
         */
        public String getRemark() {

            return remark;
        }

        public int getUseCarRange() {
            return useCarRange;
        }

        /**
         * Returns "" for null or exactly "0", as the top-level range getter does.
         */
        public String getUseCarRangeFormat() {
            String useCarRanges = "";
            if (useCarRangeFormat != null && !useCarRangeFormat.equals("0")) {
                useCarRanges = useCarRangeFormat;
            }
            return useCarRanges;
        }

        /**
         * Null becomes an empty string.
         */
        public String getUseCarTypeFormat() {
            if (useCarTypeFormat == null) {
                return "";
            }
            return useCarTypeFormat;
        }

        public String getUseCarTypeId() {
            return useCarTypeId;
        }

        public int getUseMode() {
            return useMode;
        }

        /**
         * Returned unchanged, so null when absent.
         */
        public String getUseModeFormat() {

            return useModeFormat;
        }

        /**
         * Null becomes an empty string, as do the next three UseStaff getters.
         */
        public String getUseStaffCompanyId() {
            if (UseStaffCompanyId == null) {
                return "";
            }
            return UseStaffCompanyId;
        }

        public String getUseStaffCompanyName() {
            if (UseStaffCompanyName == null) {
                return "";
            }
            return UseStaffCompanyName;
        }

        public String getUseStaffDepartmentId() {
            if (UseStaffDepartmentId == null) {
                return "";
            }
            return UseStaffDepartmentId;
        }

        public String getUseStaffDepartmentName() {
            if (UseStaffDepartmentName == null) {
                return "";
            }
            return UseStaffDepartmentName;
        }

        /**
         * Returned unchanged here, while the top-level useStaffId getter maps null to "".
         */
        public String getUseStaffId() {

            return useStaffId;
        }

        /**
         * Returned unchanged, without the placeholder text the top-level getUseStaffPhone uses for
         * null.
         */
        public String getUseStaffPhone() {

            return useStaffPhone;
        }

        public String getUseUserId() {

            return useUserId;
        }

        /**
         * Null becomes an empty string.
         */
        public String getUseUserName() {
            if (useUserName == null) {
                return "";
            }
            return useUserName;
        }

        /**
         * Null becomes an empty string.
         */
        public String getWillUseCarPlate() {
            if (willUseCarPlate == null) {
                return "";
            }
            return willUseCarPlate;
        }

        public int getWillUseCarSeatNum() {
            return willUseCarSeatNum;
        }

        public int getWillUseDateTimeType() {
            return willUseDateTimeType;
        }

        /**
         * Object result, so callers must check the runtime type before treating it as text.
         */
        public Object getWillUseDateTimeTypeFormat() {
            return willUseDateTimeTypeFormat;
        }

        /**
         * Object result, so callers must check the runtime type before treating it as text.
         */
        public Object getWillUseEndDateTime() {
            return willUseEndDateTime;
        }

        /**
         * Null becomes an empty string.
         */
        public String getWillUseEndDateTimeFormat() {
            if (willUseEndDateTimeFormat == null) {
                return "";
            }
            return willUseEndDateTimeFormat;
        }

        public String getWillUseStartDateTime() {
            return willUseStartDateTime;
        }

        /**
         * Null becomes an empty string.
         */
        public String getWillUseStartDateTimeFormat() {
            if (willUseStartDateTimeFormat == null) {
                return "";
            }
            return willUseStartDateTimeFormat;
        }

        public void setApplyStaffId(String applyStaffId) {
            this.applyStaffId = applyStaffId;
        }

        public void setApplyStaffName(String applyStaffName) {
            this.applyStaffName = applyStaffName;
        }

        public void setApplyStaffPhone(String applyStaffPhone) {
            this.applyStaffPhone = applyStaffPhone;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public void setBillingTypeFormat(String billingTypeFormat) {
            this.billingTypeFormat = billingTypeFormat;
        }

        public void setCarPlateTypeFormat(String carPlateTypeFormat) {
            this.carPlateTypeFormat = carPlateTypeFormat;
        }

        public void setCarPlateTypeId(String carPlateTypeId) {
            this.carPlateTypeId = carPlateTypeId;
        }

        public void setCarStyleFormat(String carStyleFormat) {
            this.carStyleFormat = carStyleFormat;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setCarStyleLevelFormat(String carStyleLevelFormat) {
            this.carStyleLevelFormat = carStyleLevelFormat;
        }

        public void setCarStyleLevelId(String carStyleLevelId) {
            this.carStyleLevelId = carStyleLevelId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setDriverStaffId(String driverStaffId) {
            this.driverStaffId = driverStaffId;
        }

        public void setDriverStaffPhone(String driverStaffPhone) {
            this.driverStaffPhone = driverStaffPhone;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public void setDriverTypeFormat(String driverTypeFormat) {
            this.driverTypeFormat = driverTypeFormat;
        }

        public void setDriverUserId(String driverUserId) {
            this.driverUserId = driverUserId;
        }

        public void setDriverUserName(String driverUserName) {
            this.driverUserName = driverUserName;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setLeaderName(String leaderName) {
            this.leaderName = leaderName;
        }

        public void setLeaderPhone(String leaderPhone) {
            this.leaderPhone = leaderPhone;
        }

        public void setLeaderStaffId(Object leaderStaffId) {
            this.leaderStaffId = leaderStaffId;
        }

        public void setLeaderStaffPhone(String leaderStaffPhone) {
            this.leaderStaffPhone = leaderStaffPhone;
        }

        public void setLeaderUserId(Object leaderUserId) {
            this.leaderUserId = leaderUserId;
        }

        public void setLeaderUserName(String leaderUserName) {
            this.leaderUserName = leaderUserName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPassengerNum(int passengerNum) {
            this.passengerNum = passengerNum;
        }

        public void setReasonContent(String reasonContent) {
            this.reasonContent = reasonContent;
        }

        public void setReasonTitle(String reasonTitle) {
            this.reasonTitle = reasonTitle;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUseCarRange(int useCarRange) {
            this.useCarRange = useCarRange;
        }

        public void setUseCarRangeFormat(String useCarRangeFormat) {
            this.useCarRangeFormat = useCarRangeFormat;
        }

        public void setUseCarTypeFormat(String useCarTypeFormat) {
            this.useCarTypeFormat = useCarTypeFormat;
        }

        public void setUseCarTypeId(String useCarTypeId) {
            this.useCarTypeId = useCarTypeId;
        }

        public void setUseMode(int useMode) {
            this.useMode = useMode;
        }

        public void setUseModeFormat(String useModeFormat) {
            this.useModeFormat = useModeFormat;
        }

        public void setUseStaffCompanyId(String useStaffCompanyId) {
            UseStaffCompanyId = useStaffCompanyId;
        }

        public void setUseStaffCompanyName(String useStaffCompanyName) {
            UseStaffCompanyName = useStaffCompanyName;
        }

        public void setUseStaffDepartmentId(String useStaffDepartmentId) {
            UseStaffDepartmentId = useStaffDepartmentId;
        }

        public void setUseStaffDepartmentName(String useStaffDepartmentName) {
            UseStaffDepartmentName = useStaffDepartmentName;
        }

        public void setUseStaffId(String useStaffId) {
            this.useStaffId = useStaffId;
        }

        public void setUseStaffPhone(String useStaffPhone) {
            this.useStaffPhone = useStaffPhone;
        }

        public void setUseUserId(String useUserId) {
            this.useUserId = useUserId;
        }

        public void setUseUserName(String useUserName) {
            this.useUserName = useUserName;
        }

        public void setWillUseCarPlate(String willUseCarPlate) {
            this.willUseCarPlate = willUseCarPlate;
        }

        public void setWillUseCarSeatNum(int willUseCarSeatNum) {
            this.willUseCarSeatNum = willUseCarSeatNum;
        }

        public void setWillUseDateTimeType(int willUseDateTimeType) {
            this.willUseDateTimeType = willUseDateTimeType;
        }

        public void setWillUseDateTimeTypeFormat(Object willUseDateTimeTypeFormat) {
            this.willUseDateTimeTypeFormat = willUseDateTimeTypeFormat;
        }

        public void setWillUseEndDateTime(Object willUseEndDateTime) {
            this.willUseEndDateTime = willUseEndDateTime;
        }

        public void setWillUseEndDateTimeFormat(String willUseEndDateTimeFormat) {
            this.willUseEndDateTimeFormat = willUseEndDateTimeFormat;
        }

        public void setWillUseStartDateTime(String willUseStartDateTime) {
            this.willUseStartDateTime = willUseStartDateTime;
        }

        public void setWillUseStartDateTimeFormat(String willUseStartDateTimeFormat) {
            this.willUseStartDateTimeFormat = willUseStartDateTimeFormat;
        }
    }

    /**
     * 附件图片集合
     */
    public static class ApprovalImageList {

        /**
         * One approval attachment image: ids, sort position and URL, with an Object-typed
         * thumbnail.
         */
        @SerializedName("CarFlow_Order_Approval_Image_Id")
        private String carFlow_Order_Approval_Image_Id;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("MarkImageSort")
        private int markImageSort;
        @SerializedName("MarkImageUrl")
        private String markImageUrl;
        /**
         * Object typed, so a text URL arrives as a String and a missing one as null.
         */
        @SerializedName("MarkImageThumbnailUrl")
        private Object markImageThumbnailUrl;

        public String getCarFlow_Order_Approval_Image_Id() {
            return carFlow_Order_Approval_Image_Id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getMarkImageSort() {
            return markImageSort;
        }

        public String getMarkImageUrl() {
            return markImageUrl;
        }

        public Object getMarkImageThumbnailUrl() {
            return markImageThumbnailUrl;
        }

        public void setCarFlow_Order_Approval_Image_Id(String carFlow_Order_Approval_Image_Id) {
            this.carFlow_Order_Approval_Image_Id = carFlow_Order_Approval_Image_Id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setMarkImageSort(int markImageSort) {
            this.markImageSort = markImageSort;
        }

        public void setMarkImageUrl(String markImageUrl) {
            this.markImageUrl = markImageUrl;
        }

        public void setMarkImageThumbnailUrl(Object markImageThumbnailUrl) {
            this.markImageThumbnailUrl = markImageThumbnailUrl;
        }
    }

    /**
     * One mileage image with its coordinates, integer type, URL and Object-typed audit fields.
     */
    public static class OrderMileageImageList {


        /**
         * Lat and Lng are capitalized primitive doubles, so an absent key leaves 0.0 for each.
         */
        @SerializedName("Lat")
        private double Lat;
        @SerializedName("Lng")
        private double Lng;

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        /**
         * Integer type code of the image. 0 when absent.
         */
        @SerializedName("MileageImageType")
        private int mileageImageType;
        @SerializedName("CarFlow_Order_Mileage_ImageId")
        private String carFlow_Order_Mileage_ImageId;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("MarkImageSort")
        private int markImageSort;
        @SerializedName("MarkImageUrl")
        private String markImageUrl;
        /**
         * Object typed like the approval image thumbnail.
         */
        @SerializedName("MarkImageThumbnailUrl")
        private Object markImageThumbnailUrl;
        /**
         * The audit fields here are all Object, so each keeps the generic form of its JSON value.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;

        public int getMileageImageType() {
            return mileageImageType;
        }

        public String getCarFlow_Order_Mileage_ImageId() {
            return carFlow_Order_Mileage_ImageId;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getMarkImageSort() {
            return markImageSort;
        }

        public String getMarkImageUrl() {
            return markImageUrl;
        }

        public Object getMarkImageThumbnailUrl() {
            return markImageThumbnailUrl;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setMileageImageType(int mileageImageType) {
            this.mileageImageType = mileageImageType;
        }

        public void setCarFlow_Order_Mileage_ImageId(String carFlow_Order_Mileage_ImageId) {
            this.carFlow_Order_Mileage_ImageId = carFlow_Order_Mileage_ImageId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setMarkImageSort(int markImageSort) {
            this.markImageSort = markImageSort;
        }

        public void setMarkImageUrl(String markImageUrl) {
            this.markImageUrl = markImageUrl;
        }

        public void setMarkImageThumbnailUrl(Object markImageThumbnailUrl) {
            this.markImageThumbnailUrl = markImageThumbnailUrl;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * 费用明细
     */
    public static class ExExpenseDetailsBean {

        /**
         * Returns the surcharge list, which is null unless it was parsed or set.
         */
        public List<Ex_Surcharge> getEx_Surcharges() {
            return ex_Surcharges;
        }

        public void setEx_Surcharges(List<Ex_Surcharge> ex_Surcharges) {
            this.ex_Surcharges = ex_Surcharges;
        }

        /**
         * No SerializedName, so Gson only fills it from a key spelled like the field name under
         * default naming. The Ex_Surcharge entries themselves map their public fields by name as
         * well.
         */
        private List<Ex_Surcharge> ex_Surcharges;

        /**
         * Base price, mileage, duration and price are doubles paired with text fields. The four
         * text getters below map null to an empty string.
         */
        @SerializedName("BasePrice")
        private double basePrice;
        @SerializedName("BasePriceFormat")
        private String basePriceFormat;
        @SerializedName("Mileage")
        private double mileage;
        @SerializedName("MileageFormat")
        private String mileageFormat;
        @SerializedName("Duration")
        private double duration;
        @SerializedName("DurationFormat")
        private String durationFormat;
        @SerializedName("Price")
        private double price;
        @SerializedName("PriceFormat")
        private String priceFormat;

        public double getBasePrice() {
            return basePrice;
        }

        /**
         * Null becomes an empty string.
         */
        public String getBasePriceFormat() {
            if (basePriceFormat == null) {
                return "";
            }

            return basePriceFormat;
        }

        public double getMileage() {
            return mileage;
        }

        /**
         * Null becomes an empty string.
         */
        public String getMileageFormat() {
            if (mileageFormat == null) {
                return "";
            }
            return mileageFormat;
        }

        public double getDuration() {
            return duration;
        }

        /**
         * Null becomes an empty string.
         */
        public String getDurationFormat() {

            if (durationFormat == null) {
                return "";
            }
            return durationFormat;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Null becomes an empty string.
         */
        public String getPriceFormat() {

            if (priceFormat == null) {
                return "";
            }
            return priceFormat;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public void setBasePriceFormat(String basePriceFormat) {
            this.basePriceFormat = basePriceFormat;
        }

        public void setMileage(double mileage) {
            this.mileage = mileage;
        }

        public void setMileageFormat(String mileageFormat) {
            this.mileageFormat = mileageFormat;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public void setDurationFormat(String durationFormat) {
            this.durationFormat = durationFormat;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceFormat(String priceFormat) {
            this.priceFormat = priceFormat;
        }


        /**
         * Surcharge total of the expense object, separate from the top-level surchargePrice and
         * from the per-item prices in ex_Surcharges.
         */
        @SerializedName("SurchargePrice")
        private double surchargePrice;
        @SerializedName("SurchargePriceFormat")
        private String surchargePriceFormat;

        public double getSurchargePrice() {
            return surchargePrice;
        }

        public void setSurchargePrice(double surchargePrice) {
            this.surchargePrice = surchargePrice;
        }

        /**
         * Returned unchanged, unlike the other format getters in this class.
         */
        public String getSurchargePriceFormat() {
            return surchargePriceFormat;
        }

        public void setSurchargePriceFormat(String surchargePriceFormat) {
            this.surchargePriceFormat = surchargePriceFormat;
        }
    }


    /**
     * One surcharge line with price, price text and type name. It has public fields without
     * annotations, so Gson matches the keys Price, PriceFormat and TypeName by field name.
     */
    public static class Ex_Surcharge {
        /**
         * Public field, so direct reads and writes skip the accessors.
         */
        public double Price;

        public String PriceFormat;

        public String TypeName;

        public double getPrice() {
            return Price;
        }

        /**
         * Null becomes an empty string. A direct read of the public field still sees null.
         */
        public String getPriceFormat() {
            if (PriceFormat == null) {
                return "";
            }

            return PriceFormat;
        }

        /**
         * Null becomes an empty string.
         */
        public String getTypeName() {
            if (TypeName == null) {
                return "";
            }
            return TypeName;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public void setPriceFormat(String priceFormat) {
            PriceFormat = priceFormat;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }
    }

}
