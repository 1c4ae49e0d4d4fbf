/*
 * Parcelable record of one archive entry, holding ids, numeric attributes, a reason text and
 * timestamps. writeToParcel writes eleven values, and the Parcel constructor, used by CREATOR,
 * reads them back in the same sequence.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocArchives implements Parcelable {

    public int id;
    public int user_id;
    public int type;
    public int step;
    public int year;
    public int serial;
    public int doc_case;
    public String doc_reason;
    public int litigant_id;
    public String created_at;
    public String updated_at;

    /**
     * The string doc_reason sits between doc_case and litigant_id, so the reads run seven ints,
     * one string, an int, then two strings; both methods must keep that interleaving.
     */
    protected DocArchives(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        type = in.readInt();
        step = in.readInt();
        year = in.readInt();
        serial = in.readInt();
        doc_case = in.readInt();
        doc_reason = in.readString();
        litigant_id = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
    }

    public DocArchives() {
    }

    /**
     * CREATOR is the static field Android looks up to unparcel this type; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<DocArchives> CREATOR = new Creator<DocArchives>() {
        @Override
        public DocArchives createFromParcel(Parcel in) {
            return new DocArchives(in);
        }

        @Override
        public DocArchives[] newArray(int size) {
            return new DocArchives[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(type);
        dest.writeInt(step);
        dest.writeInt(year);
        dest.writeInt(serial);
        dest.writeInt(doc_case);
        dest.writeString(doc_reason);
        dest.writeInt(litigant_id);
        dest.writeString(created_at);
        dest.writeString(updated_at);
    }
}
