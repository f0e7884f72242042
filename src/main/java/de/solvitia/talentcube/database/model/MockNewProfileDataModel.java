package de.solvitia.talentcube.database.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Adds no members; all behaviour comes from BaseModel.
 */
public class MockNewProfileDataModel extends BaseModel {
}
