/*
 * Holds two ints, id and check_id, and two strings, type and text, as a Parcelable: writeToParcel
 * writes them in that order, and the Parcel constructor behind CREATOR reads them back the same
 * way.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 执法现场处罚项提示
 */
public class PunishHint implements Parcelable
{

    public int id;
    public int check_id;
    /**
     * type is kept as a free string rather than an int code, so any value passes through the
     * parcel unchanged.
     */
    public String type;
    public String text;


    public PunishHint()
    {
    }


    public static final Creator<PunishHint> CREATOR = new Creator<PunishHint>()
    {
        @Override
        public PunishHint createFromParcel(Parcel source)
        {
            return new PunishHint(source);
        }


        @Override
        public PunishHint[] newArray(int size)
        {
            return new PunishHint[size];
        }
    };


    protected PunishHint(Parcel in)
    {
        this.id = in.readInt();
        this.check_id = in.readInt();
        this.type = in.readString();
        this.text = in.readString();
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
        dest.writeInt(this.check_id);
        dest.writeString(this.type);
        dest.writeString(this.text);
    }

}
