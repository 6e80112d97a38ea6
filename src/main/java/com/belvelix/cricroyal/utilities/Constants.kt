/*
 * Holds shared string constants, a base URL that a JVM system property can override, and a
 * compiled regular expression for checking email addresses.
 */
package com.belvelix.cricroyal.utilities

import java.util.regex.Pattern

class Constants {

    companion object {
        /**
         * Each value is a plain string on the companion, read as Constants.userId without an
         * instance.
         */
        val userId = "userId"
        val firstName = "firstName"
        val lastName = "lastName"
        val fullName = "fullName"
        val profilePic = "profilePic"
        val mobile = "mobile"
        val address = "address"
        val flat = "flat"
        val activepackage = "activepackage"
        val society = "society"
        val vehicalnumber = "vehicalnumber"
        val vehicalmodel = "vehicalmodel"
        val vehicalparking = "vehicalparking"
        val email = "email"
        val accessToken = "accessToken"
        val isLoggedIn = "isLoggedIn"
        val isWasher = "isWasher"
        val isDark = "isDark"
        val fcmToken = "fcmToken"
        val isProfileAdded = "isProfileAdded"
        val showOnboard = "showOnboard"
        val USER_LANGUAGE = "userLanguage"
        val USER_LANGUAGE_CODE = "userLanguageCode"
        val URL = "url"
        val NOTIFICATION_TOKEN = "notification_token"
        val value = "value"
        val otpToken = "otpToken"
        val isEmail = "isEmail"
        val isFromLogin = "isFromLogin"
        val heading = "heading"
        /**
         * Same string as URL above, so both names give an identical key.
         */
        val url = "url"
        val showButton = "showButton"
        val terms = "TERMS"
        val helpGuide = "HELP_GUIDE"
        /**
         * Read once when the companion initializes: the system property wins if set, otherwise the
         * default address is used.
         */
        val BASE_URL = System.getProperty("cricroyal.base.url", "https://api.backend.example/webservices/")
        val EMAIL_ADDRESS_PATTERN = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
    }
}
