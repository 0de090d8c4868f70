/*
 * Holds a response that carries a token and token_type, an expiry, a flow, an installation id,
 * yolo, a response code and message, and a newbie flag. It also carries user info, managed assets,
 * a map of service lists keyed by string, and a list of multiple-user entries. The only declared
 * constructor copies another instance, so there is no no-argument constructor. Every field then
 * has a plain getter and setter with no checks.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;
import java.util.Map;

public class IntroduceDorvovikIdResponseModel {
    private String token;
    private String token_type;
    private String flow;
    private String installationId;
    private String yolo;
    private String responseMessage;
    /**
     * A long with no unit fixed by this class; it is copied and returned unchanged.
     */
    private long expires;
    private boolean newbie;
    private int responseCode;
    private DorvovikIdUserInfoModel userInfo;
    private ArrayList<DorvovikIdManagedAssetsModel> managedAssets;
    /**
     * Nothing here creates this map, so it is null unless the source or setServices supplied one.
     */
    private Map<String, ArrayList<DorvovikIdIntroduceServicesModel>> services;
    private ArrayList<DorvovikIdMultipleUsersModel> response;

    /**
     * Reads each field through the source's getters. Strings and primitives are independent
     * afterwards, but userInfo, managedAssets, services and response refer to the same objects, so
     * adding to a list through one instance shows in the other. A null copy throws.
     */
    public IntroduceDorvovikIdResponseModel(IntroduceDorvovikIdResponseModel copy) {
        token = copy.getToken();
        token_type = copy.getToken_type();
        flow = copy.getFlow();
        installationId = copy.getInstallationId();
        responseMessage = copy.getResponseMessage();
        responseCode = copy.getResponseCode();
        expires = copy.getExpires();
        newbie = copy.isNewbie();
        yolo = copy.getYolo();
        userInfo = copy.getUserInfo();
        managedAssets = copy.getManagedAssets();
        services = copy.getServices();
        response = copy.getResponse();
    }

    public long getExpires() {
        return expires;
    }

    public String getFlow() {
        return flow;
    }

    public String getInstallationId() {
        return installationId;
    }

    public ArrayList<DorvovikIdManagedAssetsModel> getManagedAssets() {
        return managedAssets;
    }

    public ArrayList<DorvovikIdMultipleUsersModel> getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Map<String, ArrayList<DorvovikIdIntroduceServicesModel>> getServices() {
        return services;
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public DorvovikIdUserInfoModel getUserInfo() {
        return userInfo;
    }

    public String getYolo() {
        return yolo;
    }

    public boolean isNewbie() {
        return newbie;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setManagedAssets(ArrayList<DorvovikIdManagedAssetsModel> managedAssets) {
        this.managedAssets = managedAssets;
    }

    public void setNewbie(boolean newbie) {
        this.newbie = newbie;
    }

    public void setResponse(ArrayList<DorvovikIdMultipleUsersModel> response) {
        this.response = response;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setServices(Map<String, ArrayList<DorvovikIdIntroduceServicesModel>> services) {
        this.services = services;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserInfo(DorvovikIdUserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public void setYolo(String yolo) {
        this.yolo = yolo;
    }
}
