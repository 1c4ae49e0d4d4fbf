/*
 * Parcelable record of a check hint, with four int fields followed by four strings. writeToParcel
 * and the Parcel constructor exchange them in the same order, so CREATOR can rebuild an equal
 * copy.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckHint implements Parcelable {

    public int id;
    public int type;
    public int tag;
    public int pid;
    public String name;
    public String check_tip;
    public String according_tip;
    public String punish_tip;

    /**
     * Ints come first, then strings, mirroring writeToParcel; a new field must be added at the
     * same position in both methods.
     */
    protected CheckHint(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        tag = in.readInt();
        pid = in.readInt();
        name = in.readString();
        check_tip = in.readString();
        according_tip = in.readString();
        punish_tip = in.readString();
    }

    /**
     * Leaves ints at 0 and strings null for callers that fill the fields directly.
     */
    public CheckHint() {
    }

    public static final Creator<CheckHint> CREATOR = new Creator<CheckHint>() {
        @Override
        public CheckHint createFromParcel(Parcel in) {
            return new CheckHint(in);
        }

        @Override
        public CheckHint[] newArray(int size) {
            return new CheckHint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(tag);
        dest.writeInt(pid);
        dest.writeString(name);
        dest.writeString(check_tip);
        dest.writeString(according_tip);
        dest.writeString(punish_tip);
    }
}
