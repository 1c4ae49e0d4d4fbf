/*
 * Parcelable record linking a doc_id and a hint_id to result, punishment and law texts. Its three
 * ints and four strings are written and read in one fixed order.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocCheck implements Parcelable {

    public int id;
    public int doc_id;
    public int hint_id;
    public String check_result;
    public String punishment;
    public String law_check;
    public String law_punish;

    /**
     * Reads follow writeToParcel field for field; a string written as null comes back as null.
     */
    protected DocCheck(Parcel in) {
        id = in.readInt();
        doc_id = in.readInt();
        hint_id = in.readInt();
        check_result = in.readString();
        punishment = in.readString();
        law_check = in.readString();
        law_punish = in.readString();
    }

    public DocCheck() {
    }

    /**
     * createFromParcel delegates to the protected constructor, so code outside the package and
     * subclasses obtains parcel-built instances only through CREATOR.
     */
    public static final Creator<DocCheck> CREATOR = new Creator<DocCheck>() {
        @Override
        public DocCheck createFromParcel(Parcel in) {
            return new DocCheck(in);
        }

        @Override
        public DocCheck[] newArray(int size) {
            return new DocCheck[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(doc_id);
        dest.writeInt(hint_id);
        dest.writeString(check_result);
        dest.writeString(punishment);
        dest.writeString(law_check);
        dest.writeString(law_punish);
    }

}
