/*
 * Mutable list entry holding sort order, count, duration, label and a done flag. The full
 * constructor also sets the id field inherited from ApiModelBase; the empty constructor leaves
 * every field at its default.
 */
package app.interview.model;

import app.common.model.ApiModelBase;

public class QuestionItem extends ApiModelBase {

	public int count;
	public int sortOrder;
	public int duration;

	public String label;
	public boolean done;

	public QuestionItem() {
	}

	/**
	 * The arguments come in the order sortOrder, count, then duration, not in field order, so
	 * passing the first two ints the other way round still compiles.
	 */
	public QuestionItem(int sortOrder,
	                    int count,
	                    int duration, String label,
	                    long id, boolean done
	                    ) {

		this.sortOrder = sortOrder;
		this.count = count;
		this.duration = duration;
		this.label = label;
		this.done = done;
		this.id = id;
	}
}
