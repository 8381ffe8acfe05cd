/*
 * Data-binding adapters that turn raw model values, such as status codes, API date strings,
 * booleans, colour strings and drawables, into what views show. Each function is registered by
 * @BindingAdapter under the attribute name in its annotation, and the generated binding code calls
 * it whenever the bound expression changes. There is no shared state between them beyond the view
 * passed in. Most adapters do nothing on null, so the view keeps whatever an earlier binding set,
 * while a few reset or recolour it instead. The status tag adapters match an id against YeloEnums
 * values and tint the view's background drawable with a tag colour.
 */
package com.cymera.carsapp.view.extentions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.cymera.carsapp.R
import com.cymera.carsapp.entity.model.FamilyMemberShip
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums
import java.util.Date

/**
 * Maps a booking status code to a label: 0 shows active, 1 shows closed, and every other value,
 * negatives included, shows canceled.
 */
@BindingAdapter("showStatus")
fun TextView.showBookingStatusToString(status: Int) {
    when (status) {
        0 -> {
            text = context.getString(R.string.active)
        }
        1 -> {
            text = context.getString(R.string.closed)
        }
        else -> {
            text = context.getString(R.string.canceled)
        }
    }
}

/**
 * A null date leaves the text untouched, so a reused view keeps its previous value. The pattern
 * gives the full weekday name, the day, the short month, and 12-hour time with an AM/PM marker.
 */
@BindingAdapter("fullDate")
fun TextView.showFullDate(date: Date?) {
    date?.let {
        text = DateUtil.formatDate(date, "EEEE, d MMM 'at' hh:mm aaa")
    }
}

/**
 * runCatching swallows any exception thrown by DateUtil.formatSelectedDate, so a string it cannot
 * handle leaves the field's text as it was.
 */
