/*
 * Parcelable holder for five int fields, written and read back in the fixed order id, group_id,
 * verify_1, verify_2, verify_3.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BranchVerify implements Parcelable {

    public int id;
    public int group_id;
    public int verify_1;
    public int verify_2;
    public int verify_3;

    /**
     * Must read in the same order as writeToParcel. Because all five fields are ints, a reordering
     * would not fail; it would silently swap values.
     */
    protected BranchVerify(Parcel in) {
        id = in.readInt();
        group_id = in.readInt();
        verify_1 = in.readInt();
        verify_2 = in.readInt();
        verify_3 = in.readInt();
    }

    public BranchVerify() {
    }

    public static final Creator<BranchVerify> CREATOR = new Creator<BranchVerify>() {
        @Override
        public BranchVerify createFromParcel(Parcel in) {
            return new BranchVerify(in);
        }

        @Override
        public BranchVerify[] newArray(int size) {
            return new BranchVerify[size];
        }
    };

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(group_id);
        dest.writeInt(verify_1);
        dest.writeInt(verify_2);
        dest.writeInt(verify_3);
    }
}
