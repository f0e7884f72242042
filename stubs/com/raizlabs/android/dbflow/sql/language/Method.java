// Stand-in for DBFlow 4's Method, written for this app.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * An SQL function over columns, such as COUNT(*).
 */
public class Method extends Property {

    private final String methodName;

    private final IProperty[] properties;

    public Method(String methodName, IProperty... properties) {
        super(null, methodName);
        this.methodName = methodName;
        this.properties = properties;
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    boolean isCount() {
        return "COUNT".equals(methodName);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(methodName).append("(");
        if (properties.length == 0) {
            query.append("*");
        } else {
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    query.append(",");
                }
                query.append(properties[i].getQuery());
            }
        }
        return query.append(")").toString();
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