@BindingAdapter("showShortDate")
fun EditText.showShortDate(date: String?) {
    runCatching {
        date?.let {
            setText(DateUtil.formatSelectedDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", it))
        }
    }
}

/**
 * Shares the fullDate attribute with the Date overload above, and data binding picks between the
 * two by the bound expression's type. The string is parsed with the API pattern, which has
 * milliseconds and a literal Z, before it is formatted.
 */
@BindingAdapter("fullDate")
fun TextView.showFullDateFromString(apiDateString: String?) {
    apiDateString?.let {
        val date = DateUtil.getDateFromString(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        text = DateUtil.formatDate(date, "EEEE, d MMM 'at' hh:mm aaa")

    }
}

/**
 * Shows day/month/four-digit year, with the day and month padded to two digits.
 */
@BindingAdapter("dayDate")
fun TextView.showDayDateFromString(apiDateString: String?) {
    apiDateString?.let {
        val date = DateUtil.getDateFromString(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        text = DateUtil.formatDate(date, "dd/MM/yyyy")
    } ?: run {
        // Unlike the fullDate adapters, a null string clears the text rather than keeping stale
        // content.
        text = ""
    }
}

/**
 * Glide loads the url into the view using the view's context. A null url starts no request and
 * leaves the current image in place.
 */
@BindingAdapter("loadImage")
fun loadImageFromUrl(imageView: ImageView, url: String?) {
    url?.let {
        Glide.with(imageView.context).load(it).into(imageView)
    }
}

/**
 * A null value leaves visibility unchanged. False uses GONE, so the view also gives up its layout
 * space.
 */
@BindingAdapter("visibility")
fun View.setVisibility(value: Boolean?) {
    value?.let {
        visibility = if (it) View.VISIBLE else View.GONE
    }
}

/**
 * INVISIBLE hides the view but keeps its space, so surrounding views don't shift.
 */
@BindingAdapter("visibilityToInvisible")
fun View.setVisibilityToInvisible(value: Boolean?) {
    value?.let {
        visibility = if (it) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * toLong truncates the Double, so 90.9 is passed on as 90. The localised days and hours words go
 * to DateUtil.getDurationFromTime, which builds the text.
 */
@BindingAdapter("duration")
fun TextView.setLongTimeToString(value: Double) {
    val days = context.getString(R.string.days)
    val hours = context.getString(R.string.hours)

    text = DateUtil.getDurationFromTime(value.toLong(), days, hours)
}

/**
 * Resolves a drawable id from a resource name through the context's getDrawableIdByName and sets
 * it on the button. Null skips the lookup.
 */
@BindingAdapter("imageResourceByName")
fun setImageResourceByName(view: ImageButton, value: String?) {
    value?.let { view.setImageResource(view.context.getDrawableIdByName(it)) }
}

/**
 * Passes null for the other three slots, so any start, end or bottom drawable is removed.
 * Positions here are absolute left and right.
 */
@BindingAdapter("app:drawableTop")
fun MaterialTextView.setTextViewResourceByName(value: Drawable?) {
    value?.let {
        setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
    }
}

/**
 * Uses the relative variant, so the drawable follows layout direction and sits on the left in
 * right-to-left layouts. The other three slots are cleared.
 */
@BindingAdapter("app:drawableEnd")
fun MaterialTextView.setTextViewResource(value: Drawable?) {
    value?.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, it, null)
    }
}

@BindingAdapter("setExpiryDate")
fun TextView.setExpiryDate(expiryDate: String?) {
    expiryDate?.let {
        text = DateUtil.getMonthYearDateFormat(expiryDate)
    }
}

@BindingAdapter("setDateFromLong")
fun TextView.setDateFromMillisecond(date: Long?) {
    date?.let {
        text = DateUtil.getDateFromMilliseconds(date)
    }
}

/**
 * Expects a resolved colour int, not a resource id. Null keeps the current colour.
 */
@BindingAdapter("setTextColor")
fun TextView.setTextViewTextColor(color: Int?) {
    color?.let {
        setTextColor(color)
    }
}

/**
 * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on input it cannot parse.
 * runCatching swallows that, so the existing tint stays.
 */
@BindingAdapter("setImageTintList")
fun ImageView.setTintList(hexValue: String?) {
    hexValue?.let {
        runCatching {
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(Color.parseColor(hexValue)))
        }
    }
}

/**
 * Only TextInputEditText, AutoCompleteTextView and MaterialTextView are restyled, and other view
 * types are ignored. The null family means the style is applied to the default typeface rather
 * than the current one.
 */
@BindingAdapter("setTextBold")
fun View.setTextBold(isBold: Boolean?) {
    isBold?.let { boldValue ->
        val typeface = if (boldValue) Typeface.BOLD else Typeface.NORMAL
        when (this) {
            is TextInputEditText -> {
                setTypeface(null, typeface)
            }
            is AutoCompleteTextView -> {
                setTypeface(null, typeface)
            }
            is MaterialTextView -> {
                setTypeface(null, typeface)
            }
        }
    }
}

/**
 * Tints the view's existing background drawable, so the view needs a background. An unlisted or
 * null status applies no tint and the previous one remains, which matters for recycled rows.
 */
@BindingAdapter("setInquiryTagColor")
fun View.setInquiryTagColor(inquiresStatus: Int?) {
    inquiresStatus?.let {
        when (inquiresStatus) {
            YeloEnums.InquiryStatus.Open.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
            }
            YeloEnums.InquiryStatus.InProgress.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreyColor))
            }
            YeloEnums.InquiryStatus.Canceled.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
            }
            YeloEnums.InquiryStatus.Closed.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagBlueColor))
            }
        }
    }
}

/**
 * Several statuses share a colour: Open and Confirmed are green, Cancelled and Declined are red,
 * and both awaiting-confirmation states are orange.
 */
