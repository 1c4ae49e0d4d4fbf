/*
 * Pairs an int id with a tip string and makes the pair Parcelable: writeToParcel writes id then
 * tip, and the Parcel constructor that CREATOR calls reads them in that order.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

// 文书信息提示
public class NoteHint implements Parcelable
{

    public int id;
    public String tip;


    /**
     * Leaves id at 0 and tip null, for callers that set the public fields directly.
     */
    public NoteHint()
    {
    }


    public static final Creator<NoteHint> CREATOR = new Creator<NoteHint>()
    {
        @Override
        public NoteHint createFromParcel(Parcel source)
        {
            return new NoteHint(source);
        }


        @Override
        public NoteHint[] newArray(int size)
        {
            return new NoteHint[size];
        }
    };


    protected NoteHint(Parcel in)
    {
        this.id = in.readInt();
        this.tip = in.readString();
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeString(this.tip);
    }

}
