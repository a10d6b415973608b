package model;

/**
 * One row of the myAlarm table, in its column order: id, alrmname, ring_hour (12-hour), ring_mint,
 * ampm, a_year, a_month, a_day and alarmstatus ("on" or "off").
 */
public final class AlarmItem {
    public final int id;
    public final String name;
    public final int hour;
    public final String minute;
    public final String ampm;
    public final String year;
    public final String month;
    public final String day;
    public final String status;

    public AlarmItem(int id, String name, int hour, String minute, String ampm, String year, String month, String day, String status) {
        this.id = id;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.ampm = ampm;
        this.year = year;
        this.month = month;
        this.day = day;
        this.status = status;
    }
}
