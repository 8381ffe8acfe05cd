/*
 * Groups the app's fixed codes as enums inside one object, most pairing a Kotlin name with the Int
 * or String value it stands for, so callers compare against named constants instead of raw
 * literals. Some entries take their value from another enum instead of repeating the number.
 * Renumbering PaymentMethod or PaymentOperationType therefore moves the dependent entries with it.
 * Enums without a constructor value are identified only by the entry itself.
 */
package com.cymera.carsapp.util

import com.cymera.carsapp.R

object YeloEnums {

    /**
     * Every value is a String, numeric-looking or word-like, so a lookup must compare text:
     * AppUpdate holds "1", not the Int 1.
     */
    enum class NotificationTypes(val value: String) {
        AppUpdate("1"),
        OpenBookings("2"),
        OpenContracts("3"),
        CloseInquiry("9"),
        ReceiveReplyForFeedback("3943"),
        OpenRoadAssistanceActiveRequest("3930"),
        OpenRoadAssistanceTrackRequest("3931"),
        OpenUrl("open_url"),
        LoadImage("load_image"),
        LoadAudio("load_audio"),
        LoadVideo("load_video"),
    }

    /**
     * Each entry wraps a generated R.id resource id, so these values are fixed when resources are
     * built and tie each entry to the resource with that id.
     */
    enum class BottomNavigation(val destinationId: Int) {
        BookNow(R.id.book_now),
        Bookings(R.id.my_bookings),
        Contracts(R.id.my_contracts),
        Account(R.id.my_account),
        More(R.id.more)
    }

    enum class BranchesNavigation(val destinationId: Int) {
        BranchesMap(1),
        BranchesList(2)
    }

    /**
     * ERROR uses -1, which keeps it apart from 200, 401 and 2120.
     */
    enum class NetworkResponseCodes(val code: Int) {
        UnAuthorizedUser(401),
        SUCCESS(200),
        ERROR(-1),
        PrivacyPolicyError(2120)
    }

    enum class ReferenceTypes(val typeId: Int) {
        Contract(300),
        Booking(301)
    }

    enum class PaymentMethod(val paymentMethodId: Int) {
        Cash(290),
        CreditCard(291),
        Redeem(292),
        Cheque(293),
        ApplePay(294),
        SADAD(295),
        Record(296)
    }

    enum class CustomPaymentMethodNames {
        Wallet,
        Mutli,
        Paylater
    }

    /**
     * Derived from PaymentMethod, so ApplePay resolves to 294 and CreditCard to 291. Changing
     * PaymentMethod's ids changes these too.
     */
    enum class TokenizationPaymentType(val paymentMethodId: Int) {
        ApplePay(PaymentMethod.ApplePay.paymentMethodId),
        CreditCard(PaymentMethod.CreditCard.paymentMethodId),
    }

    enum class PayFortPaymentStatus(val status: Int) {
        Success(10800),
        Failed(10801)
    }

    enum class UserType {
        SAUDI_RESIDENT,
        GCC_VISITOR
    }

    /**
     * SADAD reads its id from PaymentMethod.SADAD, giving 295, instead of holding a literal.
     */
    enum class CardTypes(val cardTypeId: Int) {
        Paid(320),
        NAPS(321),
        KNET(322),
        AMEX(324),
        Network(325),
        Maestro(326),
        Electron(327),
        American(328),
        MasterCard(329),
        Visa(330),
        Mada(325),
        SADAD(PaymentMethod.SADAD.paymentMethodId)
    }

    enum class SupportErrorCodes(val code: Int) {
        ContactCustomerSupport(1)
    }

    enum class Gender(val genderId: Int) {
        Female(17),
        Male(16)
    }

    enum class LookupTypes(val type: Int) {
        Identity(17),
        MaritalStatus(5),
        GenderList(6),
        Relation(54),
        Addition(60),
        CustomerType(62),
        VAT(63),
        PaymentType(65),
        Redemption(44)
    }

