/*
 * Holds a flat list of attribute models plus a list of nested sublists, the body that
 * ApiRequestMultipleData carries under TSOattributes. Both lists start empty, and the setters
 * store the caller's list itself rather than a copy.
 */
package gr.dorvovik.whatsup.services.apimodels;

import java.util.ArrayList;

public class ApiAttributeList {
    private ArrayList<ApiAttributeModel> attribute = new ArrayList<>();

    private ArrayList<ApiAttributeSublist> list = new ArrayList<>();

    public ArrayList<ApiAttributeModel> getAttribute() {
        return attribute;
    }

    public ArrayList<ApiAttributeSublist> getList() {
        return list;
    }

    public void setAttribute(ArrayList<ApiAttributeModel> attribute) {
        this.attribute = attribute;
    }

    public void setList(ArrayList<ApiAttributeSublist> list) {
        this.list = list;
    }
}
