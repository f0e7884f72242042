package app.common.model;

/**
 * Base of the view models: the numeric id every model carries. The parcel wrappers read and write
 * it directly, always as the last value.
 */
public abstract class ApiModelBase {
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
