/*
 * One named contact list node: a name under @name, a single attribute model and a list of child
 * sublists. The constructor prebuilds an empty attribute model and an empty child list, so both
 * are non-null from the start while the name stays null until set.
 */
package gr.dorvovik.whatsup.services.apimodels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApiSendContactList {

    public ApiAttributeModel getAttribute() {
        return attribute;
    }

    public ArrayList<ApiAttributeSublist> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setAttribute(ApiAttributeModel attribute) {
        this.attribute = attribute;
    }

    public void setList(ArrayList<ApiAttributeSublist> list) {
        this.list = list;
    }


    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("@name")
    private String name;

    private ApiAttributeModel attribute;
    private ArrayList<ApiAttributeSublist> list;

    public ApiSendContactList(){
        this.attribute = new ApiAttributeModel();
        list = new ArrayList<>();
    }
}
