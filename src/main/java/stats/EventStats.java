/*
 * A plain bean filled through setters. As a GExtra its ring shows completedCount out of
 * repeatCount, and the ring does not read pendingCount.
 */
package stats;

import model.GExtra;

/**
 * A day's word counts summed over its events: repeatCount is all words, completedCount the
 * correct ones, pendingCount the wrong ones. The string form is the mark shown on the day.
 */
public class EventStats implements GExtra {
    private int repeatCount;
    private int completedCount;
    private int pendingCount;

    public int getRepeatCount() { return repeatCount; }

    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }

    public int getCompletedCount() { return completedCount; }

    public void setCompletedCount(int completedCount) { this.completedCount = completedCount; }

    public int getPendingCount() { return pendingCount; }

    public void setPendingCount(int pendingCount) { this.pendingCount = pendingCount; }

    /**
     * For example, 7 correct words out of 10 draw a ring of 7/10.
     */
    @Override
    public int value() { return completedCount; }

    @Override
    public int total() { return repeatCount; }

    /**
     * The mark is the total count, so 10 words show "10" however many of them are correct.
     */
    @Override
    public String toString() { return String.valueOf(repeatCount); }
}
