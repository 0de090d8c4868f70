/*
 * Groups package names and integer deals under a type string; either list may be null.
 */
package gr.dorvovik.whatsup.models.storemodels

import java.util.ArrayList

class GroupActivationMethodModel(var type: String,
                                 var packages: ArrayList<String>?,
                                 var deals: ArrayList<Int>?)
