/*
 * Models one named node of an attribute tree: a name and value written as @name and @value, its
 * own attribute models, and child nodes of the same type under list, so nodes can nest to any
 * depth. Every constructor copies the given attributes into a fresh list, so later changes to the
 * caller's list do not reach the node. The no-argument constructor, which Gson can use, starts
 * with an empty attribute list and no children.
 */
package gr.dorvovik.whatsup.services.apimodels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApiAttributeSublist {

    private ArrayList<ApiAttributeModel> attribute;

    @SerializedName("@name")
    private String name;

    @SerializedName("@value")
    private String value;

    /**
     * Stays null unless set, or passed non-empty to the four-argument constructor; Gson leaves
     * null fields out by default, so a node without children has no list key at all.
     */
    private ArrayList<ApiAttributeSublist> list;

    public ApiAttributeSublist() {
        attribute = new ArrayList<>();
    }

    public ArrayList<ApiAttributeModel> getAttribute() {
        return attribute;
    }

    public ArrayList<ApiAttributeSublist> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setAttribute(ArrayList<ApiAttributeModel> attribute) {
        this.attribute = attribute;
    }

    public void setList(ArrayList<ApiAttributeSublist> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ApiAttributeSublist(String name, ArrayList<ApiAttributeModel> attributes) {
        this.attribute = new ArrayList<>();
        this.name = name;
        this.attribute.addAll(attributes);
    }
    public ApiAttributeSublist(String name, String value, ArrayList<ApiAttributeModel> attributes) {
        this.attribute = new ArrayList<>();
        this.value = value;
        this.name = name;
        this.attribute.addAll(attributes);
    }
    public ApiAttributeSublist(String name, String value, ArrayList<ApiAttributeModel> attributes, ArrayList<ApiAttributeSublist> list) {
        this.attribute = new ArrayList<>();
        this.name = name;
        this.value = value;
        this.attribute.addAll(attributes);
        // An empty child list is dropped rather than stored, so it serializes as absent instead of
        // as an empty array; the list argument must not be null, since size() is called on it.
        if (list.size() > 0) {
            this.list = list;
        }
    }
}
