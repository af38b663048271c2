package com.lanletec.myshopping.list.appBase.roomsDB.todo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;

import java.text.DateFormat;

@Entity(tableName = "todoList")
public class TodoRowModel extends BaseObservable implements Parcelable {

    @Ignore
    private boolean isCheckHeader;

    /**
     * Room requires a non-null key. getNotificationId also parses this value as a long, so it must
     * hold a decimal number.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String spinnerId;
    private String name;
    private String date = "";
    private String time = "";
    private String note = "";
    /**
     * "0" means no date: each derived getter parses this string and treats a value of 0 or less as
     * undated. A non-numeric value makes Long.valueOf throw.
     */
    private String dateAndTimeInMillis = "0";
    private int status;
    private int isRemind;

    /**
     * getDateInMillis computes its result from dateAndTimeInMillis rather than reading this field;
     * the field only travels through the Parcel.
     */
    @Ignore
    private long dateInMillis;
    @Ignore
    private boolean isCaptureMode;

    /**
     * Room uses this no-argument constructor to build rows read from the table.
     */
    public TodoRowModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpinnerId() {
        return spinnerId;
    }

    public void setSpinnerId(String spinnerId) {
        this.spinnerId = spinnerId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange invalidates all bindable properties of this object, not just the name.
        notifyChange();
    }

    @Bindable
    public String getDate() {
        // The bound date is the millisecond string from getDateAndTimeInMillis. The date field set
        // by setDate is read only when parceling.
        return getDateAndTimeInMillis();
    }

    public void setDate(String date) {
        this.date = date;
        notifyChange();
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyChange();
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange();
    }

    public boolean isCheckHeader() {
        return isCheckHeader;
    }

    public void setCheckHeader(boolean checkHeader) {
        isCheckHeader = checkHeader;
    }

    @Bindable
    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
        notifyChange();
    }

    @Bindable
    public boolean isCaptureMode() {
        return isCaptureMode;
    }

    public void setCaptureMode(boolean captureMode) {
        isCaptureMode = captureMode;
        notifyChange();
    }

    @Bindable
    public String getDateAndTimeInMillis() {
        return dateAndTimeInMillis;
    }

    public void setDateAndTimeInMillis(String dateAndTimeInMillis) {
        this.dateAndTimeInMillis = dateAndTimeInMillis;
        notifyChange();
    }

    /**
     * Reads must follow writeToParcel's order field for field; a mismatch shifts every later value
     * into the wrong field.
     */
    protected TodoRowModel(Parcel in) {
        id = in.readString();
        spinnerId = in.readString();
        name = in.readString();
        date = in.readString();
        time = in.readString();
        note = in.readString();
        dateAndTimeInMillis = in.readString();
        status = in.readInt();
        isRemind = in.readInt();
        dateInMillis = in.readLong();
        // The boolean travels as a byte, and any nonzero byte reads back as true.
        isCaptureMode = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(spinnerId);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(note);
        dest.writeString(dateAndTimeInMillis);
        dest.writeInt(status);
        dest.writeInt(isRemind);
        dest.writeLong(dateInMillis);
        dest.writeByte((byte) (isCaptureMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * The Parcelable contract requires this public static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<TodoRowModel> CREATOR = new Parcelable.Creator<TodoRowModel>() {
        @Override
        public TodoRowModel createFromParcel(Parcel in) {
            return new TodoRowModel(in);
        }

        @Override
        public TodoRowModel[] newArray(int size) {
            return new TodoRowModel[size];
        }
    };

    public long getNotificationId() {
        // The id is parsed as a decimal long, so "42" gives 42; any non-numeric id throws
        // NumberFormatException.
        return Long.valueOf(this.getId());
    }


    public String getFormattedDate(DateFormat dateFormat) {
        // A positive getDateInMillis serves as the "has a date" test; the full millisecond value,
        // including time of day, is what gets formatted. Header rows (-1) and undated rows (0) get
        // the literal "Date".
        return (this.getDateInMillis() > 0) ? AppConstants.getFormattedDate(Long.valueOf(this.getDateAndTimeInMillis()), dateFormat) : "Date";
    }


    public String getFormattedTime(DateFormat timeFormat) {
        // This uses the same test as getFormattedDate, with "Time" as the fallback for header and
        // undated rows.
        return (this.getDateInMillis() > 0) ? AppConstants.getFormattedDate(Long.valueOf(this.getDateAndTimeInMillis()), timeFormat) : "Time";
    }

    /**
     * Today and Tomorrow are matched by exact equality, so getDateInMillis and AppConstants'
     * midnight values must be computed the same way. Header rows (-1) and undated rows (0) both
     * fall to "No reminder". Other dates use the "EEE, LLL dd yyyy" pattern.
     */
    public String getHeaderDateLabel() {
        String dateStr;
        if (this.getDateInMillis() > 0) {
            if (this.getDateInMillis() == AppConstants.getCurrentMidNightInMillis()) {
                dateStr = "Today";
            } else if (this.getDateInMillis() == AppConstants.getIncrementedDecrementedDay(AppConstants.getCurrentMidNightInMillis(), true, 1)) {
                dateStr = "Tomorrow";
            } else
                dateStr = AppConstants.getFormattedDate(this.getDateInMillis(), Constants.SIMPLE_DATE_FORMAT_EEELLLDD);
        } else
            dateStr = "No reminder";
        return dateStr;
    }

    public long getDateInMillis() {
        // The date check runs before the header check, so a header with "0" returns 0 rather than
        // -1. Dated non-header rows go through AppConstants.getTimeInMillis with the two zero
        // arguments.
        return (Long.valueOf(this.getDateAndTimeInMillis()) > 0) ? (isCheckHeader() ? -1 : AppConstants.getTimeInMillis(Long.valueOf(this.getDateAndTimeInMillis()), 0, 0)) : 0;
    }

    // Sort key: -1 for headers, -2 for rows whose status is not 0, 0 when there is no date
    public long getDateInMillisSort() {
        // Example with a stored value of "5000": a header gives -1, a row with status 1 gives -2,
        // and a named row with status 0 gives 5000. An unnamed row with status 0 gives the
        // AppConstants.getTimeInMillis value instead. A null or "0" string gives 0.
        return (this.getDateAndTimeInMillis() != null && Long.valueOf(this.getDateAndTimeInMillis()) > 0) ?
                (isCheckHeader() ? -1 : this.getStatus() == 0 ?
                        ((this.getName().isEmpty()) ? AppConstants.getTimeInMillis(Long.valueOf(this.getDateAndTimeInMillis()), 0, 0) : Long.valueOf(this.getDateAndTimeInMillis()))
                        : -2) : 0 /*No date*/;
    }

    public long getStatusSort() {
        // Headers map to -2, rows with status 1 to -1, and every other status to 0.
        return isCheckHeader() ? -2 : this.getStatus() == 1 ? -1 : 0;
    }


}
