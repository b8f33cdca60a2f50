/*
 * A LitePal record of one event. LitePal maps the private fields to columns and fills id when the
 * record is saved, which is why id has a getter but no setter. Being Serializable lets a whole
 * record be put in an Intent extra or a Bundle.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * One event: the month and day it was recorded, its texts, a count, and state "0" (open) or "1"
 * (done).
 */
public class SthModel extends LitePalSupport implements Serializable {
    private long id;
    /**
     * month keeps its unit suffix, for example 05月, while day holds only the digits, for example
     * 09. This matches the formats EventTest expects.
     */
    private String month;
    private String day;
    private String title;
    private String content;
    /**
     * Stored as text: RecordSthAdapter treats only "1" as done, and EventTest expects a new event
     * to hold "0" and a finished one to hold "1".
     */
    private String state;
    /**
     * Shown in the row with 次 appended, so a count of 3 reads 3次.
     */
    private int count;

    public long getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
