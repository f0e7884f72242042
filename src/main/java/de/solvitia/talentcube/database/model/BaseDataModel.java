/*
 * Base class that gives every data model a long id and a helper that loads the rows of another
 * model table whose foreign key column points back at this id.
 */
package de.solvitia.talentcube.database.model;

import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.SQLOperator;

import java.util.List;

public class BaseDataModel extends BaseModel {
  public long id;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * Runs SELECT * on the table of clazz filtered by foreignKey equal to this id, for example id 7
   * gives WHERE foreignKey = 7; with no matching rows the list is empty.
   */
  public <T> List<T> getForeignList(Class<T> clazz, Property<Long> foreignKey) {
    IProperty[] properties = new IProperty[0];
    Select select = new Select(properties);
    From from = new From<>(select, clazz);
    SQLOperator[] conditions = {foreignKey.eq(Long.valueOf(id))};
    return new Where<>(from, conditions).queryList();
  }
}