@BindingAdapter("setBookingTagColor")
fun View.setBookingTagColor(bookingStatus: Int?) {
    bookingStatus?.let {
        when (bookingStatus) {
            YeloEnums.BookingStatus.Open.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
            }
            YeloEnums.BookingStatus.Closed.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagBlueColor))
            }
            YeloEnums.BookingStatus.Expired.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreyColor))
            }
            YeloEnums.BookingStatus.Cancelled.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
            }
            YeloEnums.BookingStatus.Confirmed.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
            }
            YeloEnums.BookingStatus.Declined.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
            }
            YeloEnums.BookingStatus.AwaitingBookingProviderConfirmation.status -> {
                DrawableCompat.setTint(
                    background,
                    ContextCompat.getColor(context, R.color.tagOrangColor)
                )
            }
            YeloEnums.BookingStatus.AwaitingPaymentProviderConfirmation.status -> {
                DrawableCompat.setTint(
                    background,
                    ContextCompat.getColor(context, R.color.tagOrangColor)
                )
            }
        }
    }
}

/**
 * Contract statuses follow the same scheme, with InDebt shown in orange. Other values leave the
 * tint as it was.
 */
@BindingAdapter("setContractTagColor")
fun View.setContractTagColor(bookingStatus: Int?) {
    bookingStatus?.let {
        when (bookingStatus) {
            YeloEnums.ContractStatus.Open.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
            }
            YeloEnums.ContractStatus.Closed.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagBlueColor))
            }
            YeloEnums.ContractStatus.InDebt.status -> {
                DrawableCompat.setTint(
                    background,
                    ContextCompat.getColor(context, R.color.tagOrangColor)
                )
            }
            YeloEnums.ContractStatus.Cancelled.status -> {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
            }
        }
    }
}

/**
 * Unlike the other tag adapters, a null membership is not skipped. Its statusId is null, matches
 * none of the four final states and falls through to the else branch.
 */
@BindingAdapter("setFamilyMembershipTagColor")
fun View.setFamilyMembershipTagColor(familyMembership: FamilyMemberShip?) {
    val membershipStatus = familyMembership?.statusId
    val requestApproved = YeloEnums.FamilyMembershipRequestStatus.RequestApproved.status
    val membershipCanceled = YeloEnums.FamilyMembershipRequestStatus.MembershipCanceled.status
    val requestCanceled = YeloEnums.FamilyMembershipRequestStatus.RequestCanceled.status
    val requestRejected = YeloEnums.FamilyMembershipRequestStatus.RequestRejected.status

    when {
        membershipStatus == requestApproved -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
        }
        membershipStatus == membershipCanceled -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
        }
        membershipStatus == requestCanceled -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
        }
        membershipStatus == requestRejected -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
        }
        else -> {
            // Pending requests: colour depends on whether the dependent has answered
            val request = familyMembership?.dependentApproved
            // A missing answer (null) is orange, the same as an approving dependent, and only an
            // explicit false turns the tag red. A null familyMembership therefore also shows
            // orange.
            if (request == null) {
                DrawableCompat.setTint(
                    background,
                    ContextCompat.getColor(context, R.color.tagOrangColor)
                )
            } else if (request) {
                DrawableCompat.setTint(
                    background,
                    ContextCompat.getColor(context, R.color.tagOrangColor)
                )
            } else {
                DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
            }
        }
    }
}

/**
 * A null flag leaves the background as is. Both drawables are loaded against a fresh Theme from
 * newTheme(), which has no style applied, rather than the context's own theme.
 */
@BindingAdapter("setUploadAttachmentBackground")
fun TextView.setUploadAttachmentBackground(hasAttachment: Boolean? = false) {
    val resources = context.resources
    hasAttachment?.let { hasAttached ->
        if (hasAttached) {
            background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.attachment_curved_backround,
                    context.resources.newTheme()
                )
        } else {
            background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.dashes_grey_light_drawable,
                    context.resources.newTheme()
                )
        }
    }
}

/**
 * Shows the badge only when the string equals one of the four MemberShipType ids after toString.
 * Null, empty or any other id hides the view with GONE.
 */
