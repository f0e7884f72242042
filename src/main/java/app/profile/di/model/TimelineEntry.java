/*
 * Base type for dated entries holding a title, a location, start and end dates and a current flag.
 * compareTo puts current entries first, then entries with both dates ordered by latest end date
 * and then latest start date, and places entries missing a date behind dated ones.
 */
package app.profile.di.model;

import app.common.model.ApiModelBase;

import org.threeten.bp.LocalDate;

public abstract class TimelineEntry extends ApiModelBase implements Comparable<TimelineEntry> {

    public String title;
    public String location;
    public LocalDate startDate;
    public LocalDate endDate;
    public boolean current;

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(TimelineEntry other) {

        // Two current entries keep their order.
        if (current && other.isCurrent()) {
            return 0;
        }
        if (current) {
            return -1;
        }
        if (other.isCurrent()) {
            return 1;
        }

        // An entry missing either date sorts after one that has both.
        if (other.getEndDate() == null || other.getStartDate() == null) {
            return -1;
        }

        if (startDate == null || endDate == null) {
            return 1;
        }

        // Descending order: if this entry ends later, other.getEndDate().compareTo(endDate) is
        // negative, so this entry sorts first; when the end dates are equal, the later start date
        // comes first in the same way.
        if (other.getEndDate().compareTo(endDate) == 0) {
            return other.getStartDate().compareTo(startDate);
        }

        return other.getEndDate().compareTo(endDate);
    }

}
