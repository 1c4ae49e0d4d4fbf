/*
 * Carries one branch record of three ints and nine strings and makes it a Parcelable.
 * writeToParcel and the protected Parcel constructor both walk the fields in declaration order,
 * the three ints first and then the nine strings, and CREATOR calls that constructor to rebuild an
 * object. A new field has to go in at the same position in both methods.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

// 政府单位所属各个分局信息
public class GovBranch implements Parcelable
{

    public int id;
    public int gov_id;
    public int level;
    public String province;
    public String city;
    public String area;
    public String branch_name;
    public String branch_abbr;
    public String branch_phone;
    public String branch_address;
    public String stamp;
    public String account_num;


    /**
     * Leaves every field at its default, 0 or null; callers fill in the public fields directly.
     */
    public GovBranch()
    {
    }


    public static final Creator<GovBranch> CREATOR = new Creator<GovBranch>()
    {
        @Override
        public GovBranch createFromParcel(Parcel source)
        {
            return new GovBranch(source);
        }


        @Override
        public GovBranch[] newArray(int size)
        {
            return new GovBranch[size];
        }
    };


    /**
     * Reads must match writeToParcel exactly, since a Parcel stores no field names; one swapped
     * line shifts every later value.
     */
    protected GovBranch(Parcel in)
    {
        this.id = in.readInt();
        this.gov_id = in.readInt();
        this.level = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.branch_name = in.readString();
        this.branch_abbr = in.readString();
        this.branch_phone = in.readString();
        this.branch_address = in.readString();
        this.stamp = in.readString();
        this.account_num = in.readString();
    }


    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.id);
        dest.writeInt(this.gov_id);
        dest.writeInt(this.level);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.branch_name);
        dest.writeString(this.branch_abbr);
        dest.writeString(this.branch_phone);
        dest.writeString(this.branch_address);
        dest.writeString(this.stamp);
        dest.writeString(this.account_num);
    }

}
