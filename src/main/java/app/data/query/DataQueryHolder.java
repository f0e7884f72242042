/*
 * Holds one DataQuery, set once in the constructor and never reassigned.
 */
package app.data.query;

public class DataQueryHolder {
    public final DataQuery dataQuery;

    public DataQueryHolder(DataQuery dataQuery) {
        this.dataQuery = dataQuery;
    }
}
