package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow, not served): a model that saves,
 * updates and deletes its own row through its table's adapter. The asynchronous form runs before
 * the call returns.
 */
public class BaseModel {

    private ModelAdapter<BaseModel> adapter() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass());
    }

    public boolean save() {
        return adapter().save(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    public BaseModel async() {
        return this;
    }
}
