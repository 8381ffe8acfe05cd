/*
 * Accepts a configuration value only when it parses as an integer above zero; "0", "-5" or
 * non-numeric text give false.
 */
package com.oracle.cx.mobilesdk;

class ORAConfigValidator
{
    boolean isValid(String configValue, boolean debug)
    {
        try {
            return Integer.parseInt(configValue) > 0;
        }
        catch (NumberFormatException numberFormatException) {
            ORALog.d("NumberFormatException: " + numberFormatException, debug);
            return false;
        }
    }
}
