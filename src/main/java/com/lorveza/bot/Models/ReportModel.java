/*
 * Carries eight text fields for one report, each with a plain getter and setter. Nothing is
 * checked or combined, and fields never set stay null.
 */
package com.lorveza.bot.Models;

public class ReportModel {
    /**
     * The field named Exception is a String. Inside this class that bare name means the field in
     * expressions, while java.lang.Exception can still be used as a type.
     */
    private String UserDetails,DeviceDetails,Request,Response,Exception,SDKVersion,Source,Tag;

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getDeviceDetails() {
        return DeviceDetails;
    }

    public void setDeviceDetails(String deviceDetails) {
        DeviceDetails = deviceDetails;
    }

    public String getUserDetails() {
        return UserDetails;
    }

    public void setUserDetails(String userDetails) {
        UserDetails = userDetails;
    }

    public String getRequest() {
        return Request;
    }

    public void setRequest(String request) {
        Request = request;
    }

    public String getResponse() {
        return Response;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public String getException() {
        return Exception;
    }

    public void setException(String exception) {
        Exception = exception;
    }

    public String getSDKVersion() {
        return SDKVersion;
    }

    /**
     * The parameter shares the field's name, so this. is needed here, unlike the other setters,
     * whose parameters differ only in case.
     */
    public void setSDKVersion(String SDKVersion) {
        this.SDKVersion = SDKVersion;
    }
}
