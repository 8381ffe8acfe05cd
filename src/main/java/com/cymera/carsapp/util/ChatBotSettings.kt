/*
 * Configures the chatbot library before a chat is shown: recipient ids, a full visual theme and,
 * for a signed-in user, profile fields. setSettings is the only public entry point. It runs these
 * steps in order: it picks the recipient for the current locale, then styles the shared Theme
 * instance, then fills ProfileData. Both Theme and ProfileData are reached through getInstance, so
 * the values written here are held by those objects rather than by this class. The Context is used
 * for Options and for every TokenUtil read.
 */
package com.cymera.carsapp.util

import android.content.Context

import com.lorveza.bot.Models.ProfileData
import com.lorveza.bot.Others.Options
import com.lorveza.bot.Theme.Theme
import com.lorveza.bot.Theme.ThemeModel
import com.cymera.carsapp.R
import com.cymera.carsapp.network.retrofit.URLS

class ChatBotSettings(val context: Context) {

    /**
     * Both ids go to setRecipientId together with the language chosen from the locale.
     */
    private val arabicLanguageId = "YOUR_ARABIC_RECIPIENT_ID"
    private val englishLanguageId = "YOUR_ENGLISH_RECIPIENT_ID"

    /**
     * Extra profile keys written next to the library's profileKeys entries, spelled exactly as
     * these strings.
     */
    private val userFullName: String = "UserFullName"
    private val userEmail: String = "user_email"
    private val userPhoneNumberKey: String = "UserPhoneNumber"

    fun setSettings() {
        val options: Options = Options(context)
        // Any non-Arabic locale, not only English, gets the English option.
        val level: Options.languages = if (LanguageUtil.isArabicLocale()) Options.languages.arabic else Options.languages.english
        options.setRecipientId(
            arabicLanguageId, englishLanguageId, level
        )
        prepareBotTheme()
        // SET BOT CHAT PROFILE
        if (TokenUtil.getToken(context).isNotEmpty()) {
            setData()
        }
    }
    private fun setData() {
        // LinkedHashMap keeps the insertion order below when the map is handed to setParamsList.
        val map: MutableMap<String, String> = LinkedHashMap()
        map[ProfileData.profileKeys.first_name.name] = TokenUtil.getFirstName(context)
        map[ProfileData.profileKeys.last_name.name] = TokenUtil.getLastName(context)
        // Joined with two spaces, e.g. "Ann" and "Lee" give "Ann  Lee"; an empty last name leaves
        // two trailing spaces.
        map[userFullName] = TokenUtil.getFirstName(context) + "  " + TokenUtil.getLastName(context)
        map[ProfileData.profileKeys.email.name] = TokenUtil.getEmail(context)
        // The email is stored twice, under the library key and under the custom user_email key.
        map[userEmail] = TokenUtil.getEmail(context)
        map[userPhoneNumberKey] = TokenUtil.getMobileNumber(context)
        ProfileData.getInstance().setParamsList(map)
    }

