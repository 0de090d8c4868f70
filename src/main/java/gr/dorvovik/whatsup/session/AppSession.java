package gr.dorvovik.whatsup.session;

import java.util.ArrayList;

/**
 * What the app keeps of the user for the process: whether the user is a BOX user, the BOX campaigns and the
 * user's BOX id (the database keeps the first two across starts).
 */
public class AppSession {

    private static final AppSession instance = new AppSession();

    private ArrayList<String> boxCampaignIds;
    private boolean boxUser;
    private String boxUserId;

    public static AppSession getInstance() {
        return instance;
    }

    public void setBoxCampaignIds(ArrayList<String> boxCampaignIds) {
        this.boxCampaignIds = boxCampaignIds;
    }

    public void setBoxUser(boolean boxUser) {
        this.boxUser = boxUser;
    }

    public String getBoxUserId() {
        return boxUserId;
    }
}
