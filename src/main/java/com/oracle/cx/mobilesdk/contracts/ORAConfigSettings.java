package com.oracle.cx.mobilesdk.contracts;

import java.util.Map;

/**
 * A configuration setting held as text and read as its declared type ("Map", "String", "Integer",
 * "Double" or "Boolean").
 */
public interface ORAConfigSettings extends IORAConfigSetting {

    void setValue(String value);

    String getConfigType();

    String getStringValue();

    int getIntValue();

    double getDoubleValue();

    boolean getBoolValue();

    Map getMapValue();
}
