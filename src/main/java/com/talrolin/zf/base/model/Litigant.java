/*
 * Holds one party's personal, work and company details plus a latitude and longitude, and makes
 * the record a Parcelable. writeToParcel writes id and type as ints, twelve strings, lat and lon
 * as doubles, card_type as an int, then two more strings; the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Nothing is validated, so type and card_type can
 * hold codes other than those listed in their field comments.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Litigant implements Parcelable
{

    public int id;
    public int type;        // 当事人类型 : 个人-0 法人-1 其他-9(请注意, 其他类型的待定)
    public String name;
    public String phone;
    public String address;
    public String sex;
    public String nation;
    public String birthday;
    public String id_num;
    public String work_place;
    public String work_name;
    public String work_id_num;
    public String com_person;
    public String com_id_num;
    /**
     * Coordinates stay 0.0 until set, so a record never given a position looks here just like one
     * at latitude and longitude zero.
     */
    public double lat;
    public double lon;
    public int card_type;           // 证件类型 : 身份证-0 其他-1
    public String person_card;
    public String company_card;


    /**
     * All fields start at 0, 0.0 or null.
     */
    public Litigant()
    {
    }


    public static final Creator<Litigant> CREATOR = new Creator<Litigant>()
    {
        @Override
        public Litigant createFromParcel(Parcel source)
        {
            return new Litigant(source);
        }


        @Override
        public Litigant[] newArray(int size)
        {
            return new Litigant[size];
        }
    };


    protected Litigant(Parcel in)
    {
        this.id = in.readInt();
        this.type = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.sex = in.readString();
        this.nation = in.readString();
        this.birthday = in.readString();
        this.id_num = in.readString();
        this.work_place = in.readString();
        this.work_name = in.readString();
        this.work_id_num = in.readString();
        this.com_person = in.readString();
        this.com_id_num = in.readString();
        // The two doubles sit between the strings and card_type, so moving them in only one of the
        // two methods would misread every later field.
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.card_type = in.readInt();
        this.person_card = in.readString();
        this.company_card = in.readString();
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
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.birthday);
        dest.writeString(this.id_num);
        dest.writeString(this.work_place);
        dest.writeString(this.work_name);
        dest.writeString(this.work_id_num);
        dest.writeString(this.com_person);
        dest.writeString(this.com_id_num);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeInt(this.card_type);
        dest.writeString(this.person_card);
        dest.writeString(this.company_card);
    }

}