@BindingAdapter("setAddMembershipIcon")
fun ImageView.setAddMembershipIcon(membershipId: String?) {
    val resources = context.resources

    if (!membershipId.isNullOrEmpty()) {
        when {
            membershipId == YeloEnums.MemberShipType.Yellow.id.toString() -> {
                // VISIBLE is set again in each match because an earlier binding of this view may
                // have hidden it.
                this.visibility = View.VISIBLE
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_yellow_membership,
                        context.resources.newTheme()
                    )
                )
            }
            membershipId == YeloEnums.MemberShipType.Silver.id.toString() -> {
                this.visibility = View.VISIBLE
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_silver_membership,
                        context.resources.newTheme()
                    )
                )
            }
            membershipId == YeloEnums.MemberShipType.Gold.id.toString() -> {
                this.visibility = View.VISIBLE
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_gold_membership,
                        context.resources.newTheme()
                    )
                )
            }
            membershipId == YeloEnums.MemberShipType.Platinum.id.toString() -> {
                this.visibility = View.VISIBLE
                this.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_platinum_membership,
                        context.resources.newTheme()
                    )
                )
            }
            else -> {
                this.visibility = View.GONE
            }
        }
    } else {
        this.visibility = View.GONE
    }
}

/**
 * A null or unknown statusId takes the else branch and gets the same dark orange as Pending, so
 * every call recolours the tag.
 */
@BindingAdapter("setRoadAssistanceStatusTagColor")
fun View.setRoadAssistanceStatusTagColor(statusId: Int?) {
    val assignedId = YeloEnums.RoadAssistanceRequestStatuses.Assigned.id
    val inProgressId = YeloEnums.RoadAssistanceRequestStatuses.InProgress.id
    val canceledId = YeloEnums.RoadAssistanceRequestStatuses.Canceled.id
    val pendingId = YeloEnums.RoadAssistanceRequestStatuses.Pending.id

    when {
        statusId == assignedId -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagGreenColor))
        }
        statusId == inProgressId -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagOrangColor))
        }
        statusId == canceledId -> {
            DrawableCompat.setTint(background, ContextCompat.getColor(context, R.color.tagRedColor))
        }
        statusId == pendingId -> {
            DrawableCompat.setTint(
                background,
                ContextCompat.getColor(context, R.color.tagDarkOrangeColor)
            )
        }
        else -> {
            DrawableCompat.setTint(
                background,
                ContextCompat.getColor(context, R.color.tagDarkOrangeColor)
            )
        }
    }
}

/**
 * Null keeps the current image.
 */
@BindingAdapter("setImageDrawable")
fun ImageView.setImageDrawable(drawable: Drawable?) {
    drawable?.let {
        // Resolves to ImageView's own setImageDrawable, because Kotlin prefers member functions
        // over extensions, so this does not recurse.
        setImageDrawable(drawable)
    }
}

/**
 * Assigns even null, which clears the background. The tag adapters above need a non-null
 * background to tint.
 */
@BindingAdapter("background")
fun View.setBackground(drawable: Drawable?) {
    background = drawable
}

/**
 * Null leaves the image unchanged. Any card type id not listed falls back to ic_visa_master.
 */
@BindingAdapter("cardImage")
fun setCardImage(iv: ImageView, cardTypeId: Int?) {
    cardTypeId?.let {
        val cardImageId: Int = when (cardTypeId) {
            YeloEnums.CardTypes.AMEX.cardTypeId -> R.drawable.ic_amex
            YeloEnums.CardTypes.Visa.cardTypeId -> R.drawable.ic_visa
            YeloEnums.CardTypes.MasterCard.cardTypeId -> R.drawable.ic_mastercard
            YeloEnums.CardTypes.Mada.cardTypeId -> R.drawable.ic_mada_logo
            else -> R.drawable.ic_visa_master
        }
        iv.setImageResource(cardImageId)
    }
}
