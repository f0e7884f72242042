package de.solvitia.talentcube.database.model;

import d.n.a.a.g.c_2;

/**
 * Adds no members; all behaviour comes from c_2.
 */
public class MockNewProfileDataModel extends c_2 {
}
