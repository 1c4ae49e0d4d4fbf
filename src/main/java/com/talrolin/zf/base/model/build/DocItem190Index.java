/*
 * One row of six strings, p1 to p6, made Parcelable: writeToParcel writes them in order, and both
 * the Parcel constructor behind CREATOR and readFromParcel read them back in that same order.
 */
package com.talrolin.zf.base.model.build;

import android.os.Parcel;
import android.os.Parcelable;

public class DocItem190Index implements Parcelable
{
    public String p1;
    public String p2;
    public String p3;
    public String p4;
    public String p5;
    public String p6;


    public static final Parcelable.Creator<DocItem190Index> CREATOR = new Parcelable.Creator<DocItem190Index>()
    {
        @Override
        public DocItem190Index createFromParcel(Parcel source)
        {
            return new DocItem190Index(source);
        }


        @Override
        public DocItem190Index[] newArray(int size)
        {
            return new DocItem190Index[size];
        }
    };


    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.p1);
        dest.writeString(this.p2);
        dest.writeString(this.p3);
        dest.writeString(this.p4);
        dest.writeString(this.p5);
        dest.writeString(this.p6);
    }


    /**
     * Overwrites all six fields of an existing object, reading exactly the six strings that
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel source)
    {
        this.p1 = source.readString();
        this.p2 = source.readString();
        this.p3 = source.readString();
        this.p4 = source.readString();
        this.p5 = source.readString();
        this.p6 = source.readString();
    }


    /**
     * Leaves every column null; Parcel.writeString accepts null, so an unfilled row still makes
     * the round trip.
     */
    public DocItem190Index()
    {
    }


    protected DocItem190Index(Parcel in)
    {
        this.p1 = in.readString();
        this.p2 = in.readString();
        this.p3 = in.readString();
        this.p4 = in.readString();
        this.p5 = in.readString();
        this.p6 = in.readString();
    }
}
