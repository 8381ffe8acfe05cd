/*
 * Holds string keys and values shared across the SDK: hybrid parameter names, boolean strings and
 * referrer storage keys. The private constructor prevents this holder from being instantiated.
 */
package com.oracle.cx.mobilesdk;

final class ORAConstants
{
    static final String HYBRID_PARAM_VISITOR_ID = "ora_vtid";
    static final String HYBRID_PARAM_SESSION_START_TIME = "ora_vtvs";
    static final String HYBRID_PARAM_LAST_EVENT_TIME = "ora_vt_f_tlh";
    static final String FALSE = "false";
    static final String TRUE = "true";

    //Referrer constants
    static final String ORA_NOTIFICATION_KEY = "ora_notification";
    static final String REFERRER_KEY = "referrer";
    static final String REFERRER_STORE_NAME = "ORAReferrerStore";
    static final String LAST_REFERRER_SENT_KEY = "lastReferrerSent";
    static final String UPGRADE_PREFIX = "upgrade:";

    static final String DCS_REF = "dcsref";

    private ORAConstants() {}
}
