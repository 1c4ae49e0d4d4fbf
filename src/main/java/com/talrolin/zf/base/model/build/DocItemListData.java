/*
 * One generic row of ten strings, t1 to t10, used as the list entries in other holders and made
 * Parcelable. writeToParcel writes t1 through t10 in order; the Parcel constructor behind CREATOR
 * and readFromParcel both read the same ten strings in the same order, so each row in a parcel
 * takes exactly ten string slots.
 */
package com.talrolin.zf.base.model.build;

import android.os.Parcel;
import android.os.Parcelable;

public class DocItemListData implements Parcelable
{

    public String t1;
    public String t2;
    public String t3;
    public String t4;
    public String t5;
    public String t6;
    public String t7;
    public String t8;
    public String t9;
    public String t10;


    public static final Parcelable.Creator<DocItemListData> CREATOR = new Parcelable.Creator<DocItemListData>()
    {
        @Override
        public DocItemListData createFromParcel(Parcel source)
        {
            return new DocItemListData(source);
        }


        @Override
        public DocItemListData[] newArray(int size)
        {
            return new DocItemListData[size];
        }
    };


    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.t1);
        dest.writeString(this.t2);
        dest.writeString(this.t3);
        dest.writeString(this.t4);
        dest.writeString(this.t5);
        dest.writeString(this.t6);
        dest.writeString(this.t7);
        dest.writeString(this.t8);
        dest.writeString(this.t9);
        dest.writeString(this.t10);
    }


    /**
     * Reuses an existing object and replaces all ten fields; reading fewer than ten would leave
     * the parcel partway through a row for whatever is read next.
     */
    public void readFromParcel(Parcel source)
    {
        this.t1 = source.readString();
        this.t2 = source.readString();
        this.t3 = source.readString();
        this.t4 = source.readString();
        this.t5 = source.readString();
        this.t6 = source.readString();
        this.t7 = source.readString();
        this.t8 = source.readString();
        this.t9 = source.readString();
        this.t10 = source.readString();
    }


    /**
     * Every column starts null; unfilled columns are still written as null strings, which keeps
     * the ten-slot layout.
     */
    public DocItemListData()
    {
    }


    protected DocItemListData(Parcel in)
    {
        this.t1 = in.readString();
        this.t2 = in.readString();
        this.t3 = in.readString();
        this.t4 = in.readString();
        this.t5 = in.readString();
        this.t6 = in.readString();
        this.t7 = in.readString();
        this.t8 = in.readString();
        this.t9 = in.readString();
        this.t10 = in.readString();
    }

}
