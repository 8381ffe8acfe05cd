/*
 * An enum of typed configuration settings, where each constant pairs a key, a display label, a
 * type name and a default string with a validator and a parser/converter. Values are kept as raw
 * strings: setValue stores a string only when the constant's validator accepts it, and the typed
 * getters parse either the stored string or the default through the converter. The DEBUG
 * constant's boolean is read while validating and while parsing maps, so each other constant's
 * behaviour depends on DEBUG's current value. getDefault fills in the app name and version
 * defaults from the Android Context at runtime, and the static get finds a constant by its key
 * string.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.oracle.cx.mobilesdk.contracts.ORAConfigSettings;

import java.util.Map;

import org.json.JSONObject;

/**
 * Each constant is a process-wide singleton with a mutable mValue, so a value set through one
 * reference is seen by every reader. The synchronized methods lock on the constant itself.
 */
public enum ORABaseConfigSettings implements ORAConfigSettings {
  ENABLED(
      "ora_dc_enabled",
      "Enabled",
      "Boolean",
      "true",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          // The value must not be null, because equalsIgnoreCase is called on it. Case is ignored,
          // so "TRUE" passes, but "yes" or " true" fails.
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  /**
   * No validator or converter method is overridden here, so whether a value is accepted, and how
   * it is parsed, depends entirely on the base ORAConfigValidator and ORAConfigParserConverter.
   */
  MAX_PERSISTED_EVENTS(
      "ora_dc_event_table_size_maximum",
      "Max Persisted Events",
      "Integer",
      "5000",
      new ORAConfigValidator(),
      new ORAConfigParserConverter()),
  SEND_INTERVAL_MILLIS(
      "ora_dc_send_interval_millis",
      "Send Interval In Milliseconds",
      "Integer",
      "60000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // Only strictly positive ints pass. "0", "-5" and "1.5" fail, and so does anything
            // above Integer.MAX_VALUE, because parseInt throws on overflow and the catch leaves
            // valid false.
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  AUTO_SEND_THRESHOLD_PERCENT(
      "ora_dc_auto_send_threshold_percent",
      "Autosend Threshold %",
      "Double",
      "80",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            // Double.parseDouble strips leading and trailing whitespace, so without this check "
            // 80" would be accepted. Rejecting spaces keeps the stored string exactly parseable.
            if (value.contains(" ")) {
              return false;
            }
            double intValue = Double.parseDouble(value);
            // The range 0 to 100 is inclusive and fractions are allowed, so "12.5" passes. "NaN"
            // parses, but both comparisons are false, so it is rejected.
            valid = ((intValue >= 0) && (intValue <= 100));
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter() {
        @Override
        public double parseDouble(String value) {
          // The stored percentage becomes a fraction: "80" gives 0.8 and "12.5" gives 0.125. The
          // default goes through this too, so getDoubleValue returns 0.8 until something else is
          // set, while getValue still returns "80".
          return Double.parseDouble(value) / 100;
        }
      }),
  EVENTS_PER_SEND(
      "ora_dc_event_send_maximum",
      "Events Per Send",
      "Integer",
      "250",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // The range is 1 to 250 inclusive, and the default sits at the upper bound. "250"
            // passes, and "251" or "0" fails.
            valid = (intValue > 0 && 250 >= intValue);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  /**
   * The default is an empty string, and acceptance is decided by ORAEndPointConfigValidator rather
   * than an inline rule.
   */
  END_POINT_CONFIG(
      "ora_dc_end_point_config",
      "End Point Config",
      "String",
      "",
      new ORAEndPointConfigValidator(),
      new ORAConfigParserConverter()),
  /**
   * DEBUG.getBoolValue() is passed to every validator call and map parse. Calling setValue on any
   * other constant holds that constant's lock and then takes DEBUG's lock. DEBUG's own setValue
   * re-enters its own lock, which Java allows.
   */
  DEBUG(
      "ora_dc_debug",
      "Debug",
      "Boolean",
      "true",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  HTTP_CONNECT_TIMEOUT_MILLIS(
      "ora_dc_http_connect_timeout_millis",
      "HTTP Connect Timeout In Milliseconds",
      "Integer",
      "10000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // This uses the same positive-int rule as the send interval, so a zero timeout cannot
            // be stored.
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  HTTP_READ_TIMEOUT_MILLIS(
      "ora_dc_http_read_timeout_millis",
      "HTTP Read Timeout In Milliseconds",
      "Integer",
      "30000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  BATTERY_CHECK_MILLIS(
      "ora_dc_battery_check_millis",
      "Battery Check in Milliseconds",
      "Integer",
      "300000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // A positive int is required, and the default is 300000 ms, which is five minutes.
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  BATTERY_MIN_CHG_PERCENT(
      "ora_dc_battery_min_charge_percent",
      "Battery Min Charge %",
      "Integer",
      "20",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // The value is parsed as an int, so "20.5" fails even though it lies inside 0 to 100
            // inclusive.
            valid = (intValue >= 0) && (intValue <= 100);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  REFERRER_CHECK_TIMEOUT_MILLIS(
      "ora_dc_referrer_check_timeout_millis",
      "Referrer Check Timeout In Milliseconds",
      "Integer",
      "5000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // Unlike the other millisecond settings, this one also accepts 0. Only negative or
            // non-integer values are rejected.
            valid = (intValue >= 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  /**
   * The default of 28800000 ms is eight hours and fits easily in an int. Anything above 2147483647
   * fails validation, because parseInt overflows.
   */
  MAX_SESSION_MILLIS(
      "ora_dc_max_session_millis",
      "Max Session In Milliseconds",
      "Integer",
      "28800000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  /**
   * The default of 1800000 ms is thirty minutes, and the same positive-int rule applies.
   */
  SESSION_TIMEOUT_MILLIS(
      "ora_dc_session_timeout_millis",
      "Session Timeout In Milliseconds",
      "Integer",
      "1800000",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            valid = (intValue > 0);
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter()),
  ONLY_SEND_OVER_WIFI(
      "ora_dc_only_send_over_wifi",
      "Only Send Over Wifi",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  REPORT_LOCATION_ENABLED(
      "ora_dc_report_location_enabled",
      "Send GPS",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  APP_NAME(
      "ora_dc_app_name",
      "App Class Name",
      "String",
      "",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          // TextUtils.isEmpty accepts null, so a null value returns false instead of throwing. A
          // value made only of whitespace, such as "   ", is also rejected.
          return !TextUtils.isEmpty(value) && !value.trim().isEmpty();
        }
      },
      new ORAConfigParserConverter() {
        @Override
        public String parseString(String value) {
          // Only the typed getter trims. A stored "  MyApp " comes back as "MyApp" from
          // getStringValue, but unchanged from getValue.
          return value.trim();
        }
      }),
  APP_VERSION(
      "ora_dc_app_version",
      "App Version",
      "String",
      "",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          // This has the same non-blank rule as APP_NAME, and the default is also resolved at
          // runtime by getDefault.
          return !TextUtils.isEmpty(value) && !value.trim().isEmpty();
        }
      },
      new ORAConfigParserConverter() {
        @Override
        public String parseString(String value) {
          return value.trim();
        }
      }),
  MASK_IP_ENABLED(
      "ora_dc_mask_ip_enabled",
      "Mask IP Addr",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  EXTRA_PARAMS(
      "ora_dc_extra_params",
      "Extra Params",
      "Map",
      "",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          int len;
          try {
            // Only a JSON object is accepted. "[1]" and "" throw JSONException and return false.
            JSONObject jo = new JSONObject(value);
            len = jo.length();

          } catch (org.json.JSONException e) {
            return false;
          }
          // A well-formed but empty object is rejected, so "{}" fails while "{\"a\":1}" passes.
          return (len != 0);
        }
      },
      new ORAConfigParserConverter() {
        @Override
        public Map parseMap(String value, boolean debug) {
          Map map;
          try {
            JSONObject jo = new JSONObject(value);
            map = ORAUtils.jsonToMap(jo);
          } catch (org.json.JSONException e) {
            // A parse failure yields null rather than an exception. Because the default "" never
            // parses, getMapValue returns null until a valid map has been set.
            map = null;
          }
          return map;
        }
      }),
  SEND_UNIQUE_ID_ENABLED(
      "ora_dc_send_unique_id_enabled",
      "Send Unique ID Enabled",
      "Boolean",
      "true",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  APP_START_AUTO_ENABLED(
      "ora_dc_app_start_auto_enabled",
      "App Start/Terminate Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  FOREGROUND_AUTO_ENABLED(
      "ora_dc_foreground_auto_enabled",
      "Foreground/Background Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  PUSH_AUTO_ENABLED(
      "ora_dc_push_auto_enabled",
      "Push Notification Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  ERROR_AUTO_ENABLED(
      "ora_dc_error_auto_enabled",
      "App Error Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  ACTIVITY_AUTO_ENABLED(
      "ora_dc_activity_auto_enabled",
      "Activity Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  FRAGMENT_AUTO_ENABLED(
      "ora_dc_fragment_auto_enabled",
      "Fragment Automatic Events Enabled",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  IMMEDIATE_EVENT_STORING_ENABLED(
      "ora_dc_immediate_event_storing_enabled",
      "Immediate Event Storing Enabled",
      "Boolean",
      "true",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED(
      "ora_dc_send_screen_view_with_activity_view_enabled",
      "Send Screen View With Activity View",
      "Boolean",
      "false",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false");
        }
      },
      new ORAConfigParserConverter()),
  HTTP_THREAD_COUNT(
      "ora_dc_http_thread_count",
      "Thread Count for HTTP Manager",
      "Integer",
      "2",
      new ORAConfigValidator() {
        @Override
        public boolean isValid(String value, boolean debug) {
          boolean valid = false;
          try {
            int intValue = Integer.parseInt(value);
            // The bounds are exclusive at both ends, giving 1 to 15. "16" and "0" fail, and the
            // default is 2.
            valid = ((intValue > 0) && (intValue < 16));
          } catch (NumberFormatException ignored) {
          }
          return valid;
        }
      },
      new ORAConfigParserConverter());

  /**
   * The id is ordinal plus one, so ENABLED is 1 and MAX_PERSISTED_EVENTS is 2. Inserting or
   * reordering constants shifts every later id.
   */
  final int id;

  private final String mHumanReadableString;
  private final String mConfigType;
  private final ORAConfigParserConverter mParser;
  /**
   * This field is not final, because getDefault overwrites it with the resolved app name or
   * version.
   */
  private String mDefaultValue;
  private final String mKey;

  /**
   * Null means nothing has been set, and every getter then falls back to mDefaultValue. Only
   * setValue writes this field, and only with a string the validator accepted at that moment.
   */
  private String mValue;
  private ORAConfigValidator mValidator;

  ORABaseConfigSettings(
      String key,
      String label,
      String configType,
      String defaultValue,
      ORAConfigValidator validator,
      ORAConfigParserConverter parser) {
    mConfigType = configType;
    mHumanReadableString = label;
    mDefaultValue = defaultValue;
    mValidator = validator;
    mParser = parser;
    mKey = key;
    id = this.ordinal() + 1;
  }

  public synchronized void setValue(String value) {
    // An invalid value is dropped silently, and the previous value stays in place. This method
    // cannot clear mValue back to null, so once set, the default is no longer used.
    if (mValidator.isValid(value, DEBUG.getBoolValue())) {
      mValue = value;
    }
  }

  // APP_NAME and APP_VERSION require special handling to get their
  // default values, because the default is not known until runtime.
  public synchronized String getDefault(Context context) {
    // The resolved name or version is stored in mDefaultValue, so getValue and the typed getters
    // return it afterwards. Before the first call they return the empty default.
    if (mKey.equals(APP_NAME.keyName())) {
      mDefaultValue = getAppName(context);
    } else if (mKey.equals(APP_VERSION.keyName())) {
      mDefaultValue = getAppVersion(context);
    }
    return mDefaultValue;
  }

  /**
   * This returns the raw string without conversion; for example, AUTO_SEND_THRESHOLD_PERCENT gives
   * "80", not 0.8.
   */
  public synchronized String getValue() {
    if (mValue == null) {
      return mDefaultValue;
    } else {
      return mValue;
    }
  }

  public String keyName() {
    return mKey;
  }

  public boolean isValid(String value) {
    // This checks a candidate with the same rule setValue uses, but stores nothing.
    return mValidator.isValid(value, ORABaseConfigSettings.DEBUG.getBoolValue());
  }

  /**
   * The result depends on this constant's converter, and the stored value takes precedence over
   * the default.
   */
  public synchronized int getIntValue() {
    if (mValue == null) {
      return mParser.parseInt(mDefaultValue);
    } else {
      return mParser.parseInt(mValue);
    }
  }

  public synchronized boolean getBoolValue() {
    if (mValue == null) {
      return mParser.parseBool(mDefaultValue);
    } else {
      return mParser.parseBool(mValue);
    }
  }

  public synchronized String getStringValue() {
    if (mValue == null) {
      return mParser.parseString(mDefaultValue);
    } else {
      return mParser.parseString(mValue);
    }
  }

  public synchronized double getDoubleValue() {
    if (mValue == null) {
      return mParser.parseDouble(mDefaultValue);
    } else {
      return mParser.parseDouble(mValue);
    }
  }

  public synchronized Map getMapValue() {
    // DEBUG is read before branching, which takes DEBUG's lock while this constant's lock is held.
    boolean debug = DEBUG.getBoolValue();
    if (mValue == null) {
      // Parsing runs on every call, so each call builds a new map from the string, or returns
      // null.
      return mParser.parseMap(mDefaultValue, debug);
    } else {
      return mParser.parseMap(mValue, debug);
    }
  }

  public String keyDescription() {
    return mHumanReadableString;
  }

  public String getConfigType() {
    return mConfigType;
  }

  public static ORABaseConfigSettings get(String key) {
    // This is a linear, case-sensitive scan over all constants. An unknown key, or null, matches
    // nothing, because equals(null) is false, and the method returns null.
    for (ORABaseConfigSettings config : ORABaseConfigSettings.values()) {
      if (config.keyName().equals(key)) {
        return config;
      }
    }
    return null;
  }

  private String getAppName(Context context) {
    try {
      // Prefer the label resource; fall back to the package manager's label.
      ApplicationInfo info = context.getApplicationInfo();
      // The label resource is tried first; the package manager label is used only when there is
      // no label resource or its text is empty.
      CharSequence appName = info.labelRes != 0 ? context.getString(info.labelRes) : null;
      if (TextUtils.isEmpty(appName)) {
        // The package manager label is used when the label resource is 0 or resolves to empty
        // text.
        appName = context.getPackageManager().getApplicationLabel(info);
      }
      return appName.toString();

    } catch (RuntimeException e) {
      // Failures here, such as a missing label resource, are logged at debug level, and the method
      // falls through to return an empty name.
      ORALog.d("RuntimeException determining application name: ", e);
    }
    return "";
  }

  private String getAppVersion(Context context) {
    try {
      // Any RuntimeException from the version lookup is logged as an error, with the current DEBUG
      // flag, and an empty string is returned.
      return ORAUtils.getPackageVersion(context);
    } catch (RuntimeException e) {
      ORALog.e(
          "RuntimeException determining application version from label resource: ",
          e,
          DEBUG.getBoolValue());
    }
    return "";
  }
}