    private fun prepareBotTheme(){

        // The default theme is requested before getThemeModel, so every setter below edits the
        // model obtained after that call.
        Theme.getInstance().getDefaultTheme(1)
        val themeModel: ThemeModel = Theme.getInstance().getThemeModel()
        themeModel.setSwitchableInputs(true)
        themeModel.setAutoListining(false)
        themeModel.setFullImageCards(true)
        themeModel.setAddHeader(true, true)
        themeModel.setAddHomeButton(true)
        themeModel.setAddMenu(true)
        themeModel.setAddMuteButton(true)

        // Changing these three lines alone has no effect, because the same fields are set again
        // further down and the later assignment wins.
        themeModel.settings.humanAgent.type = ThemeModel.AgentType.IN_LORVEZA //Lorveza human agent
        themeModel.settings.humanAgent.counter = 3
        themeModel.settings.humanAgent.url = URLS.onBackend("https://www.lorveza.ai/YeloMob/index.html")

        // set icons
        themeModel.colors.addHeader(Options.languages.english, R.drawable.rounded_app_icon)
        // Header images are registered per language; both point to the same drawable, so changing
        // one language's icon needs only its own line.
        themeModel.colors.addHeader(Options.languages.arabic, R.drawable.rounded_app_icon)
        themeModel.colors.setHeaderTextColor("#146E82", "#146E82")
        themeModel.icons.setLeftSideIcons(ThemeModel.IconType.Home, ThemeModel.IconType.Settings)
        themeModel.icons.setRightSideIcons(ThemeModel.IconType.Mute, ThemeModel.IconType.Close)

        themeModel.colors.setToolbarColor("#FFFFFF", "#00ffffff", "#00ffffff")
        themeModel.colors.cardColors.setMenuTitleColor("#4F1776")
        themeModel.colors.setStatusbarColor("#FFFFFF")
        themeModel.colors.setToolbarIconsColor("#500878")
        themeModel.colors.setBottomBarColor("#00ffffff")
        themeModel.colors.setMainBackground("#FFFFFF")
        themeModel.colors.setMainColor("#500878")
        themeModel.colors.setMicColors("#4F1776", "#4F1776", "#FFCD00")
        themeModel.colors.setChoicesColor("#500878", "#500878")
        themeModel.colors.setBotBubbleTextColor("#500878")
        themeModel.colors.setBotBubbleBackgroundColor("#F1F1F1")
        themeModel.colors.setUserBubbleTextColor("#FFCD00")
        themeModel.colors.setUserBubbleBackgroundColor("#500878")
        themeModel.colors.setAddTimeToBubbles(true)
        themeModel.colors.setInputTextColor("#500878")
        themeModel.colors.setInputHintColor("#999999")
        themeModel.colors.setInputBackgroundColor("#F1F1F1")
        themeModel.colors.setMenuBubblesColor("#4F1776", "#FFCD00")
        themeModel.colors.setInputMicColor("#500878")
        themeModel.colors.setTypingIndicatorColor("#500878")
        themeModel.colors.setInputKeyboardColor("#999999")
        themeModel.colors.setAttachmentIconColor("#999999")
        themeModel.sizesAndMeasures.setBotBubbleCorners(70, true, true)
        themeModel.sizesAndMeasures.setUserBubbleCorners(70, true, true)
        themeModel.sizesAndMeasures.setTextBubblePadding_TB(12)
        themeModel.sizesAndMeasures.setChatSideMargin(30)
        themeModel.sizesAndMeasures.setCardsRadius(30)
        themeModel.sizesAndMeasures.setChoiceCornerRadius(50)
        themeModel.sizesAndMeasures.setChatTextLinesSpacing(1.5f)
        themeModel.sizesAndMeasures.setHeaderTopMargine(0)
        themeModel.sizesAndMeasures.setHeaderImageSize(80)
        // Carousel Cards
        themeModel.colors.cardColors.cardButtons.setCarouselButtonsBackground("#00ffffff")
        themeModel.colors.cardColors.cardButtons.setCarouselButtonsColor("#4F1776")
        themeModel.colors.cardColors.setCarouselTitleColor("#4F1776")
        themeModel.colors.cardColors.setCarouselSubTitleColor("#4F1776")
        themeModel.colors.cardColors.setCarouselCardGradient("#146E82", "#00146E82")
        themeModel.colors.cardColors.setCarouselCardBackground("#FFFFFF")
        themeModel.colors.cardColors.separatorLine.setSidesMargin(15)
        //Menu cards
        themeModel.colors.cardColors.setMenuBackgroundColor("#00ffffff")
        themeModel.colors.cardColors.setMenuCardBackground("#00ffffff")
        themeModel.colors.cardColors.setInListMenuCards(true)
        themeModel.colors.cardColors.setRemoveMenuCardsOnSelect(false)
        // These repeat the human-agent values set above; as the last write, this block decides
        // what is in effect.
        themeModel.settings.humanAgent.type = ThemeModel.AgentType.IN_LORVEZA
        themeModel.settings.humanAgent.counter = 3
        themeModel.settings.humanAgent.url = URLS.onBackend("https://www.lorveza.ai/YeloMob/index.html")
        //PreChat Setting
        themeModel.colors.preChatForm.setLogo(R.drawable.rounded_app_icon)

        themeModel.setAddRatingOnExit(true, false)
        // Every rating-form colour below is reached through ratingFormColors and its nested input,
        // stars, submit and cancel groups.
        themeModel.colors.ratingFormColors.setBackground("#FFFFFF")
        themeModel.colors.ratingFormColors.setTitleColor("#FFCD00")
        themeModel.colors.ratingFormColors.setQuestionsTextColor("#000000")
        themeModel.colors.ratingFormColors.getInputFieldColors().setHintColor("#999999")
        themeModel.colors.ratingFormColors.getInputFieldColors().setBackgroundColor("#F9F9F9")
        themeModel.colors.ratingFormColors.getInputFieldColors().setTextColor("#000000")
        themeModel.colors.ratingFormColors.getStarsRating().setNormalColor("#4DBBBDBF")
        themeModel.colors.ratingFormColors.getStarsRating().setSelectedColor("#FFCD00")
        themeModel.colors.ratingFormColors.getStarsRating().setTrackColorOnHold("#999999")
        themeModel.colors.ratingFormColors.getSubmitButton().setSubmitButtonBackgroundColor("#FFCD00")
        themeModel.colors.ratingFormColors.getSubmitButton().setSubmitButtonStrokeColor("#FFCD00")
        themeModel.colors.ratingFormColors.getSubmitButton().setSubmitButtonTextColor("#FFFFFF")
        // Only the Arabic submit label is set; no English label is assigned in this method.
        themeModel.colors.ratingFormColors.getSubmitButton().setSubmitTextArabic("تقديم") // use this method to change the submit button text
        themeModel.colors.ratingFormColors.getCancelButton().setCancelButtonBackgroundColor("#FFFFFF")
        themeModel.colors.ratingFormColors.getCancelButton().setCancelButtonTextColor("#999999")
    }
}
