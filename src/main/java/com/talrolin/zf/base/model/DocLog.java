/*
 * Parcelable log line with an id, text and created_at, written and read back in that order.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocLog implements Parcelable {

    public int id;
    public String text;
    public String created_at;

    /**
     * Reads id, text, created_at to mirror writeToParcel; swapping the two string reads would not
     * fail but would exchange their values.
     */
    protected DocLog(Parcel in) {
        id = in.readInt();
        text = in.readString();
        created_at = in.readString();
    }

    public DocLog() {
    }

    public static final Creator<DocLog> CREATOR = new Creator<DocLog>() {
        @Override
        public DocLog createFromParcel(Parcel in) {
            return new DocLog(in);
        }

        @Override
        public DocLog[] newArray(int size) {
            return new DocLog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(text);
        dest.writeString(created_at);
    }

}
