/*
 * Marker interface with no methods, taken by SectionItemView.setOnItemClickedListener.
 */
package app.profile.cvitems.section;

public interface SectionItemClickListener {
}