    /**
     * Days run from SAT at 277 to FRI at 283 in steps of one, so value minus 277 gives a day's
     * offset from Saturday, e.g. TUE 280 gives 3.
     */
    enum class WorkingDay(val value: Int) {
        SAT(277),
        SUN(278),
        MON(279),
        TUE(280),
        WED(281),
        THU(282),
        FRI(283),
    }

    enum class SortType {
        ASC,
        DESC
    }

    enum class BookingStatus(val status: Int) {
        Open(0),
        Closed(1),
        Expired(2),
        Cancelled(3),
        Confirmed(4),
        Declined(5),
        AwaitingBookingProviderConfirmation(7),
        AwaitingPaymentProviderConfirmation(8)


    }

    /**
     * Status is a String here, unlike the Int status in BookingStatus, and All is "-1".
     */
    enum class BookingRequestStatus(val status: String) {
        Active("9"),
        All("-1")
    }

    enum class FamilyMembershipRequestStatus(val status: Int) {
        NewRequest(3200),
        RequestApproved(3201),
        RequestRejected(3202),
        MembershipCanceled(3203),
        RequestCanceled(3203)
    }

    enum class ContractStatus(val status: Int) {
        Open(210),
        Closed(310),
        InDebt(311),
        Cancelled(212),
        All(-1)
    }

    enum class InquiryCategory(val id: Int) {
        Complaint(9100),
        Suggestion(9101),
        Inquiry(9102),
        CarMaintenance(9103),
    }

    enum class InquiryStatus(val status: Int) {
        Open(9300),
        Closed(9302),
        Canceled(9303),
        InProgress(9301)
    }

    enum class AppUpdatePriority(val priority: Int) {
        FLEXIBLE(0),
        IMMEDIATE(1)
    }

    /**
     * Each language carries a short code and a position: English is "en" at 0 and Arabic is "ar"
     * at 1.
     */
    enum class Languages(val langName: String, val position: Int) {
        English("en", 0),
        Arabic("ar", 1)
    }

    /**
     * AboutMemberShipActivity matches these ids against each membership setting's id to choose a
     * tier.
     */
    enum class MemberShipType(val id: Int) {
        Gold(1),
        Silver(2),
        Yellow(3),
        Platinum(4)
    }

    /**
     * AddBooking reuses PaymentOperationType.AddBooking.id, giving 2306, while ExecuteBooking is
     * its own literal, 2308.
     */
    enum class CouponOperationTypes(val value: Int) {
        AddBooking(PaymentOperationType.AddBooking.id),
        ExecuteBooking(2308)
    }

    enum class RoadAssistanceRequestStatuses(val id : Int){
        Pending(13500),
        Assigned(13501),
        Closed(13504),
        Canceled(13505),
        InProgress(13506),
    }

    enum class PaymentOperationType(val id: Int) {
        ExtendContract(2301),
        AddPaymentOnContract(2302),
        AddBooking(2306),
        EditBooking(2307),
        ExecuteBooking(2300),
        AddPaymentOnBooking(2310),
    }

    enum class ChatViewTypes(val id: Int) {
        CUSTOMER_CHAT_VIEW_TYPE(1),
        APP_CHAT_VIEW_TYPE(0)
    }

    enum class UIFieldTypes (val type: Int){
        DropdownField(19600),
        StringField(19601),
        IntField(19602)
    }

    /**
     * Codes are Strings like "Booking-001", not Ints.
     */
    enum class ClosedBranchErrorCodes(val code :String){
        PickupClosed("Booking-001"),
        DropOffClosed("Booking-002")
    }

    /**
     * Entries carry no value, so only the entry itself, or its name, identifies the resource.
     */
    enum class RemoteConfigResources{
        SplashBackgroundImage,
        SplashAnimation,
        BannerImage,
        BannerAction,
    }

    enum class FirebaseUserProperties(val value : String){
        UserEmail("user_email")
    }

    enum class HtmlContentType{
        PrivacyPolicy,
        TermsAndConditions
    }
}
