// Stand-in for DBFlow 4's BaseQueryModel, written for this app.
package com.raizlabs.android.dbflow.structure;

/**
 * Base of models that hold the rows of a custom query; they have no table of their own.
 */
public class BaseQueryModel {
}
