/*
 * Parcelable item record with six ints and three strings. writeToParcel sets the order, and both
 * the Parcel constructor and readFromParcel read it back. The constructor fills a new object
 * through CREATOR, and readFromParcel fills an existing one. DocData holds one of these as
 * docVerify.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocItems implements Parcelable {
    public int id;
    public int doc_id;
    public int type;
    public int tag;
    public int verify;
    public int verify_id;
    public String path;
    public String info;
    public String updated_at;

    /**
     * The order here is the contract: id, doc_id, type, tag, verify, verify_id, then path, info,
     * updated_at.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(doc_id);
        dest.writeInt(type);
        dest.writeInt(tag);
        dest.writeInt(verify);
        dest.writeInt(verify_id);
        dest.writeString(path);
        dest.writeString(info);
        dest.writeString(updated_at);
    }

    public DocItems() {
    }

    /**
     * Makes the same reads as the Parcel constructor, but onto this instance; keep both in step
     * with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        id = source.readInt();
        doc_id = source.readInt();
        type = source.readInt();
        tag = source.readInt();
        verify = source.readInt();
        verify_id = source.readInt();
        path = source.readString();
        info = source.readString();
        updated_at = source.readString();
    }
	
	protected DocItems(Parcel in) {
        id = in.readInt();
        doc_id = in.readInt();
        type = in.readInt();
        tag = in.readInt();
        verify = in.readInt();
        verify_id = in.readInt();
        path = in.readString();
        info = in.readString();
        updated_at = in.readString();
    }

    public static final Creator<DocItems> CREATOR = new Creator<DocItems>() {
        @Override
        public DocItems createFromParcel(Parcel in) {
            return new DocItems(in);
        }

        @Override
        public DocItems[] newArray(int size) {
            return new DocItems[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
