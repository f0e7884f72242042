/*
 * Holds the ConverterRegistry that subclasses use to turn API models into data models.
 */
package app.data.repository;

import app.converter.ConverterRegistry;

public class PreferencesRepository {

    public final ConverterRegistry preferences;

    public PreferencesRepository(ConverterRegistry preferences) {
        this.preferences = preferences;
    }
}
