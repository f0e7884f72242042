// Stand-in for DBFlow 4's Select, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SELECT with the given columns, or * when there are none.
 */
public class Select implements Query {

    private final List<IProperty> propertyList = new ArrayList<>();

    public Select(IProperty... properties) {
        Collections.addAll(propertyList, properties);
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }

    boolean isCount() {
        return propertyList.size() == 1 && propertyList.get(0) instanceof Method
                && ((Method) propertyList.get(0)).isCount();
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder("SELECT ");
        if (propertyList.isEmpty()) {
            query.append("*");
        } else {
            for (int i = 0; i < propertyList.size(); i++) {
                if (i > 0) {
                    query.append(",");
                }
                query.append(propertyList.get(i));
            }
        }
        return query.append(" ").toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
