/*
 * Maps Android layout resource ids, and the tag strings carried by the views passed in, to binding
 * classes for 137 layouts, and maps numeric binding-property ids back to their names. A lookup
 * first turns the resource id into a dense internal id from 1 to 137 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that range into blocks of 50 and hands off
 * to one of three switch methods. Each of those checks the view tag before it constructs the
 * matching binding. Two nested holder classes keep the reverse tables, tag to resource id and
 * property id to name, and build them on first use. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.cymera.carsapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymera.carsapp.databinding.ActiveAssistanceRequestIssuesRowItemBindingImpl;
import com.cymera.carsapp.databinding.ActivityAboutMemberShipBindingImpl;
import com.cymera.carsapp.databinding.ActivityAboutUsBindingImpl;
import com.cymera.carsapp.databinding.ActivityAddBookingExtrasBindingImpl;
import com.cymera.carsapp.databinding.ActivityAddInquiryBindingImpl;
import com.cymera.carsapp.databinding.ActivityAddInquirySucessBindingImpl;
import com.cymera.carsapp.databinding.ActivityAddMemberShipBindingImpl;
import com.cymera.carsapp.databinding.ActivityAmyaliBindingImpl;
import com.cymera.carsapp.databinding.ActivityAmyaliLearnMoreBindingImpl;
import com.cymera.carsapp.databinding.ActivityBalanceDetailsBindingImpl;
import com.cymera.carsapp.databinding.ActivityBookingDetailsBindingImpl;
import com.cymera.carsapp.databinding.ActivityBookingProfileBindingImpl;
import com.cymera.carsapp.databinding.ActivityBookingSummaryBindingImpl;
import com.cymera.carsapp.databinding.ActivityBranchClosedBindingImpl;
import com.cymera.carsapp.databinding.ActivityBranchesBindingImpl;
import com.cymera.carsapp.databinding.ActivityBranchesMapBindingImpl;
import com.cymera.carsapp.databinding.ActivityCalendarBindingImpl;
import com.cymera.carsapp.databinding.ActivityCarAvailabilityInOtherBranchesBindingImpl;
import com.cymera.carsapp.databinding.ActivityCarsAvailableBindingImpl;
import com.cymera.carsapp.databinding.ActivityChangePasswordBindingImpl;
import com.cymera.carsapp.databinding.ActivityChooseLocationOnMapBindingImpl;
import com.cymera.carsapp.databinding.ActivityCompleteProfileBindingImpl;
import com.cymera.carsapp.databinding.ActivityContactUsBindingImpl;
import com.cymera.carsapp.databinding.ActivityContractAdditionsBindingImpl;
import com.cymera.carsapp.databinding.ActivityContractCostDetailsBindingImpl;
import com.cymera.carsapp.databinding.ActivityContractInfoBindingImpl;
import com.cymera.carsapp.databinding.ActivityContractInsurancePolicyBindingImpl;
import com.cymera.carsapp.databinding.ActivityEmptyBindingImpl;
import com.cymera.carsapp.databinding.ActivityExecuteBookingCostDetailsBindingImpl;
import com.cymera.carsapp.databinding.ActivityExecuteBookingSummaryBindingImpl;
import com.cymera.carsapp.databinding.ActivityExtendContractBindingImpl;
import com.cymera.carsapp.databinding.ActivityExtendCotnractSummaryBindingImpl;
import com.cymera.carsapp.databinding.ActivityFamilyMembershipBindingImpl;
import com.cymera.carsapp.databinding.ActivityFleetBindingImpl;
import com.cymera.carsapp.databinding.ActivityFleetFilterBindingImpl;
import com.cymera.carsapp.databinding.ActivityForgetPasswordBindingImpl;
import com.cymera.carsapp.databinding.ActivityInquiriesBindingImpl;
import com.cymera.carsapp.databinding.ActivityInquiryDetailsBindingImpl;
import com.cymera.carsapp.databinding.ActivityLoginBindingImpl;
import com.cymera.carsapp.databinding.ActivityMainBindingImpl;
import com.cymera.carsapp.databinding.ActivityManageAccountBindingImpl;
import com.cymera.carsapp.databinding.ActivityManageBookingSearchBindingImpl;
import com.cymera.carsapp.databinding.ActivityMediaNotificationBindingImpl;
import com.cymera.carsapp.databinding.ActivityNotificationsListBindingImpl;
import com.cymera.carsapp.databinding.ActivityOnBoardingBindingImpl;
import com.cymera.carsapp.databinding.ActivityPaymentBindingImpl;
import com.cymera.carsapp.databinding.ActivityPaymentOptionsBindingImpl;
import com.cymera.carsapp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.cymera.carsapp.databinding.ActivityRegistrationBindingImpl;
import com.cymera.carsapp.databinding.ActivityRoadAssistanceBindingImpl;
import com.cymera.carsapp.databinding.ActivitySearchCountryCodeBindingImpl;
import com.cymera.carsapp.databinding.ActivitySelectLocationBindingImpl;
import com.cymera.carsapp.databinding.ActivitySettingsBindingImpl;
import com.cymera.carsapp.databinding.ActivitySplashBindingImpl;
import com.cymera.carsapp.databinding.ActivityTammLayoutBindingImpl;
import com.cymera.carsapp.databinding.ActivityTermsAndConditionsBindingImpl;
import com.cymera.carsapp.databinding.ActivityTrackingBindingImpl;
import com.cymera.carsapp.databinding.ActivityUserProfileBindingImpl;
import com.cymera.carsapp.databinding.ActivityWalletBindingImpl;
import com.cymera.carsapp.databinding.AdditionRowItemBindingImpl;
import com.cymera.carsapp.databinding.AdditionsTextViewItemBindingImpl;
import com.cymera.carsapp.databinding.AssistanceIssueRowItemBindingImpl;
import com.cymera.carsapp.databinding.AttachmentPreviewDialogBindingImpl;
import com.cymera.carsapp.databinding.AttachmentsRowItemBindingImpl;
import com.cymera.carsapp.databinding.BalanceDetailsItemBindingImpl;
import com.cymera.carsapp.databinding.BaseLayoutBindingImpl;
import com.cymera.carsapp.databinding.BillingInfoRowItemBindingImpl;
import com.cymera.carsapp.databinding.BillingInfoTextViewItemBindingImpl;
import com.cymera.carsapp.databinding.BookingDetailsExtraItemRowItemBindingImpl;
import com.cymera.carsapp.databinding.BookingRowItemBindingImpl;
import com.cymera.carsapp.databinding.BranchListRowItemBindingImpl;
import com.cymera.carsapp.databinding.BranchResultRowItemBindingImpl;
import com.cymera.carsapp.databinding.CancelAssistanceRequestDialogBindingImpl;
import com.cymera.carsapp.databinding.CarsAvailableRowItemBindingImpl;
import com.cymera.carsapp.databinding.ColorsRowItemBindingImpl;
import com.cymera.carsapp.databinding.ContractRowItemBindingImpl;
import com.cymera.carsapp.databinding.CountryCodeFlagItemBindingImpl;
import com.cymera.carsapp.databinding.CurrentMembershipLayoutBindingImpl;
import com.cymera.carsapp.databinding.DayPickerBindingImpl;
import com.cymera.carsapp.databinding.DayTimePickerBindingImpl;
import com.cymera.carsapp.databinding.DeleteAccountDialogLayoutBindingImpl;
import com.cymera.carsapp.databinding.DialogSignatureBindingImpl;
import com.cymera.carsapp.databinding.DiscountTypeRowItemBindingImpl;
import com.cymera.carsapp.databinding.ExtraListItemBindingImpl;
import com.cymera.carsapp.databinding.FilterItemBindingImpl;
import com.cymera.carsapp.databinding.FleetRowItemBindingImpl;
import com.cymera.carsapp.databinding.FragmentAddRoadAssistanceIssuesBindingImpl;
import com.cymera.carsapp.databinding.FragmentBookNowBindingImpl;
import com.cymera.carsapp.databinding.FragmentBookingBillingInfoBindingImpl;
import com.cymera.carsapp.databinding.FragmentBranchesListBindingImpl;
import com.cymera.carsapp.databinding.FragmentBranchesMapBindingImpl;
import com.cymera.carsapp.databinding.FragmentCarAvailabilityInBranchesListBindingImpl;
import com.cymera.carsapp.databinding.FragmentCardOptionsListDialogBindingImpl;
import com.cymera.carsapp.databinding.FragmentFailureBindingImpl;
import com.cymera.carsapp.databinding.FragmentGccVisitorBindingImpl;
import com.cymera.carsapp.databinding.FragmentInquiryCategoriesBindingImpl;
import com.cymera.carsapp.databinding.FragmentInquiryRatingBindingImpl;
import com.cymera.carsapp.databinding.FragmentInquirySubCategoriesBindingImpl;
import com.cymera.carsapp.databinding.FragmentInquiryTypesBindingImpl;
import com.cymera.carsapp.databinding.FragmentMoreBindingImpl;
import com.cymera.carsapp.databinding.FragmentMyAccountBindingImpl;
import com.cymera.carsapp.databinding.FragmentMyBookingsBindingImpl;
import com.cymera.carsapp.databinding.FragmentMyContractsBindingImpl;
import com.cymera.carsapp.databinding.FragmentOnBoardingLastStepBindingImpl;
import com.cymera.carsapp.databinding.FragmentOnBoardingStepsBindingImpl;
import com.cymera.carsapp.databinding.FragmentOtpDialogBindingImpl;
import com.cymera.carsapp.databinding.FragmentPermissionWarningBindingImpl;
import com.cymera.carsapp.databinding.FragmentPrivacyAndPolicyWarningBindingImpl;
import com.cymera.carsapp.databinding.FragmentRoadAssistanceDescriptionAttachmentBindingImpl;
import com.cymera.carsapp.databinding.FragmentRoadAssistanceRequestsBindingImpl;
import com.cymera.carsapp.databinding.FragmentSaudiResidentBindingImpl;
import com.cymera.carsapp.databinding.FragmentSuccessBindingImpl;
import com.cymera.carsapp.databinding.InquiriesRowItemBindingImpl;
import com.cymera.carsapp.databinding.InquiryCategoryItemBindingImpl;
import com.cymera.carsapp.databinding.InquiryChatAppItemBindingImpl;
import com.cymera.carsapp.databinding.InquiryChatCustomerItemBindingImpl;
import com.cymera.carsapp.databinding.InquirySubCategoryItemBindingImpl;
import com.cymera.carsapp.databinding.InquirySubSubCategoryItemBindingImpl;
import com.cymera.carsapp.databinding.InquiryTypeItemBindingImpl;
import com.cymera.carsapp.databinding.MapWindowInfoLayoutBindingImpl;
import com.cymera.carsapp.databinding.MembershipContractItemBindingImpl;
import com.cymera.carsapp.databinding.MembershipItemBindingImpl;
import com.cymera.carsapp.databinding.NoMembershipLayoutBindingImpl;
import com.cymera.carsapp.databinding.NotificationBottomSheetDialogBindingImpl;
import com.cymera.carsapp.databinding.NotificationCellBindingImpl;
import com.cymera.carsapp.databinding.NumberPickerBindingImpl;
import com.cymera.carsapp.databinding.PaymentTypesBottomSheetBindingImpl;
import com.cymera.carsapp.databinding.PaymentWalletCardItemBindingImpl;
import com.cymera.carsapp.databinding.PreviewDialogLayoutBindingImpl;
import com.cymera.carsapp.databinding.RoadAssistanceContractsBottomSheetBindingImpl;
import com.cymera.carsapp.databinding.RoadAssistanceContractsRowItemBindingImpl;
import com.cymera.carsapp.databinding.ShowHtmlDialogFragmentBindingImpl;
import com.cymera.carsapp.databinding.TimePickerDialogBindingImpl;
import com.cymera.carsapp.databinding.WalletCardItemBindingImpl;
import com.cymera.carsapp.databinding.WorkingHoursListRowItemBindingImpl;
import com.cymera.carsapp.databinding.YeloAlertDialogLayoutBindingImpl;
import com.cymera.carsapp.databinding.YeloInfoDialogLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries. getDataBinder builds a binding from a tagged view,
 * getLayoutId and convertBrIdToString do reverse lookups, and collectDependencies names one
 * further mapper. The class has no instance fields, only static constants and lookup tables. Any
 * number of instances therefore behave identically and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal layout ids run from 1 to 137 with no gaps. 0 is left unused because
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that as an unknown
     * layout. The numbers follow the layout names in character order. Adding a layout in the
     * middle renumbers every constant after it, and that can move a layout from one dispatch block
     * of 50 into the next.
     */
    private static final int LAYOUT_ACTIVEASSISTANCEREQUESTISSUESROWITEM = 1;
    private static final int LAYOUT_ACTIVITYABOUTMEMBERSHIP = 2;
    private static final int LAYOUT_ACTIVITYABOUTUS = 3;
    private static final int LAYOUT_ACTIVITYADDBOOKINGEXTRAS = 4;
    private static final int LAYOUT_ACTIVITYADDINQUIRY = 5;
    private static final int LAYOUT_ACTIVITYADDINQUIRYSUCESS = 6;
    private static final int LAYOUT_ACTIVITYADDMEMBERSHIP = 7;
    private static final int LAYOUT_ACTIVITYAMYALI = 8;
    private static final int LAYOUT_ACTIVITYAMYALILEARNMORE = 9;
    private static final int LAYOUT_ACTIVITYBALANCEDETAILS = 10;
    private static final int LAYOUT_ACTIVITYBOOKINGDETAILS = 11;
    private static final int LAYOUT_ACTIVITYBOOKINGPROFILE = 12;
    private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 13;
    /**
     * activity_branch_closed (14) sorts ahead of activity_branches (15) because, after the shared
     * "branch", an underscore (code 95) comes before the letter e (code 101). The same
     * character-code rule decides every neighbouring pair in this list.
     */
    private static final int LAYOUT_ACTIVITYBRANCHCLOSED = 14;
    private static final int LAYOUT_ACTIVITYBRANCHES = 15;
    private static final int LAYOUT_ACTIVITYBRANCHESMAP = 16;
    private static final int LAYOUT_ACTIVITYCALENDAR = 17;
    private static final int LAYOUT_ACTIVITYCARAVAILABILITYINOTHERBRANCHES = 18;
    private static final int LAYOUT_ACTIVITYCARSAVAILABLE = 19;
    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 20;
    private static final int LAYOUT_ACTIVITYCHOOSELOCATIONONMAP = 21;
    private static final int LAYOUT_ACTIVITYCOMPLETEPROFILE = 22;
    private static final int LAYOUT_ACTIVITYCONTACTUS = 23;
    private static final int LAYOUT_ACTIVITYCONTRACTADDITIONS = 24;
    private static final int LAYOUT_ACTIVITYCONTRACTCOSTDETAILS = 25;
    /**
     * activity_contract_info (26) precedes activity_contract_insurance_policy (27) because, after
     * the shared "in", f sorts before s. The two layouts are otherwise unrelated as far as this
     * mapper is concerned.
     */
    private static final int LAYOUT_ACTIVITYCONTRACTINFO = 26;
    private static final int LAYOUT_ACTIVITYCONTRACTINSURANCEPOLICY = 27;
    /**
     * Worked example of the block split: 28 minus 1 is 27, and 27 / 50 in integer division is 0.
     * This layout is therefore resolved by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYEMPTY = 28;
    private static final int LAYOUT_ACTIVITYEXECUTEBOOKINGCOSTDETAILS = 29;
    private static final int LAYOUT_ACTIVITYEXECUTEBOOKINGSUMMARY = 30;
    private static final int LAYOUT_ACTIVITYEXTENDCONTRACT = 31;
    private static final int LAYOUT_ACTIVITYEXTENDCOTNRACTSUMMARY = 32;
    private static final int LAYOUT_ACTIVITYFAMILYMEMBERSHIP = 33;
    private static final int LAYOUT_ACTIVITYFLEET = 34;
    private static final int LAYOUT_ACTIVITYFLEETFILTER = 35;
    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 36;
    private static final int LAYOUT_ACTIVITYINQUIRIES = 37;
    private static final int LAYOUT_ACTIVITYINQUIRYDETAILS = 38;
    private static final int LAYOUT_ACTIVITYLOGIN = 39;
    private static final int LAYOUT_ACTIVITYMAIN = 40;
    private static final int LAYOUT_ACTIVITYMANAGEACCOUNT = 41;
    private static final int LAYOUT_ACTIVITYMANAGEBOOKINGSEARCH = 42;
    private static final int LAYOUT_ACTIVITYMEDIANOTIFICATION = 43;
    private static final int LAYOUT_ACTIVITYNOTIFICATIONSLIST = 44;
    private static final int LAYOUT_ACTIVITYONBOARDING = 45;
    private static final int LAYOUT_ACTIVITYPAYMENT = 46;
    private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 47;
    private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 48;
    private static final int LAYOUT_ACTIVITYREGISTRATION = 49;
    /**
     * Id 50 is the last id of the first block. (50 - 1) / 50 is 0, so its case must sit in
     * internalGetViewDataBinding0 and nowhere else.
     */
    private static final int LAYOUT_ACTIVITYROADASSISTANCE = 50;
    /**
     * Id 51 opens the second block. (51 - 1) / 50 is exactly 1, which routes it to
     * internalGetViewDataBinding1. This boundary is why the dispatch subtracts 1 before dividing.
     */
    private static final int LAYOUT_ACTIVITYSEARCHCOUNTRYCODE = 51;
    private static final int LAYOUT_ACTIVITYSELECTLOCATION = 52;
    private static final int LAYOUT_ACTIVITYSETTINGS = 53;
    private static final int LAYOUT_ACTIVITYSPLASH = 54;
    private static final int LAYOUT_ACTIVITYTAMMLAYOUT = 55;
    private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 56;
    private static final int LAYOUT_ACTIVITYTRACKING = 57;
    private static final int LAYOUT_ACTIVITYUSERPROFILE = 58;
    private static final int LAYOUT_ACTIVITYWALLET = 59;
    private static final int LAYOUT_ADDITIONROWITEM = 60;
    private static final int LAYOUT_ADDITIONSTEXTVIEWITEM = 61;
    private static final int LAYOUT_ASSISTANCEISSUEROWITEM = 62;
    private static final int LAYOUT_ATTACHMENTPREVIEWDIALOG = 63;
    private static final int LAYOUT_ATTACHMENTSROWITEM = 64;
    private static final int LAYOUT_BALANCEDETAILSITEM = 65;
    /**
     * A mid-block id: 66 gives (66 - 1) / 50 = 1. base_layout is therefore resolved in
     * internalGetViewDataBinding1, placed there by its number alone.
     */
    private static final int LAYOUT_BASELAYOUT = 66;
    private static final int LAYOUT_BILLINGINFOROWITEM = 67;
    private static final int LAYOUT_BILLINGINFOTEXTVIEWITEM = 68;
    private static final int LAYOUT_BOOKINGDETAILSEXTRAITEMROWITEM = 69;
    private static final int LAYOUT_BOOKINGROWITEM = 70;
    private static final int LAYOUT_BRANCHLISTROWITEM = 71;
    private static final int LAYOUT_BRANCHRESULTROWITEM = 72;
    private static final int LAYOUT_CANCELASSISTANCEREQUESTDIALOG = 73;
    private static final int LAYOUT_CARSAVAILABLEROWITEM = 74;
    private static final int LAYOUT_COLORSROWITEM = 75;
    private static final int LAYOUT_CONTRACTROWITEM = 76;
    private static final int LAYOUT_COUNTRYCODEFLAGITEM = 77;
    private static final int LAYOUT_CURRENTMEMBERSHIPLAYOUT = 78;
    private static final int LAYOUT_DAYPICKER = 79;
    private static final int LAYOUT_DAYTIMEPICKER = 80;
    private static final int LAYOUT_DELETEACCOUNTDIALOGLAYOUT = 81;
    private static final int LAYOUT_DIALOGSIGNATURE = 82;
    private static final int LAYOUT_DISCOUNTTYPEROWITEM = 83;
    private static final int LAYOUT_EXTRALISTITEM = 84;
    private static final int LAYOUT_FILTERITEM = 85;
    private static final int LAYOUT_FLEETROWITEM = 86;
    private static final int LAYOUT_FRAGMENTADDROADASSISTANCEISSUES = 87;
    private static final int LAYOUT_FRAGMENTBOOKNOW = 88;
    private static final int LAYOUT_FRAGMENTBOOKINGBILLINGINFO = 89;
    private static final int LAYOUT_FRAGMENTBRANCHESLIST = 90;
    private static final int LAYOUT_FRAGMENTBRANCHESMAP = 91;
    private static final int LAYOUT_FRAGMENTCARAVAILABILITYINBRANCHESLIST = 92;
    /**
     * fragment_card_options_list_dialog (93) comes right after
     * fragment_car_availability_in_branches_list (92). After the shared prefix "car", an
     * underscore (code 95) sorts before d (code 100).
     */
    private static final int LAYOUT_FRAGMENTCARDOPTIONSLISTDIALOG = 93;
    private static final int LAYOUT_FRAGMENTFAILURE = 94;
    private static final int LAYOUT_FRAGMENTGCCVISITOR = 95;
    private static final int LAYOUT_FRAGMENTINQUIRYCATEGORIES = 96;
    private static final int LAYOUT_FRAGMENTINQUIRYRATING = 97;
    private static final int LAYOUT_FRAGMENTINQUIRYSUBCATEGORIES = 98;
    private static final int LAYOUT_FRAGMENTINQUIRYTYPES = 99;
    /**
     * Id 100 closes the second block, since (100 - 1) / 50 is 1. Without the subtraction the
     * dispatch would compute 100 / 50 = 2. It would then send this id to a method that has no case
     * for it, and the result would be null.
     */
    private static final int LAYOUT_FRAGMENTMORE = 100;
    /**
     * Id 101 is the first id of the third block: (101 - 1) / 50 = 2. internalGetViewDataBinding2
     * holds this id and every later one.
     */
    private static final int LAYOUT_FRAGMENTMYACCOUNT = 101;
    private static final int LAYOUT_FRAGMENTMYBOOKINGS = 102;
    private static final int LAYOUT_FRAGMENTMYCONTRACTS = 103;
    private static final int LAYOUT_FRAGMENTONBOARDINGLASTSTEP = 104;
    private static final int LAYOUT_FRAGMENTONBOARDINGSTEPS = 105;
    private static final int LAYOUT_FRAGMENTOTPDIALOG = 106;
    private static final int LAYOUT_FRAGMENTPERMISSIONWARNING = 107;
    private static final int LAYOUT_FRAGMENTPRIVACYANDPOLICYWARNING = 108;
    private static final int LAYOUT_FRAGMENTROADASSISTANCEDESCRIPTIONATTACHMENT = 109;
    private static final int LAYOUT_FRAGMENTROADASSISTANCEREQUESTS = 110;
    private static final int LAYOUT_FRAGMENTSAUDIRESIDENT = 111;
    private static final int LAYOUT_FRAGMENTSUCCESS = 112;
    private static final int LAYOUT_INQUIRIESROWITEM = 113;
    private static final int LAYOUT_INQUIRYCATEGORYITEM = 114;
    private static final int LAYOUT_INQUIRYCHATAPPITEM = 115;
    private static final int LAYOUT_INQUIRYCHATCUSTOMERITEM = 116;
    private static final int LAYOUT_INQUIRYSUBCATEGORYITEM = 117;
    private static final int LAYOUT_INQUIRYSUBSUBCATEGORYITEM = 118;
    private static final int LAYOUT_INQUIRYTYPEITEM = 119;
    private static final int LAYOUT_MAPWINDOWINFOLAYOUT = 120;
    private static final int LAYOUT_MEMBERSHIPCONTRACTITEM = 121;
    private static final int LAYOUT_MEMBERSHIPITEM = 122;
    private static final int LAYOUT_NOMEMBERSHIPLAYOUT = 123;
    private static final int LAYOUT_NOTIFICATIONBOTTOMSHEETDIALOG = 124;
    private static final int LAYOUT_NOTIFICATIONCELL = 125;
    private static final int LAYOUT_NUMBERPICKER = 126;
    private static final int LAYOUT_PAYMENTTYPESBOTTOMSHEET = 127;
    private static final int LAYOUT_PAYMENTWALLETCARDITEM = 128;
    private static final int LAYOUT_PREVIEWDIALOGLAYOUT = 129;
    private static final int LAYOUT_ROADASSISTANCECONTRACTSBOTTOMSHEET = 130;
    private static final int LAYOUT_ROADASSISTANCECONTRACTSROWITEM = 131;
    private static final int LAYOUT_SHOWHTMLDIALOGFRAGMENT = 132;
    private static final int LAYOUT_TIMEPICKERDIALOG = 133;
    private static final int LAYOUT_WALLETCARDITEM = 134;
    private static final int LAYOUT_WORKINGHOURSLISTROWITEM = 135;
    private static final int LAYOUT_YELOALERTDIALOGLAYOUT = 136;
    /**
     * The highest id, 137, equals the number of layouts and the initial capacity of both layout
     * tables. (137 - 1) / 50 = 2, so three blocks are enough until an id reaches 151, where (151 -
     * 1) / 50 = 3.
     */
    private static final int LAYOUT_YELOINFODIALOGLAYOUT = 137;
    /**
     * Keys are R.layout resource ids, which are large and not contiguous. Values are the dense
     * internal ids above. The capacity of 137 matches the number of put calls in the static block
     * below, so the array starts large enough for every entry.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);
    static {
        // Each put pairs one layout resource with its internal constant. If a layout is missing
        // from this block, getDataBinder returns null for it even when a matching case exists
        // further down. This block, the switch cases and InnerLayoutIdLookup must therefore list
        // the same 137 layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.active_assistance_request_issues_row_item, LAYOUT_ACTIVEASSISTANCEREQUESTISSUESROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_about_member_ship, LAYOUT_ACTIVITYABOUTMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_add_booking_extras, LAYOUT_ACTIVITYADDBOOKINGEXTRAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_add_inquiry, LAYOUT_ACTIVITYADDINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_add_inquiry_sucess, LAYOUT_ACTIVITYADDINQUIRYSUCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_add_member_ship, LAYOUT_ACTIVITYADDMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_amyali, LAYOUT_ACTIVITYAMYALI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_amyali_learn_more, LAYOUT_ACTIVITYAMYALILEARNMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_balance_details, LAYOUT_ACTIVITYBALANCEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_booking_details, LAYOUT_ACTIVITYBOOKINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_booking_profile, LAYOUT_ACTIVITYBOOKINGPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_branch_closed, LAYOUT_ACTIVITYBRANCHCLOSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_branches_map, LAYOUT_ACTIVITYBRANCHESMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_car_availability_in_other_branches, LAYOUT_ACTIVITYCARAVAILABILITYINOTHERBRANCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_cars_available, LAYOUT_ACTIVITYCARSAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_choose_location_on_map, LAYOUT_ACTIVITYCHOOSELOCATIONONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_complete_profile, LAYOUT_ACTIVITYCOMPLETEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_contract_additions, LAYOUT_ACTIVITYCONTRACTADDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_contract_cost_details, LAYOUT_ACTIVITYCONTRACTCOSTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_contract_info, LAYOUT_ACTIVITYCONTRACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_contract_insurance_policy, LAYOUT_ACTIVITYCONTRACTINSURANCEPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_execute_booking_cost_details, LAYOUT_ACTIVITYEXECUTEBOOKINGCOSTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_execute_booking_summary, LAYOUT_ACTIVITYEXECUTEBOOKINGSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_extend_contract, LAYOUT_ACTIVITYEXTENDCONTRACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_extend_cotnract_summary, LAYOUT_ACTIVITYEXTENDCOTNRACTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_family_membership, LAYOUT_ACTIVITYFAMILYMEMBERSHIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_fleet, LAYOUT_ACTIVITYFLEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_fleet_filter, LAYOUT_ACTIVITYFLEETFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_inquiries, LAYOUT_ACTIVITYINQUIRIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_inquiry_details, LAYOUT_ACTIVITYINQUIRYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // Trace for activity_main: the resource id maps to 40, and (40 - 1) / 50 = 0.
        // internalGetViewDataBinding0 then compares the tag with "layout/activity_main_0" and, on
        // a match, builds ActivityMainBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_manage_account, LAYOUT_ACTIVITYMANAGEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_manage_booking_search, LAYOUT_ACTIVITYMANAGEBOOKINGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_media_notification, LAYOUT_ACTIVITYMEDIANOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_notifications_list, LAYOUT_ACTIVITYNOTIFICATIONSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_road_assistance, LAYOUT_ACTIVITYROADASSISTANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_search_country_code, LAYOUT_ACTIVITYSEARCHCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
        // activity_settings gets 53, and (53 - 1) / 50 = 1. Although it is an activity layout, its
        // case sits in internalGetViewDataBinding1, not beside activity_registration and the
        // earlier activity layouts.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_tamm_layout, LAYOUT_ACTIVITYTAMMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.addition_row_item, LAYOUT_ADDITIONROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.additions_text_view_item, LAYOUT_ADDITIONSTEXTVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.assistance_issue_row_item, LAYOUT_ASSISTANCEISSUEROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.attachment_preview_dialog, LAYOUT_ATTACHMENTPREVIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.attachments_row_item, LAYOUT_ATTACHMENTSROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.balance_details_item, LAYOUT_BALANCEDETAILSITEM);
        // base_layout maps to 66 here. Suppose this pairing pointed at another constant: the case
        // reached would compare the tag with that other layout's string. The view's own tag would
        // then fail the match and throw IllegalArgumentException, rather than yield a binding of
        // the wrong class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.base_layout, LAYOUT_BASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.billing_info_row_item, LAYOUT_BILLINGINFOROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.billing_info_text_view_item, LAYOUT_BILLINGINFOTEXTVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.booking_details_extra_item_row_item, LAYOUT_BOOKINGDETAILSEXTRAITEMROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.booking_row_item, LAYOUT_BOOKINGROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.branch_list_row_item, LAYOUT_BRANCHLISTROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.branch_result_row_item, LAYOUT_BRANCHRESULTROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.cancel_assistance_request_dialog, LAYOUT_CANCELASSISTANCEREQUESTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.cars_available_row_item, LAYOUT_CARSAVAILABLEROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.colors_row_item, LAYOUT_COLORSROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.contract_row_item, LAYOUT_CONTRACTROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.country_code_flag_item, LAYOUT_COUNTRYCODEFLAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.current_membership_layout, LAYOUT_CURRENTMEMBERSHIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.day_picker, LAYOUT_DAYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.day_time_picker, LAYOUT_DAYTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.delete_account_dialog_layout, LAYOUT_DELETEACCOUNTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.discount_type_row_item, LAYOUT_DISCOUNTTYPEROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.extra_list_item, LAYOUT_EXTRALISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.filter_item, LAYOUT_FILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fleet_row_item, LAYOUT_FLEETROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_add_road_assistance_issues, LAYOUT_FRAGMENTADDROADASSISTANCEISSUES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_book_now, LAYOUT_FRAGMENTBOOKNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_booking_billing_info, LAYOUT_FRAGMENTBOOKINGBILLINGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_branches_list, LAYOUT_FRAGMENTBRANCHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_branches_map, LAYOUT_FRAGMENTBRANCHESMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_car_availability_in_branches_list, LAYOUT_FRAGMENTCARAVAILABILITYINBRANCHESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_card_options_list_dialog, LAYOUT_FRAGMENTCARDOPTIONSLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_failure, LAYOUT_FRAGMENTFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_gcc_visitor, LAYOUT_FRAGMENTGCCVISITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_inquiry_categories, LAYOUT_FRAGMENTINQUIRYCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_inquiry_rating, LAYOUT_FRAGMENTINQUIRYRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_inquiry_sub_categories, LAYOUT_FRAGMENTINQUIRYSUBCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_inquiry_types, LAYOUT_FRAGMENTINQUIRYTYPES);
        // fragment_more maps to 100, the highest id served by internalGetViewDataBinding1. The
        // next put, fragment_my_account at 101, crosses into the third block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_my_bookings, LAYOUT_FRAGMENTMYBOOKINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_my_contracts, LAYOUT_FRAGMENTMYCONTRACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_on_boarding_last_step, LAYOUT_FRAGMENTONBOARDINGLASTSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_on_boarding_steps, LAYOUT_FRAGMENTONBOARDINGSTEPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_otp_dialog, LAYOUT_FRAGMENTOTPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_permission_warning, LAYOUT_FRAGMENTPERMISSIONWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_privacy_and_policy_warning, LAYOUT_FRAGMENTPRIVACYANDPOLICYWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_road_assistance_description_attachment, LAYOUT_FRAGMENTROADASSISTANCEDESCRIPTIONATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_road_assistance_requests, LAYOUT_FRAGMENTROADASSISTANCEREQUESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_saudi_resident, LAYOUT_FRAGMENTSAUDIRESIDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiries_row_item, LAYOUT_INQUIRIESROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_category_item, LAYOUT_INQUIRYCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_chat_app_item, LAYOUT_INQUIRYCHATAPPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_chat_customer_item, LAYOUT_INQUIRYCHATCUSTOMERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_sub_category_item, LAYOUT_INQUIRYSUBCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_sub_sub_category_item, LAYOUT_INQUIRYSUBSUBCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.inquiry_type_item, LAYOUT_INQUIRYTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.map_window_info_layout, LAYOUT_MAPWINDOWINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.membership_contract_item, LAYOUT_MEMBERSHIPCONTRACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.membership_item, LAYOUT_MEMBERSHIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.no_membership_layout, LAYOUT_NOMEMBERSHIPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.notification_bottom_sheet_dialog, LAYOUT_NOTIFICATIONBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.notification_cell, LAYOUT_NOTIFICATIONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.number_picker, LAYOUT_NUMBERPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.payment_types_bottom_sheet, LAYOUT_PAYMENTTYPESBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.payment_wallet_card_item, LAYOUT_PAYMENTWALLETCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.preview_dialog_layout, LAYOUT_PREVIEWDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.road_assistance_contracts_bottom_sheet, LAYOUT_ROADASSISTANCECONTRACTSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.road_assistance_contracts_row_item, LAYOUT_ROADASSISTANCECONTRACTSROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.show_html_dialog_fragment, LAYOUT_SHOWHTMLDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.wallet_card_item, LAYOUT_WALLETCARDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.working_hours_list_row_item, LAYOUT_WORKINGHOURSLISTROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.yelo_alert_dialog_layout, LAYOUT_YELOALERTDIALOGLAYOUT);
        // Last pair of the block. After it runs, the table holds 137 entries, and any other
        // resource id reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymera.carsapp.R.layout.yelo_info_dialog_layout, LAYOUT_YELOINFODIALOGLAYOUT);
    }

    /**
     * Builds the binding for a single root view. It translates layoutId to an internal id,
     * requires the view to carry a tag, and forwards to the switch method that owns that id's
     * block of 50. It returns null when layoutId is not one of the 137 known layouts. It throws
     * when the view of a known layout has no tag or the wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, so an unknown layoutId becomes 0
        // here instead of raising an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive internal ids are served. 0, the not-found value, skips to the final return
        // null without reading the view at all.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so the views of unknown layouts are
            // never inspected. It stays an Object, as getTag returns it. The switch methods
            // compare it with String.equals, which returns false for any tag that is not a String.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose view has no tag cannot be matched to any binding. This
                // throws a RuntimeException instead of returning null, which would be
                // indistinguishable from an unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary becausefirst id starts with 1;
            switch((localizedLayoutId-1)/50) {
                // Worked example: internal id 75 gives (75 - 1) / 50 = 1, so case 1 runs. Ids 1 to
                // 50 land in case 0, ids 51 to 100 in case 1, and ids 101 to 137 in case 2.
                case 0: {
                    // Block 0 covers ids 1 to 50. The tag read above is passed along, so the
                    // callee does not call getTag again.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Block 1 covers ids 51 to 100. The callee's result, a binding or null, is
                    // returned directly from here.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Block 2 covers ids 101 to 137. A quotient above 2 would match no case and
                    // fall through to return null; with 137 as the top id that cannot happen.
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only when the layout id is unknown or the quotient matches no case. A null from
        // a block method is returned by its case above and never gets here.
        return null;
    }

    /**
     * Resolves internal ids 1 to 50. Each case compares the tag with the exact string
     * "layout/<layout name>_0" before it constructs the binding, and passes component and view
     * through unchanged. A mismatch throws IllegalArgumentException naming the layout and the
     * received tag. The caller guarantees that tag is not null.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // getDataBinder sends only ids from 1 to 50 here, and every value in that range has
        // exactly one case below. A correctly routed call therefore either returns a binding or
        // throws.
        switch(internalId) {
            // Id 1, the first constant. Its tag string must equal the key
            // "layout/active_assistance_request_issues_row_item_0" in InnerLayoutIdLookup, so that
            // getLayoutId and this check accept the same tag.
            case  LAYOUT_ACTIVEASSISTANCEREQUESTISSUESROWITEM: {
                // Calling equals on the literal means a tag of another type, such as an Integer,
                // simply fails the match. It falls to the throw below instead of raising a
                // ClassCastException or a NullPointerException.
                if ("layout/active_assistance_request_issues_row_item_0".equals(tag)) {
                    // The binding is built from the view that carries the tag. component is
                    // forwarded as the caller supplied it; this method does not inspect it.
                    return new ActiveAssistanceRequestIssuesRowItemBindingImpl(component, view);
                }
                // The message appends the received tag through string concatenation, so its
                // toString output appears in the exception. That shows which layout's tag actually
                // arrived when it differs from the one layoutId names.
                throw new IllegalArgumentException("The tag for active_assistance_request_issues_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTMEMBERSHIP: {
                // Example of a mismatch: a view tagged "layout/activity_about_us_0" but passed
                // with this layout's id fails here with the message "The tag for
                // activity_about_member_ship is invalid. Received: layout/activity_about_us_0".
                if ("layout/activity_about_member_ship_0".equals(tag)) {
                    return new ActivityAboutMemberShipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_member_ship is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDBOOKINGEXTRAS: {
                if ("layout/activity_add_booking_extras_0".equals(tag)) {
                    return new ActivityAddBookingExtrasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_booking_extras is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDINQUIRY: {
                if ("layout/activity_add_inquiry_0".equals(tag)) {
                    return new ActivityAddInquiryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_inquiry is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDINQUIRYSUCESS: {
                // The literal must match the layout file's name exactly, including the spelling
                // "sucess". Renaming the file requires changing this literal, the message, the put
                // in INTERNAL_LAYOUT_ID_LOOKUP and the InnerLayoutIdLookup key together.
                if ("layout/activity_add_inquiry_sucess_0".equals(tag)) {
                    return new ActivityAddInquirySucessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_inquiry_sucess is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDMEMBERSHIP: {
                if ("layout/activity_add_member_ship_0".equals(tag)) {
                    return new ActivityAddMemberShipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_member_ship is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAMYALI: {
                if ("layout/activity_amyali_0".equals(tag)) {
                    return new ActivityAmyaliBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_amyali is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAMYALILEARNMORE: {
                if ("layout/activity_amyali_learn_more_0".equals(tag)) {
                    return new ActivityAmyaliLearnMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_amyali_learn_more is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBALANCEDETAILS: {
                if ("layout/activity_balance_details_0".equals(tag)) {
                    return new ActivityBalanceDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGDETAILS: {
                if ("layout/activity_booking_details_0".equals(tag)) {
                    return new ActivityBookingDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGPROFILE: {
                if ("layout/activity_booking_profile_0".equals(tag)) {
                    return new ActivityBookingProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
                if ("layout/activity_booking_summary_0".equals(tag)) {
                    return new ActivityBookingSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBRANCHCLOSED: {
                if ("layout/activity_branch_closed_0".equals(tag)) {
                    return new ActivityBranchClosedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_branch_closed is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBRANCHES: {
                if ("layout/activity_branches_0".equals(tag)) {
                    return new ActivityBranchesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_branches is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBRANCHESMAP: {
                if ("layout/activity_branches_map_0".equals(tag)) {
                    return new ActivityBranchesMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_branches_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCALENDAR: {
                // Trace for activity_calendar: internal id 17, and (17 - 1) / 50 = 0, so
                // getDataBinder arrives here. With tag "layout/activity_calendar_0" it returns a
                // new ActivityCalendarBindingImpl; with any other tag it throws.
                if ("layout/activity_calendar_0".equals(tag)) {
                    return new ActivityCalendarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARAVAILABILITYINOTHERBRANCHES: {
                // This is the longest tag in the first block. The comparison is exact and
                // case-sensitive, so a trailing space or different letter case in the tag leads to
                // the throw below.
                if ("layout/activity_car_availability_in_other_branches_0".equals(tag)) {
                    return new ActivityCarAvailabilityInOtherBranchesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_availability_in_other_branches is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARSAVAILABLE: {
                if ("layout/activity_cars_available_0".equals(tag)) {
                    return new ActivityCarsAvailableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cars_available is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSELOCATIONONMAP: {
                if ("layout/activity_choose_location_on_map_0".equals(tag)) {
                    return new ActivityChooseLocationOnMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_location_on_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPLETEPROFILE: {
                if ("layout/activity_complete_profile_0".equals(tag)) {
                    return new ActivityCompleteProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_complete_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTUS: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ActivityContactUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTRACTADDITIONS: {
                if ("layout/activity_contract_additions_0".equals(tag)) {
                    return new ActivityContractAdditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_additions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTRACTCOSTDETAILS: {
                if ("layout/activity_contract_cost_details_0".equals(tag)) {
                    return new ActivityContractCostDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_cost_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTRACTINFO: {
                if ("layout/activity_contract_info_0".equals(tag)) {
                    return new ActivityContractInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTRACTINSURANCEPOLICY: {
                if ("layout/activity_contract_insurance_policy_0".equals(tag)) {
                    return new ActivityContractInsurancePolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_insurance_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEMPTY: {
                if ("layout/activity_empty_0".equals(tag)) {
                    return new ActivityEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXECUTEBOOKINGCOSTDETAILS: {
                if ("layout/activity_execute_booking_cost_details_0".equals(tag)) {
                    return new ActivityExecuteBookingCostDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_execute_booking_cost_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXECUTEBOOKINGSUMMARY: {
                if ("layout/activity_execute_booking_summary_0".equals(tag)) {
                    return new ActivityExecuteBookingSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_execute_booking_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXTENDCONTRACT: {
                if ("layout/activity_extend_contract_0".equals(tag)) {
                    return new ActivityExtendContractBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extend_contract is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXTENDCOTNRACTSUMMARY: {
                // The constant, this literal, the class name and the message all use the spelling
                // "cotnract". The view tag must use that same spelling to match.
                if ("layout/activity_extend_cotnract_summary_0".equals(tag)) {
                    return new ActivityExtendCotnractSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extend_cotnract_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFAMILYMEMBERSHIP: {
                if ("layout/activity_family_membership_0".equals(tag)) {
                    return new ActivityFamilyMembershipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_family_membership is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFLEET: {
                if ("layout/activity_fleet_0".equals(tag)) {
                    return new ActivityFleetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFLEETFILTER: {
                if ("layout/activity_fleet_filter_0".equals(tag)) {
                    return new ActivityFleetFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fleet_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new ActivityForgetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINQUIRIES: {
                if ("layout/activity_inquiries_0".equals(tag)) {
                    return new ActivityInquiriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inquiries is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINQUIRYDETAILS: {
                if ("layout/activity_inquiry_details_0".equals(tag)) {
                    return new ActivityInquiryDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inquiry_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                // A tag such as "layout/activity_main_1" differs only in its suffix and still
                // fails, because equals compares the whole string.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGEACCOUNT: {
                if ("layout/activity_manage_account_0".equals(tag)) {
                    return new ActivityManageAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGEBOOKINGSEARCH: {
                if ("layout/activity_manage_booking_search_0".equals(tag)) {
                    return new ActivityManageBookingSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_booking_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEDIANOTIFICATION: {
                if ("layout/activity_media_notification_0".equals(tag)) {
                    return new ActivityMediaNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_media_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONSLIST: {
                if ("layout/activity_notifications_list_0".equals(tag)) {
                    return new ActivityNotificationsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    return new ActivityOnBoardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENT: {
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
                if ("layout/activity_payment_options_0".equals(tag)) {
                    return new ActivityPaymentOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
                if ("layout/activity_privacy_policy_0".equals(tag)) {
                    return new ActivityPrivacyPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTRATION: {
                if ("layout/activity_registration_0".equals(tag)) {
                    return new ActivityRegistrationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROADASSISTANCE: {
                // Last case of block 0, id 50. Inserting a layout earlier in name order would push
                // this one to 51, and its case would then have to move to
                // internalGetViewDataBinding1.
                if ("layout/activity_road_assistance_0".equals(tag)) {
                    return new ActivityRoadAssistanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_road_assistance is invalid. Received: " + tag);
            }
        }
        // Gives the method a defined result for any other int. getDataBinder never sends ids
        // outside 1 to 50 here, so routed calls return or throw from a case above.
        return null;
    }

    /**
     * Resolves internal ids 51 to 100 with the same check-then-construct pattern as
     * internalGetViewDataBinding0. Ids here also arrive with a non-null tag, as getDataBinder
     * throws earlier for a null one.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every value from 51 to 100 has one case below, so a correctly routed id returns a
        // binding or throws.
        switch(internalId) {
            // Id 51 is reached because (51 - 1) / 50 = 1. A view tagged
            // "layout/activity_search_country_code_0" gets ActivitySearchCountryCodeBindingImpl
            // here.
            case  LAYOUT_ACTIVITYSEARCHCOUNTRYCODE: {
                if ("layout/activity_search_country_code_0".equals(tag)) {
                    return new ActivitySearchCountryCodeBindingImpl(component, view);
                }
                // The null-tag RuntimeException in getDataBinder means the view has no tag at all.
                // This IllegalArgumentException means the view has a tag, but not the one this
                // layout expects.
                throw new IllegalArgumentException("The tag for activity_search_country_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTLOCATION: {
                if ("layout/activity_select_location_0".equals(tag)) {
                    return new ActivitySelectLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGS: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTAMMLAYOUT: {
                if ("layout/activity_tamm_layout_0".equals(tag)) {
                    return new ActivityTammLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tamm_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
                if ("layout/activity_terms_and_conditions_0".equals(tag)) {
                    return new ActivityTermsAndConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRACKING: {
                if ("layout/activity_tracking_0".equals(tag)) {
                    return new ActivityTrackingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERPROFILE: {
                if ("layout/activity_user_profile_0".equals(tag)) {
                    return new ActivityUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            // Row-item layouts such as this one, id 60, go through the same path as activity
            // layouts. getDataBinder needs no separate branch for them; only the internal id and
            // the tag decide the result.
            case  LAYOUT_ADDITIONROWITEM: {
                if ("layout/addition_row_item_0".equals(tag)) {
                    return new AdditionRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for addition_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDITIONSTEXTVIEWITEM: {
                if ("layout/additions_text_view_item_0".equals(tag)) {
                    return new AdditionsTextViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for additions_text_view_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSISTANCEISSUEROWITEM: {
                if ("layout/assistance_issue_row_item_0".equals(tag)) {
                    return new AssistanceIssueRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for assistance_issue_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ATTACHMENTPREVIEWDIALOG: {
                if ("layout/attachment_preview_dialog_0".equals(tag)) {
                    return new AttachmentPreviewDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attachment_preview_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_ATTACHMENTSROWITEM: {
                if ("layout/attachments_row_item_0".equals(tag)) {
                    return new AttachmentsRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attachments_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BALANCEDETAILSITEM: {
                if ("layout/balance_details_item_0".equals(tag)) {
                    return new BalanceDetailsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for balance_details_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BASELAYOUT: {
                // base_layout, id 66, sits in this block because of its number; the name of a
                // layout plays no part in which method resolves it.
                if ("layout/base_layout_0".equals(tag)) {
                    return new BaseLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BILLINGINFOROWITEM: {
                if ("layout/billing_info_row_item_0".equals(tag)) {
                    return new BillingInfoRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for billing_info_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BILLINGINFOTEXTVIEWITEM: {
                if ("layout/billing_info_text_view_item_0".equals(tag)) {
                    return new BillingInfoTextViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for billing_info_text_view_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BOOKINGDETAILSEXTRAITEMROWITEM: {
                if ("layout/booking_details_extra_item_row_item_0".equals(tag)) {
                    return new BookingDetailsExtraItemRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_details_extra_item_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BOOKINGROWITEM: {
                if ("layout/booking_row_item_0".equals(tag)) {
                    return new BookingRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BRANCHLISTROWITEM: {
                if ("layout/branch_list_row_item_0".equals(tag)) {
                    return new BranchListRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for branch_list_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BRANCHRESULTROWITEM: {
                if ("layout/branch_result_row_item_0".equals(tag)) {
                    return new BranchResultRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for branch_result_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CANCELASSISTANCEREQUESTDIALOG: {
                if ("layout/cancel_assistance_request_dialog_0".equals(tag)) {
                    return new CancelAssistanceRequestDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cancel_assistance_request_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_CARSAVAILABLEROWITEM: {
                if ("layout/cars_available_row_item_0".equals(tag)) {
                    return new CarsAvailableRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cars_available_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COLORSROWITEM: {
                if ("layout/colors_row_item_0".equals(tag)) {
                    return new ColorsRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for colors_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTRACTROWITEM: {
                if ("layout/contract_row_item_0".equals(tag)) {
                    return new ContractRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contract_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COUNTRYCODEFLAGITEM: {
                if ("layout/country_code_flag_item_0".equals(tag)) {
                    return new CountryCodeFlagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for country_code_flag_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CURRENTMEMBERSHIPLAYOUT: {
                if ("layout/current_membership_layout_0".equals(tag)) {
                    return new CurrentMembershipLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for current_membership_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DAYPICKER: {
                if ("layout/day_picker_0".equals(tag)) {
                    return new DayPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for day_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DAYTIMEPICKER: {
                // day_time_picker (80) and day_picker (79) carry distinct tags. A view of one
                // passed with the other's layoutId throws here instead of producing the wrong
                // binding.
                if ("layout/day_time_picker_0".equals(tag)) {
                    return new DayTimePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for day_time_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DELETEACCOUNTDIALOGLAYOUT: {
                if ("layout/delete_account_dialog_layout_0".equals(tag)) {
                    return new DeleteAccountDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for delete_account_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNATURE: {
                if ("layout/dialog_signature_0".equals(tag)) {
                    return new DialogSignatureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
            }
            case  LAYOUT_DISCOUNTTYPEROWITEM: {
                if ("layout/discount_type_row_item_0".equals(tag)) {
                    return new DiscountTypeRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for discount_type_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_EXTRALISTITEM: {
                if ("layout/extra_list_item_0".equals(tag)) {
                    return new ExtraListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for extra_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FILTERITEM: {
                if ("layout/filter_item_0".equals(tag)) {
                    return new FilterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FLEETROWITEM: {
                if ("layout/fleet_row_item_0".equals(tag)) {
                    return new FleetRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fleet_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDROADASSISTANCEISSUES: {
                if ("layout/fragment_add_road_assistance_issues_0".equals(tag)) {
                    return new FragmentAddRoadAssistanceIssuesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_road_assistance_issues is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOOKNOW: {
                // fragment_book_now (88) sorts before fragment_booking_billing_info (89) because
                // an underscore precedes i. Both fall in this block: (88 - 1) / 50 = 1 and (89 -
                // 1) / 50 = 1.
                if ("layout/fragment_book_now_0".equals(tag)) {
                    return new FragmentBookNowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_now is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBOOKINGBILLINGINFO: {
                if ("layout/fragment_booking_billing_info_0".equals(tag)) {
                    return new FragmentBookingBillingInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_booking_billing_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBRANCHESLIST: {
                if ("layout/fragment_branches_list_0".equals(tag)) {
                    return new FragmentBranchesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_branches_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBRANCHESMAP: {
                if ("layout/fragment_branches_map_0".equals(tag)) {
                    return new FragmentBranchesMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_branches_map is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARAVAILABILITYINBRANCHESLIST: {
                if ("layout/fragment_car_availability_in_branches_list_0".equals(tag)) {
                    return new FragmentCarAvailabilityInBranchesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_car_availability_in_branches_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCARDOPTIONSLISTDIALOG: {
                if ("layout/fragment_card_options_list_dialog_0".equals(tag)) {
                    return new FragmentCardOptionsListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_options_list_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAILURE: {
                if ("layout/fragment_failure_0".equals(tag)) {
                    return new FragmentFailureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_failure is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGCCVISITOR: {
                if ("layout/fragment_gcc_visitor_0".equals(tag)) {
                    return new FragmentGccVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gcc_visitor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINQUIRYCATEGORIES: {
                if ("layout/fragment_inquiry_categories_0".equals(tag)) {
                    return new FragmentInquiryCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry_categories is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINQUIRYRATING: {
                if ("layout/fragment_inquiry_rating_0".equals(tag)) {
                    return new FragmentInquiryRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINQUIRYSUBCATEGORIES: {
                if ("layout/fragment_inquiry_sub_categories_0".equals(tag)) {
                    return new FragmentInquirySubCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry_sub_categories is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINQUIRYTYPES: {
                if ("layout/fragment_inquiry_types_0".equals(tag)) {
                    return new FragmentInquiryTypesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry_types is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                // Last case of this block. InnerLayoutIdLookup maps the same
                // "layout/fragment_more_0" string to this layout, so a tag accepted here is one
                // that getLayoutId resolves back to the same resource id.
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
        }
        // Gives the method a defined result for any other int. getDataBinder sends only ids from
        // 51 to 100 here, and each of those has a case above.
        return null;
    }

    /**
     * Resolves internal ids 101 to 137, the remainder after two full blocks of 50. This switch
     * therefore has 37 cases rather than 50.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 101: (101 - 1) / 50 = 2 sends fragment_my_account here as the first layout past
            // the second block.
            case  LAYOUT_FRAGMENTMYACCOUNT: {
                if ("layout/fragment_my_account_0".equals(tag)) {
                    return new FragmentMyAccountBindingImpl(component, view);
                }
                // Example: a view tagged "layout/fragment_my_bookings_0" but passed with
                // fragment_my_account's layoutId throws here. The message ends with "Received:
                // layout/fragment_my_bookings_0".
                throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYBOOKINGS: {
                if ("layout/fragment_my_bookings_0".equals(tag)) {
                    return new FragmentMyBookingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCONTRACTS: {
                if ("layout/fragment_my_contracts_0".equals(tag)) {
                    return new FragmentMyContractsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_contracts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGLASTSTEP: {
                if ("layout/fragment_on_boarding_last_step_0".equals(tag)) {
                    return new FragmentOnBoardingLastStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_on_boarding_last_step is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDINGSTEPS: {
                if ("layout/fragment_on_boarding_steps_0".equals(tag)) {
                    return new FragmentOnBoardingStepsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_on_boarding_steps is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOTPDIALOG: {
                // Dialog layouts such as fragment_otp_dialog (106) are matched exactly like
                // activity layouts; the tag string alone decides whether the binding is built.
                if ("layout/fragment_otp_dialog_0".equals(tag)) {
                    return new FragmentOtpDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERMISSIONWARNING: {
                if ("layout/fragment_permission_warning_0".equals(tag)) {
                    return new FragmentPermissionWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_permission_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIVACYANDPOLICYWARNING: {
                if ("layout/fragment_privacy_and_policy_warning_0".equals(tag)) {
                    return new FragmentPrivacyAndPolicyWarningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_and_policy_warning is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROADASSISTANCEDESCRIPTIONATTACHMENT: {
                if ("layout/fragment_road_assistance_description_attachment_0".equals(tag)) {
                    return new FragmentRoadAssistanceDescriptionAttachmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_road_assistance_description_attachment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROADASSISTANCEREQUESTS: {
                if ("layout/fragment_road_assistance_requests_0".equals(tag)) {
                    return new FragmentRoadAssistanceRequestsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_road_assistance_requests is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAUDIRESIDENT: {
                if ("layout/fragment_saudi_resident_0".equals(tag)) {
                    return new FragmentSaudiResidentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_saudi_resident is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUCCESS: {
                // fragment_success (112) lives in this block while fragment_failure (94) lives in
                // internalGetViewDataBinding1, because 93 / 50 = 1 and 111 / 50 = 2. Layouts with
                // related names can land in different methods.
                if ("layout/fragment_success_0".equals(tag)) {
                    return new FragmentSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRIESROWITEM: {
                if ("layout/inquiries_row_item_0".equals(tag)) {
                    return new InquiriesRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiries_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYCATEGORYITEM: {
                if ("layout/inquiry_category_item_0".equals(tag)) {
                    return new InquiryCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_category_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYCHATAPPITEM: {
                if ("layout/inquiry_chat_app_item_0".equals(tag)) {
                    return new InquiryChatAppItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_chat_app_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYCHATCUSTOMERITEM: {
                // inquiry_chat_customer_item (116) and inquiry_chat_app_item (115) are neighbours,
                // but each accepts only its own tag. A view from one therefore cannot be bound as
                // the other.
                if ("layout/inquiry_chat_customer_item_0".equals(tag)) {
                    return new InquiryChatCustomerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_chat_customer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYSUBCATEGORYITEM: {
                if ("layout/inquiry_sub_category_item_0".equals(tag)) {
                    return new InquirySubCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_sub_category_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYSUBSUBCATEGORYITEM: {
                // inquiry_sub_sub_category_item (118) sorts after inquiry_sub_category_item (117)
                // because, at the first character where they differ, c precedes s.
                if ("layout/inquiry_sub_sub_category_item_0".equals(tag)) {
                    return new InquirySubSubCategoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_sub_sub_category_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INQUIRYTYPEITEM: {
                if ("layout/inquiry_type_item_0".equals(tag)) {
                    return new InquiryTypeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for inquiry_type_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MAPWINDOWINFOLAYOUT: {
                if ("layout/map_window_info_layout_0".equals(tag)) {
                    return new MapWindowInfoLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for map_window_info_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMBERSHIPCONTRACTITEM: {
                if ("layout/membership_contract_item_0".equals(tag)) {
                    return new MembershipContractItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for membership_contract_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MEMBERSHIPITEM: {
                if ("layout/membership_item_0".equals(tag)) {
                    return new MembershipItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for membership_item is invalid. Received: " + tag);
            }
            case  LAYOUT_NOMEMBERSHIPLAYOUT: {
                if ("layout/no_membership_layout_0".equals(tag)) {
                    return new NoMembershipLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for no_membership_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTIFICATIONBOTTOMSHEETDIALOG: {
                if ("layout/notification_bottom_sheet_dialog_0".equals(tag)) {
                    return new NotificationBottomSheetDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTIFICATIONCELL: {
                // notification_cell (125) and notification_bottom_sheet_dialog (124) have
                // neighbouring ids but independent cases; each builds only its own binding class.
                if ("layout/notification_cell_0".equals(tag)) {
                    return new NotificationCellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_NUMBERPICKER: {
                if ("layout/number_picker_0".equals(tag)) {
                    return new NumberPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for number_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTTYPESBOTTOMSHEET: {
                if ("layout/payment_types_bottom_sheet_0".equals(tag)) {
                    return new PaymentTypesBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_types_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMENTWALLETCARDITEM: {
                if ("layout/payment_wallet_card_item_0".equals(tag)) {
                    return new PaymentWalletCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for payment_wallet_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PREVIEWDIALOGLAYOUT: {
                if ("layout/preview_dialog_layout_0".equals(tag)) {
                    return new PreviewDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for preview_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ROADASSISTANCECONTRACTSBOTTOMSHEET: {
                if ("layout/road_assistance_contracts_bottom_sheet_0".equals(tag)) {
                    return new RoadAssistanceContractsBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for road_assistance_contracts_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_ROADASSISTANCECONTRACTSROWITEM: {
                if ("layout/road_assistance_contracts_row_item_0".equals(tag)) {
                    return new RoadAssistanceContractsRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for road_assistance_contracts_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHOWHTMLDIALOGFRAGMENT: {
                if ("layout/show_html_dialog_fragment_0".equals(tag)) {
                    return new ShowHtmlDialogFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for show_html_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_TIMEPICKERDIALOG: {
                // time_picker_dialog (133) and day_time_picker (80) share no case, block or tag
                // here. A similar name gives no shared handling in this mapper.
                if ("layout/time_picker_dialog_0".equals(tag)) {
                    return new TimePickerDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_WALLETCARDITEM: {
                if ("layout/wallet_card_item_0".equals(tag)) {
                    return new WalletCardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wallet_card_item is invalid. Received: " + tag);
            }
            case  LAYOUT_WORKINGHOURSLISTROWITEM: {
                if ("layout/working_hours_list_row_item_0".equals(tag)) {
                    return new WorkingHoursListRowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for working_hours_list_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_YELOALERTDIALOGLAYOUT: {
                if ("layout/yelo_alert_dialog_layout_0".equals(tag)) {
                    return new YeloAlertDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for yelo_alert_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_YELOINFODIALOGLAYOUT: {
                // Id 137 is the highest constant and the last case overall. A new layout sorting
                // after this name would take 138 and still fall in this block, since (138 - 1) /
                // 50 = 2.
                if ("layout/yelo_info_dialog_layout_0".equals(tag)) {
                    return new YeloInfoDialogLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for yelo_info_dialog_layout is invalid. Received: " + tag);
            }
        }
        // Gives the method a defined result for ids without a case. getDataBinder sends only ids
        // from 101 to 137 here, and each of those has a case above.
        return null;
    }

    /**
     * Overload for a binding whose root is several views. For a known layout it reads the tag of
     * views[0] and throws when that tag is null. Every call that does not throw returns null,
     * because none of the 137 layouts is matched by this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. views[0] below is therefore read
        // only when at least one element exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: an unknown layoutId becomes 0 and skips
        // the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on later views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Throws for a known layout whose first view has no tag, as the single-view
                // overload does for its view.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts, and for known layouts whose first view has a tag. No
        // binding is constructed in either case.
        return null;
    }

    /**
     * Reverse lookup from a view tag to the layout resource id, using InnerLayoutIdLookup.
     * Example: "layout/activity_login_0" returns R.layout.activity_login. "activity_login" or
     * "layout/activity_login_1" returns 0, since only exact keys match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without touching the map or loading its holder class.
        if (tag == null) {
            return 0;
        }
        // First access to InnerLayoutIdLookup.sKeys runs that holder's static initializer. The
        // 137-entry map is therefore built only on the first call with a non-null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for a missing key. That null is turned into 0 here; unboxing it
        // directly to int would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-property id to its name through InnerBrLookup. Example: 129 returns
     * "viewModel" and 12 returns "arabicLanguage". Any id outside 0 to 130, such as 131 or -1,
     * returns null, since SparseArray.get yields null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As in getLayoutId, the holder class and its 131 names are built on the first call only.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // The value is returned as is, including null; no fallback string is put in its place.
        return tmpVal;
    }

    /**
     * Names the additional mappers to consult alongside this one. Each call returns a new list
     * holding one new mapper from the data binding library's baseAdapters package. A caller can
     * change the returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on every call; it is not kept in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table used only by convertBrIdToString. As a nested static class, it is
     * initialized on the first access to sKeys, not when DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        /**
         * 131 entries for ids 0 to 130 with no gaps, matching the capacity given here. Names are
         * in character-code order: the underscore in "_all" sorts before lowercase letters, and
         * uppercase sorts before lowercase. That is why "isYoutubeVisible" (81) precedes
         * "issueName" (82).
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(131);

        static {
            // Id 0 is "_all", the name the data binding library uses for the id that stands for
            // all bindable properties at once.
            sKeys.put(0, "_all");
            // From here the ids rise by one per name. A property's id is therefore its position in
            // this list, counting "_all" as position 0.
            sKeys.put(1, "accidentCost");
            sKeys.put(2, "actionText");
            sKeys.put(3, "activeChat");
            sKeys.put(4, "activeStatusId");
            sKeys.put(5, "additions");
            sKeys.put(6, "allStatusId");
            sKeys.put(7, "allowCancel");
            sKeys.put(8, "allowEdit");
            sKeys.put(9, "allowExecute");
            sKeys.put(10, "allowExtend");
            sKeys.put(11, "allowPay");
            sKeys.put(12, "arabicLanguage");
            sKeys.put(13, "attachmentName");
            sKeys.put(14, "bookingStatus");
            sKeys.put(15, "canContinueAsGuest");
            sKeys.put(16, "canSkip");
            sKeys.put(17, "carColor");
            sKeys.put(18, "carModel");
            sKeys.put(19, "carYear");
            sKeys.put(20, "card");
            sKeys.put(21, "category");
            sKeys.put(22, "closedStatusId");
            sKeys.put(23, "collisionCost");
            sKeys.put(24, "contractNumber");
            sKeys.put(25, "contractStatus");
            sKeys.put(26, "currency");
            sKeys.put(27, "currencyIsoCode");
            sKeys.put(28, "currentMemberShip");
            sKeys.put(29, "description");
            sKeys.put(30, "discountPercentage");
            sKeys.put(31, "displayData");
            sKeys.put(32, "displayFlightNumber");
            sKeys.put(33, "displayNoCarAvailableError");
            sKeys.put(34, "displayOutOfStockFilter");
            sKeys.put(35, "displayWorkingHoursSection");
            sKeys.put(36, "drivingInfoAction");
            sKeys.put(37, "escapeCost");
            sKeys.put(38, "extra");
            sKeys.put(39, "hasActiveContract");
            sKeys.put(40, "hasActiveRequest");
            sKeys.put(41, "hasData");
            sKeys.put(42, "hasNoData");
            sKeys.put(43, "iconDrawable");
            sKeys.put(44, "inDeptStatusId");
            sKeys.put(45, "inquiryStatus");
            sKeys.put(46, "insuranceTypeName");
            sKeys.put(47, "isActive");
            sKeys.put(48, "isAirportBranch");
            sKeys.put(49, "isAirportBranches");
            // "isArabic" (50) precedes "isArabicLocal" (51), because a string sorts before any
            // longer string that starts with it.
            sKeys.put(50, "isArabic");
            sKeys.put(51, "isArabicLocal");
            sKeys.put(52, "isBalanceEnabled");
            sKeys.put(53, "isCardsEnabled");
            sKeys.put(54, "isChatbotFeatureEnabled");
            sKeys.put(55, "isCityBranches");
            sKeys.put(56, "isDataAvailable");
            sKeys.put(57, "isEditMode");
            sKeys.put(58, "isEnglishSelected");
            sKeys.put(59, "isFacebookVisible");
            sKeys.put(60, "isGuestUser");
            sKeys.put(61, "isIconClose");
            sKeys.put(62, "isInstagramVisible");
            sKeys.put(63, "isLateContract");
            sKeys.put(64, "isLightColor");
            sKeys.put(65, "isLinkedinVisible");
            sKeys.put(66, "isManageAccountEnabled");
            sKeys.put(67, "isMembershipEnabled");
            sKeys.put(68, "isNeedToCompleteProfile");
            sKeys.put(69, "isNextEnabled");
            sKeys.put(70, "isOpenContract");
            sKeys.put(71, "isOutOfStockChecked");
            sKeys.put(72, "isPayLaterEnabled");
            sKeys.put(73, "isPayNowEnabled");
            sKeys.put(74, "isPaymentMethodVisible");
            sKeys.put(75, "isReturnToDifferentLocation");
            sKeys.put(76, "isSelected");
            sKeys.put(77, "isSupported");
            sKeys.put(78, "isTwitterVisible");
            sKeys.put(79, "isUserLoggedIn");
            sKeys.put(80, "isWalletEnabled");
            sKeys.put(81, "isYoutubeVisible");
            sKeys.put(82, "issueName");
            sKeys.put(83, "itemName");
            sKeys.put(84, "locale");
            sKeys.put(85, "maxDate");
            sKeys.put(86, "maxValue");
            sKeys.put(87, "memberShip");
            sKeys.put(88, "membershipId");
            sKeys.put(89, "membershipType");
            sKeys.put(90, "minDate");
            sKeys.put(91, "minValue");
            sKeys.put(92, "modelYear");
            sKeys.put(93, "netPrice");
            sKeys.put(94, "notes");
            sKeys.put(95, "notification");
            sKeys.put(96, "oldPasswordToggleShow");
            sKeys.put(97, "passwordToggleShow");
            sKeys.put(98, "personalInfoAction");
            // "plateNo" (99) and "plateNumber" (100) are separate properties with separate ids; a
            // lookup of either returns only its own name.
            sKeys.put(99, "plateNo");
            sKeys.put(100, "plateNumber");
            sKeys.put(101, "price");
            sKeys.put(102, "priceWithDiscount");
            sKeys.put(103, "priceWithoutDiscount");
            sKeys.put(104, "quantity");
            sKeys.put(105, "requestNumber");
            sKeys.put(106, "saudiAction");
            sKeys.put(107, "selected");
            sKeys.put(108, "selectedStatus");
            sKeys.put(109, "selectedValue");
            sKeys.put(110, "serviceNumber");
            sKeys.put(111, "showBranchAddress");
            sKeys.put(112, "showBranchCardInfo");
            sKeys.put(113, "showBranchPhone");
            sKeys.put(114, "showBranchWorkingHours");
            sKeys.put(115, "showDivider");
            sKeys.put(116, "showInquiries");
            sKeys.put(117, "showNextButton");
            sKeys.put(118, "showNotifications");
            sKeys.put(119, "showRoadAssistance");
            sKeys.put(120, "showSearchResult");
            sKeys.put(121, "showUploadAttachment");
            sKeys.put(122, "showYeloLimousine");
            sKeys.put(123, "status");
            sKeys.put(124, "statusId");
            sKeys.put(125, "theftCost");
            sKeys.put(126, "unitPrice");
            sKeys.put(127, "userData");
            sKeys.put(128, "username");
            // "viewModel" at 129 is the second-highest id.
            sKeys.put(129, "viewModel");
            // Last entry: 130 is the highest id, one less than the 131 entries, so
            // convertBrIdToString(131) returns null.
            sKeys.put(130, "visitorAction");
        }
    }

    /**
     * Holds the tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup, it is
     * initialized on first access. Its keys must equal the tag literals checked in the switch
     * methods, so that a tag accepted by getDataBinder also resolves here.
     */
    private static class InnerLayoutIdLookup {
        /**
         * One entry per layout, 137 in all. Keys have the form "layout/<layout name>_0", and
         * values are the same R.layout ids that serve as keys of INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

        static {
            // Combining the two tables:
            // getLayoutId("layout/active_assistance_request_issues_row_item_0") gives the resource
            // id, and INTERNAL_LAYOUT_ID_LOOKUP maps that back to internal id 1.
            sKeys.put("layout/active_assistance_request_issues_row_item_0", com.cymera.carsapp.R.layout.active_assistance_request_issues_row_item);
            sKeys.put("layout/activity_about_member_ship_0", com.cymera.carsapp.R.layout.activity_about_member_ship);
            sKeys.put("layout/activity_about_us_0", com.cymera.carsapp.R.layout.activity_about_us);
            sKeys.put("layout/activity_add_booking_extras_0", com.cymera.carsapp.R.layout.activity_add_booking_extras);
            sKeys.put("layout/activity_add_inquiry_0", com.cymera.carsapp.R.layout.activity_add_inquiry);
            sKeys.put("layout/activity_add_inquiry_sucess_0", com.cymera.carsapp.R.layout.activity_add_inquiry_sucess);
            sKeys.put("layout/activity_add_member_ship_0", com.cymera.carsapp.R.layout.activity_add_member_ship);
            sKeys.put("layout/activity_amyali_0", com.cymera.carsapp.R.layout.activity_amyali);
            sKeys.put("layout/activity_amyali_learn_more_0", com.cymera.carsapp.R.layout.activity_amyali_learn_more);
            sKeys.put("layout/activity_balance_details_0", com.cymera.carsapp.R.layout.activity_balance_details);
            sKeys.put("layout/activity_booking_details_0", com.cymera.carsapp.R.layout.activity_booking_details);
            sKeys.put("layout/activity_booking_profile_0", com.cymera.carsapp.R.layout.activity_booking_profile);
            sKeys.put("layout/activity_booking_summary_0", com.cymera.carsapp.R.layout.activity_booking_summary);
            sKeys.put("layout/activity_branch_closed_0", com.cymera.carsapp.R.layout.activity_branch_closed);
            sKeys.put("layout/activity_branches_0", com.cymera.carsapp.R.layout.activity_branches);
            sKeys.put("layout/activity_branches_map_0", com.cymera.carsapp.R.layout.activity_branches_map);
            sKeys.put("layout/activity_calendar_0", com.cymera.carsapp.R.layout.activity_calendar);
            sKeys.put("layout/activity_car_availability_in_other_branches_0", com.cymera.carsapp.R.layout.activity_car_availability_in_other_branches);
            sKeys.put("layout/activity_cars_available_0", com.cymera.carsapp.R.layout.activity_cars_available);
            sKeys.put("layout/activity_change_password_0", com.cymera.carsapp.R.layout.activity_change_password);
            sKeys.put("layout/activity_choose_location_on_map_0", com.cymera.carsapp.R.layout.activity_choose_location_on_map);
            sKeys.put("layout/activity_complete_profile_0", com.cymera.carsapp.R.layout.activity_complete_profile);
            sKeys.put("layout/activity_contact_us_0", com.cymera.carsapp.R.layout.activity_contact_us);
            sKeys.put("layout/activity_contract_additions_0", com.cymera.carsapp.R.layout.activity_contract_additions);
            sKeys.put("layout/activity_contract_cost_details_0", com.cymera.carsapp.R.layout.activity_contract_cost_details);
            sKeys.put("layout/activity_contract_info_0", com.cymera.carsapp.R.layout.activity_contract_info);
            sKeys.put("layout/activity_contract_insurance_policy_0", com.cymera.carsapp.R.layout.activity_contract_insurance_policy);
            sKeys.put("layout/activity_empty_0", com.cymera.carsapp.R.layout.activity_empty);
            sKeys.put("layout/activity_execute_booking_cost_details_0", com.cymera.carsapp.R.layout.activity_execute_booking_cost_details);
            sKeys.put("layout/activity_execute_booking_summary_0", com.cymera.carsapp.R.layout.activity_execute_booking_summary);
            sKeys.put("layout/activity_extend_contract_0", com.cymera.carsapp.R.layout.activity_extend_contract);
            sKeys.put("layout/activity_extend_cotnract_summary_0", com.cymera.carsapp.R.layout.activity_extend_cotnract_summary);
            sKeys.put("layout/activity_family_membership_0", com.cymera.carsapp.R.layout.activity_family_membership);
            sKeys.put("layout/activity_fleet_0", com.cymera.carsapp.R.layout.activity_fleet);
            sKeys.put("layout/activity_fleet_filter_0", com.cymera.carsapp.R.layout.activity_fleet_filter);
            sKeys.put("layout/activity_forget_password_0", com.cymera.carsapp.R.layout.activity_forget_password);
            sKeys.put("layout/activity_inquiries_0", com.cymera.carsapp.R.layout.activity_inquiries);
            sKeys.put("layout/activity_inquiry_details_0", com.cymera.carsapp.R.layout.activity_inquiry_details);
            sKeys.put("layout/activity_login_0", com.cymera.carsapp.R.layout.activity_login);
            // Round trip: the tag "layout/activity_main_0" resolves to R.layout.activity_main.
            // getDataBinder turns that id into internal id 40 and then into
            // ActivityMainBindingImpl, provided the view carries the same tag.
            sKeys.put("layout/activity_main_0", com.cymera.carsapp.R.layout.activity_main);
            sKeys.put("layout/activity_manage_account_0", com.cymera.carsapp.R.layout.activity_manage_account);
            sKeys.put("layout/activity_manage_booking_search_0", com.cymera.carsapp.R.layout.activity_manage_booking_search);
            sKeys.put("layout/activity_media_notification_0", com.cymera.carsapp.R.layout.activity_media_notification);
            sKeys.put("layout/activity_notifications_list_0", com.cymera.carsapp.R.layout.activity_notifications_list);
            sKeys.put("layout/activity_on_boarding_0", com.cymera.carsapp.R.layout.activity_on_boarding);
            sKeys.put("layout/activity_payment_0", com.cymera.carsapp.R.layout.activity_payment);
            sKeys.put("layout/activity_payment_options_0", com.cymera.carsapp.R.layout.activity_payment_options);
            sKeys.put("layout/activity_privacy_policy_0", com.cymera.carsapp.R.layout.activity_privacy_policy);
            sKeys.put("layout/activity_registration_0", com.cymera.carsapp.R.layout.activity_registration);
            sKeys.put("layout/activity_road_assistance_0", com.cymera.carsapp.R.layout.activity_road_assistance);
            sKeys.put("layout/activity_search_country_code_0", com.cymera.carsapp.R.layout.activity_search_country_code);
            sKeys.put("layout/activity_select_location_0", com.cymera.carsapp.R.layout.activity_select_location);
            sKeys.put("layout/activity_settings_0", com.cymera.carsapp.R.layout.activity_settings);
            sKeys.put("layout/activity_splash_0", com.cymera.carsapp.R.layout.activity_splash);
            sKeys.put("layout/activity_tamm_layout_0", com.cymera.carsapp.R.layout.activity_tamm_layout);
            sKeys.put("layout/activity_terms_and_conditions_0", com.cymera.carsapp.R.layout.activity_terms_and_conditions);
            sKeys.put("layout/activity_tracking_0", com.cymera.carsapp.R.layout.activity_tracking);
            sKeys.put("layout/activity_user_profile_0", com.cymera.carsapp.R.layout.activity_user_profile);
            sKeys.put("layout/activity_wallet_0", com.cymera.carsapp.R.layout.activity_wallet);
            sKeys.put("layout/addition_row_item_0", com.cymera.carsapp.R.layout.addition_row_item);
            sKeys.put("layout/additions_text_view_item_0", com.cymera.carsapp.R.layout.additions_text_view_item);
            sKeys.put("layout/assistance_issue_row_item_0", com.cymera.carsapp.R.layout.assistance_issue_row_item);
            sKeys.put("layout/attachment_preview_dialog_0", com.cymera.carsapp.R.layout.attachment_preview_dialog);
            sKeys.put("layout/attachments_row_item_0", com.cymera.carsapp.R.layout.attachments_row_item);
            sKeys.put("layout/balance_details_item_0", com.cymera.carsapp.R.layout.balance_details_item);
            sKeys.put("layout/base_layout_0", com.cymera.carsapp.R.layout.base_layout);
            sKeys.put("layout/billing_info_row_item_0", com.cymera.carsapp.R.layout.billing_info_row_item);
            sKeys.put("layout/billing_info_text_view_item_0", com.cymera.carsapp.R.layout.billing_info_text_view_item);
            sKeys.put("layout/booking_details_extra_item_row_item_0", com.cymera.carsapp.R.layout.booking_details_extra_item_row_item);
            sKeys.put("layout/booking_row_item_0", com.cymera.carsapp.R.layout.booking_row_item);
            sKeys.put("layout/branch_list_row_item_0", com.cymera.carsapp.R.layout.branch_list_row_item);
            sKeys.put("layout/branch_result_row_item_0", com.cymera.carsapp.R.layout.branch_result_row_item);
            sKeys.put("layout/cancel_assistance_request_dialog_0", com.cymera.carsapp.R.layout.cancel_assistance_request_dialog);
            sKeys.put("layout/cars_available_row_item_0", com.cymera.carsapp.R.layout.cars_available_row_item);
            sKeys.put("layout/colors_row_item_0", com.cymera.carsapp.R.layout.colors_row_item);
            sKeys.put("layout/contract_row_item_0", com.cymera.carsapp.R.layout.contract_row_item);
            sKeys.put("layout/country_code_flag_item_0", com.cymera.carsapp.R.layout.country_code_flag_item);
            sKeys.put("layout/current_membership_layout_0", com.cymera.carsapp.R.layout.current_membership_layout);
            sKeys.put("layout/day_picker_0", com.cymera.carsapp.R.layout.day_picker);
            sKeys.put("layout/day_time_picker_0", com.cymera.carsapp.R.layout.day_time_picker);
            sKeys.put("layout/delete_account_dialog_layout_0", com.cymera.carsapp.R.layout.delete_account_dialog_layout);
            sKeys.put("layout/dialog_signature_0", com.cymera.carsapp.R.layout.dialog_signature);
            sKeys.put("layout/discount_type_row_item_0", com.cymera.carsapp.R.layout.discount_type_row_item);
            sKeys.put("layout/extra_list_item_0", com.cymera.carsapp.R.layout.extra_list_item);
            sKeys.put("layout/filter_item_0", com.cymera.carsapp.R.layout.filter_item);
            sKeys.put("layout/fleet_row_item_0", com.cymera.carsapp.R.layout.fleet_row_item);
            sKeys.put("layout/fragment_add_road_assistance_issues_0", com.cymera.carsapp.R.layout.fragment_add_road_assistance_issues);
            sKeys.put("layout/fragment_book_now_0", com.cymera.carsapp.R.layout.fragment_book_now);
            sKeys.put("layout/fragment_booking_billing_info_0", com.cymera.carsapp.R.layout.fragment_booking_billing_info);
            sKeys.put("layout/fragment_branches_list_0", com.cymera.carsapp.R.layout.fragment_branches_list);
            sKeys.put("layout/fragment_branches_map_0", com.cymera.carsapp.R.layout.fragment_branches_map);
            sKeys.put("layout/fragment_car_availability_in_branches_list_0", com.cymera.carsapp.R.layout.fragment_car_availability_in_branches_list);
            sKeys.put("layout/fragment_card_options_list_dialog_0", com.cymera.carsapp.R.layout.fragment_card_options_list_dialog);
            sKeys.put("layout/fragment_failure_0", com.cymera.carsapp.R.layout.fragment_failure);
            sKeys.put("layout/fragment_gcc_visitor_0", com.cymera.carsapp.R.layout.fragment_gcc_visitor);
            sKeys.put("layout/fragment_inquiry_categories_0", com.cymera.carsapp.R.layout.fragment_inquiry_categories);
            sKeys.put("layout/fragment_inquiry_rating_0", com.cymera.carsapp.R.layout.fragment_inquiry_rating);
            sKeys.put("layout/fragment_inquiry_sub_categories_0", com.cymera.carsapp.R.layout.fragment_inquiry_sub_categories);
            sKeys.put("layout/fragment_inquiry_types_0", com.cymera.carsapp.R.layout.fragment_inquiry_types);
            sKeys.put("layout/fragment_more_0", com.cymera.carsapp.R.layout.fragment_more);
            sKeys.put("layout/fragment_my_account_0", com.cymera.carsapp.R.layout.fragment_my_account);
            sKeys.put("layout/fragment_my_bookings_0", com.cymera.carsapp.R.layout.fragment_my_bookings);
            sKeys.put("layout/fragment_my_contracts_0", com.cymera.carsapp.R.layout.fragment_my_contracts);
            sKeys.put("layout/fragment_on_boarding_last_step_0", com.cymera.carsapp.R.layout.fragment_on_boarding_last_step);
            sKeys.put("layout/fragment_on_boarding_steps_0", com.cymera.carsapp.R.layout.fragment_on_boarding_steps);
            sKeys.put("layout/fragment_otp_dialog_0", com.cymera.carsapp.R.layout.fragment_otp_dialog);
            sKeys.put("layout/fragment_permission_warning_0", com.cymera.carsapp.R.layout.fragment_permission_warning);
            sKeys.put("layout/fragment_privacy_and_policy_warning_0", com.cymera.carsapp.R.layout.fragment_privacy_and_policy_warning);
            sKeys.put("layout/fragment_road_assistance_description_attachment_0", com.cymera.carsapp.R.layout.fragment_road_assistance_description_attachment);
            sKeys.put("layout/fragment_road_assistance_requests_0", com.cymera.carsapp.R.layout.fragment_road_assistance_requests);
            sKeys.put("layout/fragment_saudi_resident_0", com.cymera.carsapp.R.layout.fragment_saudi_resident);
            sKeys.put("layout/fragment_success_0", com.cymera.carsapp.R.layout.fragment_success);
            sKeys.put("layout/inquiries_row_item_0", com.cymera.carsapp.R.layout.inquiries_row_item);
            sKeys.put("layout/inquiry_category_item_0", com.cymera.carsapp.R.layout.inquiry_category_item);
            sKeys.put("layout/inquiry_chat_app_item_0", com.cymera.carsapp.R.layout.inquiry_chat_app_item);
            sKeys.put("layout/inquiry_chat_customer_item_0", com.cymera.carsapp.R.layout.inquiry_chat_customer_item);
            sKeys.put("layout/inquiry_sub_category_item_0", com.cymera.carsapp.R.layout.inquiry_sub_category_item);
            sKeys.put("layout/inquiry_sub_sub_category_item_0", com.cymera.carsapp.R.layout.inquiry_sub_sub_category_item);
            sKeys.put("layout/inquiry_type_item_0", com.cymera.carsapp.R.layout.inquiry_type_item);
            sKeys.put("layout/map_window_info_layout_0", com.cymera.carsapp.R.layout.map_window_info_layout);
            sKeys.put("layout/membership_contract_item_0", com.cymera.carsapp.R.layout.membership_contract_item);
            sKeys.put("layout/membership_item_0", com.cymera.carsapp.R.layout.membership_item);
            sKeys.put("layout/no_membership_layout_0", com.cymera.carsapp.R.layout.no_membership_layout);
            sKeys.put("layout/notification_bottom_sheet_dialog_0", com.cymera.carsapp.R.layout.notification_bottom_sheet_dialog);
            sKeys.put("layout/notification_cell_0", com.cymera.carsapp.R.layout.notification_cell);
            sKeys.put("layout/number_picker_0", com.cymera.carsapp.R.layout.number_picker);
            sKeys.put("layout/payment_types_bottom_sheet_0", com.cymera.carsapp.R.layout.payment_types_bottom_sheet);
            sKeys.put("layout/payment_wallet_card_item_0", com.cymera.carsapp.R.layout.payment_wallet_card_item);
            sKeys.put("layout/preview_dialog_layout_0", com.cymera.carsapp.R.layout.preview_dialog_layout);
            sKeys.put("layout/road_assistance_contracts_bottom_sheet_0", com.cymera.carsapp.R.layout.road_assistance_contracts_bottom_sheet);
            sKeys.put("layout/road_assistance_contracts_row_item_0", com.cymera.carsapp.R.layout.road_assistance_contracts_row_item);
            sKeys.put("layout/show_html_dialog_fragment_0", com.cymera.carsapp.R.layout.show_html_dialog_fragment);
            sKeys.put("layout/time_picker_dialog_0", com.cymera.carsapp.R.layout.time_picker_dialog);
            sKeys.put("layout/wallet_card_item_0", com.cymera.carsapp.R.layout.wallet_card_item);
            sKeys.put("layout/working_hours_list_row_item_0", com.cymera.carsapp.R.layout.working_hours_list_row_item);
            sKeys.put("layout/yelo_alert_dialog_layout_0", com.cymera.carsapp.R.layout.yelo_alert_dialog_layout);
            // Last of the 137 entries. HashMap.put replaces the value of a key that is already
            // present, so each tag string must appear only once or an earlier layout's entry would
            // be lost.
            sKeys.put("layout/yelo_info_dialog_layout_0", com.cymera.carsapp.R.layout.yelo_info_dialog_layout);
        }
    }
}
