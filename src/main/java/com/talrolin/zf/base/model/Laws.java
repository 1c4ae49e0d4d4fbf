/*
 * Parcelable record of one law entry, made of five ints and a text string. writeToParcel writes
 * id, law_id, tag, level, pid and then text, and the Parcel constructor that CREATOR calls reads
 * them back in the same order, so the two lists must change together.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 违法信息
 * law_id:          law表id
 * tag:             当前情况
 * level:           轻重
 * pid:             父对象：0 非空内容
 * text:            内容
 */

public class Laws implements Parcelable
{

    public int id;
    public int law_id;
    public int tag;
    public int level;
    public int pid;
    public String text;


    /**
     * Leaves the ints at 0 and text null, so a new object has pid 0 until it is set.
     */
    public Laws()
    {
    }


    public static final Creator<Laws> CREATOR = new Creator<Laws>()
    {
        @Override
        public Laws createFromParcel(Parcel source)
        {
            return new Laws(source);
        }


        @Override
        public Laws[] newArray(int size)
        {
            return new Laws[size];
        }
    };


    protected Laws(Parcel in)
    {
        this.id = in.readInt();
        this.law_id = in.readInt();
        this.tag = in.readInt();
        this.level = in.readInt();
        this.pid = in.readInt();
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
        dest.writeInt(this.law_id);
        dest.writeInt(this.tag);
        dest.writeInt(this.level);
        dest.writeInt(this.pid);
        dest.writeString(this.text);
    }

}
