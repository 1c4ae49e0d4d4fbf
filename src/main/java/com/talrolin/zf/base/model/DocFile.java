/*
 * Parcelable evidence-file record with three ints and eight strings. writeToParcel fixes the field
 * order. The Parcel constructor (used by CREATOR to make a new object) and readFromParcel (to
 * refill an existing one) both read that same order. DocFileFormat.getText displays provider,
 * upload_date, address, info and updated_at from it.
 */
package com.talrolin.zf.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocFile implements Parcelable {

    public int id;
    public int doc_id;
    public int type;
    public String provider;
    public String upload_date;
    public String address;
    public String info;
    public String path;
    public String url;
    public String key;
    public String updated_at;

    /**
     * Repeats readFromParcel's reads, so a field added to writeToParcel must be added here and
     * there at the same position.
     */
    protected DocFile(Parcel in) {
        id = in.readInt();
        doc_id = in.readInt();
        type = in.readInt();
        provider = in.readString();
        upload_date = in.readString();
        address = in.readString();
        info = in.readString();
        path = in.readString();
        url = in.readString();
        key = in.readString();
        updated_at = in.readString();
    }

    public DocFile() {
    }

    public static final Creator<DocFile> CREATOR = new Creator<DocFile>() {
        @Override
        public DocFile createFromParcel(Parcel in) {
            return new DocFile(in);
        }

        @Override
        public DocFile[] newArray(int size) {
            return new DocFile[size];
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
        dest.writeInt(type);
        dest.writeString(provider);
        dest.writeString(upload_date);
        dest.writeString(address);
        dest.writeString(info);
        dest.writeString(path);
        dest.writeString(url);
        dest.writeString(key);
        dest.writeString(updated_at);
    }

    /**
     * Overwrites every field of this instance in place, which lets a caller reuse an object. The
     * parcel must be positioned at the start of data written by writeToParcel, or ints and strings
     * are read from the wrong offsets.
     */
    public void readFromParcel(Parcel dest) {
        id = dest.readInt();
        doc_id = dest.readInt();
        type = dest.readInt();
        provider = dest.readString();
        upload_date = dest.readString();
        address = dest.readString();
        info = dest.readString();
        path = dest.readString();
        url = dest.readString();
        key = dest.readString();
        updated_at = dest.readString();
    }
}
