/*
 * Push-notification payload that is Parcelable, so it can be passed between components or stored
 * through Parcelable-based APIs.
 */
package com.talrolin.zf.base.model.extra;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送参数
 */
public class PushParam implements Parcelable {
    public int id;
    public String time;
    public int tag;
    public String data;
    public int send;
    public PushParam(){
        super();
    }
    /**
     * Fields must be read in exactly the order writeToParcel writes them (int, string, int,
     * string, int); any mismatch shifts every later field.
     */
    protected PushParam(Parcel in) {
        id = in.readInt();
        time = in.readString();
        tag = in.readInt();
        data = in.readString();
        send = in.readInt();
    }
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(time);
        dest.writeInt(tag);
        dest.writeString(data);
        dest.writeInt(send);
    }
    /**
     * Android rebuilds Parcelable objects through this static CREATOR field, so it must keep this
     * name and stay public.
     */
    public static final Creator<PushParam> CREATOR = new Creator<PushParam>() {
        @Override
        public PushParam createFromParcel(Parcel in) {
            return new PushParam(in);
        }
        @Override
        public PushParam[] newArray(int size) {
            return new PushParam[size];
        }
    };
}
