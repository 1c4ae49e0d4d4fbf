/*
 * Holds an officer's id, name and zf_id and lets Android pass it between components as a
 * Parcelable: writeToParcel writes the three fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

// 记录 文档 通用的 执法人员
public class DocOfficer implements Parcelable
{

    public int id;
    public String name;
    public String zf_id;


    /**
     * Sets zf_id to an empty string instead of leaving it null, for callers that have no zf_id.
     */
    public DocOfficer(int id, String name)
    {
        this.id = id;
        this.name = name;
        this.zf_id = "";
    }


    public DocOfficer(int id, String name, String zf_id)
    {
        this.id = id;
        this.name = name;
        this.zf_id = zf_id;
    }


    public static final Creator<DocOfficer> CREATOR = new Creator<DocOfficer>()
    {
        @Override
        public DocOfficer createFromParcel(Parcel source)
        {
            return new DocOfficer(source);
        }


        @Override
        public DocOfficer[] newArray(int size)
        {
            return new DocOfficer[size];
        }
    };


    protected DocOfficer(Parcel in)
    {
        this.id = in.readInt();
        this.name = in.readString();
        this.zf_id = in.readString();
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
        dest.writeString(this.name);
        dest.writeString(this.zf_id);
    }

}
