/*
 * Subclass of DBFlow's BaseModel that declares no fields or methods of its own.
 */
package de.solvitia.talentcube.database.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MockNewProfileDataModel extends BaseModel {
}
