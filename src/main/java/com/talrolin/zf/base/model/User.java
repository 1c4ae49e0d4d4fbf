/*
 * Holds a user's account fields and makes them Parcelable. The parcel order, not the declaration
 * order, is what counts: id, gov_id, group_name, phone, name, zf_id, avatar, card, type.
 * writeToParcel, the Parcel constructor used by CREATOR and readFromParcel all follow that order,
 * so a field added to one must be added at the same place in all three.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

// 用户信息
public class User implements Parcelable
{

    public int id;
    public String phone;
    public String name;
    public String avatar;
    public String card;
    public int gov_id;
    /**
     * Only the codes 0 and 1 are listed; nothing here rejects other values.
     */
    public int type;        // 账号类型 0-普通执法人员 1-分局负责人
    public String group_name;
    public String zf_id;


    public User()
    {
    }


    public static final Creator<User> CREATOR = new Creator<User>()
    {
        @Override
        public User createFromParcel(Parcel source)
        {
            return new User(source);
        }


        @Override
        public User[] newArray(int size)
        {
            return new User[size];
        }
    };


    protected User(Parcel in)
    {
        this.id = in.readInt();
        this.gov_id = in.readInt();
        this.group_name = in.readString();
        this.phone = in.readString();
        this.name = in.readString();
        this.zf_id = in.readString();
        this.avatar = in.readString();
        this.card = in.readString();
        this.type = in.readInt();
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
        dest.writeInt(this.gov_id);
        dest.writeString(this.group_name);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.zf_id);
        dest.writeString(this.avatar);
        dest.writeString(this.card);
        dest.writeInt(this.type);
    }


    /**
     * Refills an existing object from a parcel instead of allocating a new one, repeating the
     * constructor's read sequence field for field.
     */
    public void readFromParcel(Parcel source)
    {
        this.id = source.readInt();
        this.gov_id = source.readInt();
        this.group_name = source.readString();
        this.phone = source.readString();
        this.name = source.readString();
        this.zf_id = source.readString();
        this.avatar = source.readString();
        this.card = source.readString();
        this.type = source.readInt();
    }

}
